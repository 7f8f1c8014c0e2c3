/*
 * Wraps a Gson converter factory so response decoding that hits end of input yields null instead
 * of an exception; request bodies go straight to the delegate.
 */
package com.evlaza.common.utils.net;

import java.io.EOFException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 处理空body时，避免crash
 */

public class NullOnEofConverterFactory extends Converter.Factory {

  private final GsonConverterFactory delegate;

  public NullOnEofConverterFactory(GsonConverterFactory delegate) {
    this.delegate = delegate;
  }

  @Override
  public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
      Annotation[] methodAnnotations, Retrofit retrofit) {
    return delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
  }

  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
    final Converter<ResponseBody, ?> delegateConverter = delegate.responseBodyConverter(type, annotations, retrofit);
    // Only EOFException is caught, as Gson's reader raises on an empty body; other parse or IO
    // errors still propagate, and callers must accept a null body.
    return value -> {
      try {
        return delegateConverter.convert(value);
      } catch (EOFException ignored) {
        return null;
      }
    };
  }
}
