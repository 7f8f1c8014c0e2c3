/*
 * Wraps another converter factory so each response body is first checked for a server error
 * payload before normal decoding, while request conversion passes straight to the delegate.
 */
package com.evlaza.common.utils.net;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 将服务端返回的错误信息 ApiError 封装创建的 {@link Converter}
 */

public class ApiErrorConverterFactory extends Converter.Factory {

  private final Converter.Factory delegate;

  public ApiErrorConverterFactory(Converter.Factory delegate) {
    this.delegate = delegate;
  }

  @Override
  public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
    return this.delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
  }

  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
    // Both converters are looked up once here and reused for every response this converter
    // handles.
    final Converter<ResponseBody, ?> errorConverter = this.delegate.responseBodyConverter(ApiError.class, annotations, retrofit);
    final Converter<ResponseBody, ?> bodyConverter = this.delegate.responseBodyConverter(type, annotations, retrofit);
    return new Converter<ResponseBody, Object>() {
      @Override
      public Object convert(ResponseBody value) throws IOException {
        MediaType mediaType = value.contentType();
        // string() consumes the body, so the text is read once and rebuilt with the original media
        // type for each of the two conversion attempts.
        String str = value.string();

        try {
          Object error = errorConverter.convert(ResponseBody.create(mediaType, str));
          // A parsed ApiError is thrown out of convert only when isApiError() is true; otherwise
          // the same text is decoded as the expected type.
          if (error instanceof ApiError && ((ApiError) error).isApiError()) {
            throw (ApiError) error;
          }
        } catch (JsonSyntaxException e) {
          // Not an error payload; fall through to the regular body converter.
        }

        return bodyConverter.convert(ResponseBody.create(mediaType, str));
      }
    };
  }
}
