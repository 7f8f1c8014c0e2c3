/*
 * Turns request failures into user feedback: server error codes become EventBus events or toasts,
 * and transport failures become a network-error toast or event. init must run before either
 * handler, since both read the static context, event bus and main-thread Handler it sets. Toasts
 * are posted to the main looper so the handlers can be called from any thread.
 */
package com.evlaza.common.utils.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.evlaza.common.R;
import com.evlaza.common.support.toast.ToastUtils;

import timber.log.Timber;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

public final class ApiErrorProcessor {

  private ApiErrorProcessor() {
  }

  private static final int UNAUTHORIZED = 401;
  private static final int FORBIDDEN = 403;
  private static final int NOT_FOUND = 404;
  private static final int REQUEST_TIMEOUT = 408;
  private static final int INTERNAL_SERVER_ERROR = 500;
  private static final int BAD_GATEWAY = 502;
  private static final int SERVICE_UNAVAILABLE = 503;
  private static final int GATEWAY_TIMEOUT = 504;

  private static Handler mainHandler;

  private static Context context;
  private static EventBus eventBus;

  /**
   * Later calls replace the context and bus but keep the first Handler.
   */
  public static void init(Context ctx, EventBus bus) {
    context = ctx;
    eventBus = bus;
    if (mainHandler == null) {
      mainHandler = new Handler(Looper.getMainLooper());
    }
  }

  public static void handleApiError(ApiError apiError) {
    Timber.e(apiError, "ApiErrorProcessor");
    // An errcode of zero or below is only logged.
    if (apiError.getErrcode() > 0) {
      // 10011 and 10013 post AccountErrorEvent with no toast; 20101, 10009 and 10010 post
      // TokenErrorEvent.
      if (ErrorCodes.ERROR_CODE_10011 == apiError.getErrcode() || ErrorCodes.ERROR_CODE_10013 == apiError.getErrcode()) {
        eventBus.post(new AccountErrorEvent(apiError.getErrcode()));
        //Toast Nothing
      } else if (ErrorCodes.ERROR_CODE_20101 == apiError.getErrcode()
          || ErrorCodes.ERROR_CODE_10009 == apiError.getErrcode()
          || ErrorCodes.ERROR_CODE_10010 == apiError.getErrcode()) {
        //服务端token验证失败 通过eventbus传递到前台处理
        Timber.e(apiError, "post token error");
        eventBus.post(new TokenErrorEvent(apiError.getErrcode()));
      } else {
        // Looks up a string resource named from the code, e.g. 23501 gives "error_23501";
        // getIdentifier returns 0 when none exists, so the server's errmsg and then error_default
        // serve as fallbacks.
        String errorStrName = "error_" + apiError.getErrcode();
        int errorStringId = context.getResources()
            .getIdentifier(errorStrName, "string", context.getPackageName());
        if (errorStringId > 0) {
          mainHandler.post(() -> ToastUtils.show(errorStringId));
        } else if (!TextUtils.isEmpty(apiError.getErrmsg())) {
          mainHandler.post(() -> ToastUtils.show(apiError.getErrmsg()));
        } else {
          mainHandler.post(() -> ToastUtils.show(R.string.error_default));
        }
      }
    }
  }

  private static void logDebug(Throwable e) {
    String log = "Debug: " + e.toString();
    ToastUtils.showDebug(log);
  }

  public static void handleThrowable(Throwable throwable) {
    Timber.e(throwable, "ApiErrorProcessor Other Exception");
    // Only the listed HTTP statuses toast network_error; any other status is only logged.
    if (throwable instanceof HttpException) {
      int code = ((HttpException) throwable).code();
      switch (code) {
        case UNAUTHORIZED:
        case FORBIDDEN:
        case NOT_FOUND:
        case REQUEST_TIMEOUT:
        case BAD_GATEWAY:
        case INTERNAL_SERVER_ERROR:
        case SERVICE_UNAVAILABLE:
        case GATEWAY_TIMEOUT:
          mainHandler.post(() -> ToastUtils.show(R.string.network_error));
          break;
        default:
          break;
      }
    } else if (throwable instanceof ConnectException
        || throwable instanceof SocketTimeoutException
        || throwable instanceof UnknownHostException) {
      // Connection failures, timeouts and unresolved hosts post NetworkErrorEvent instead of
      // toasting; any other throwable is only logged.
      eventBus.post(new NetworkErrorEvent());
    }
  }
}
