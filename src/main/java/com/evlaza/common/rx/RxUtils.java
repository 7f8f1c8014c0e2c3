package com.evlaza.common.rx;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import com.evlaza.common.utils.net.ApiError;
import com.evlaza.common.utils.net.ApiErrorProcessor;

import timber.log.Timber;

public final class RxUtils {

  /**
   * Basic error consumer, if the {@link ApiError} received by Consumer,
   * will handle the error in accordance with the {@link ApiErrorProcessor} error handling method,
   * otherwise it will be handled by the {@link ApiErrorProcessor} throwable handling method
   */
  public static final Consumer<Throwable> errorConsumer = e -> {
    if (e instanceof ApiError) {
      ApiErrorProcessor.handleApiError((ApiError) e);
    } else {
      ApiErrorProcessor.handleThrowable(e);
    }
  };

  /**
   * If you don't want to be bothered by any type of error, use this Consumer
   */
  public static final Consumer<Throwable> ignoreErrorConsumer = e -> Timber.e(e, "RxUtils.IgnoreErrorProcessor");

  private RxUtils() {}

  /**
   * No-op action for places that require a callback but need no work.
   */
  public static Action emptyAction() {
    return () -> {
    };
  }

  /**
   * No-op consumer; the type parameter lets it fit any element type.
   */
  public static <T> Consumer<T> emptyConsumer() {
    return o -> {
    };
  }

}
