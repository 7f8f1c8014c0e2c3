package com.evlaza.common.rx;

import c.a.v0.a_2;

import com.evlaza.common.utils.net.ApiError;
import com.evlaza.common.utils.net.ApiErrorProcessor;

import f.a.c_2;

public final class RxUtils {

  /**
   * Basic error consumer, if the {@link ApiError} received by Consumer,
   * will handle the error in accordance with the {@link ApiErrorProcessor} error handling method,
   * otherwise it will be handled by the {@link ApiErrorProcessor} throwable handling method
   */
  public static final c.a.v0.g<Throwable> errorConsumer = e -> {
    if (e instanceof ApiError) {
      ApiErrorProcessor.handleApiError((ApiError) e);
    } else {
      ApiErrorProcessor.handleThrowable(e);
    }
  };

  /**
   * If you don't want to be bothered by any type of error, use this Consumer
   */
  public static final c.a.v0.g<Throwable> ignoreErrorConsumer = e -> c_2.b(e, "RxUtils.IgnoreErrorProcessor");

  private RxUtils() {}

  /**
   * No-op action for places that require a callback but need no work.
   */
  public static a_2 emptyAction() {
    return () -> {
    };
  }

  /**
   * No-op consumer; the type parameter lets it fit any element type.
   */
  public static <T> c.a.v0.g<T> emptyConsumer() {
    return o -> {
    };
  }

}
