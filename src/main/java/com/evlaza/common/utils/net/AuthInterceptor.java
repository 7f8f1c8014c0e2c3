/*
 * Signs each outgoing OkHttp request with a timestamped SHA-256 MAC and appends device and app
 * query parameters. intercept strips the Auth-Type header and uses its value to pick addBasicAuth,
 * addStatisticAuth or addTokenAuth; ThirdParty gets no signing and anything else gets token
 * signing. The setters store credentials, uid, channel, country and language that intercept later
 * reads. Device data, app version and the secret id and key come from the SdkConfig given to the
 * constructor.
 */
package com.evlaza.common.utils.net;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.VisibleForTesting;

import com.ishumei.smantifraud.SmAntiFraud;
import com.evlaza.common.BuildConfig;
import com.evlaza.common.di.provider.gson.SdkConfig;

import timber.log.Timber;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Locale;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Signs outgoing requests with a MAC according to the request's Auth-Type header.
 */

public class AuthInterceptor implements Interceptor {

  private static final long MILLIS_PER_SECOND = 1000L;

  /**
   * Each *_VALUE constant is a whole "name:value" header line whose value part equals one of the
   * switch cases in intercept, so a request carrying it selects that signing scheme.
   */
  public static final String AUTH_BASIC_VALUE = "Auth-Type:Basic";
  private static final String BASIC = "Basic";
  public static final String AUTH_THIRD_PARTY_VALUE = "Auth-Type:ThirdParty";
  private static final String THIRD_PARTY = "ThirdParty";
  public static final String AUTH_STATISTIC_VALUE = "Auth-Type:Statistic";
  private static final String STATISTIC = "Statistic";
  public static final String AUTH_TOKEN_VALUE = "Auth-Type:Token";
  private static final String TOKEN = "Token";

  /**
   * Matched by exact, case-sensitive name and removed before the request is forwarded.
   */
  private static final String AUTH_TYPE_HEADER = "Auth-Type";
  public static final String CONNECTION_CLOSE = "Connection:close";

  private String language = "zh";
  private Locale locale = new Locale("zh", "CN");
  /**
   * Volatile so values written by the setters on one thread are visible to whichever thread runs
   * intercept.
   */
  private volatile String deviceCountry;
  private volatile String appChannel;
  private volatile String token;
  private volatile String macKey;
  private volatile long uid;
  private SdkConfig deviceInfoProvider;

  public AuthInterceptor(final SdkConfig deviceInfoProvider) {
    this.deviceInfoProvider = deviceInfoProvider;
  }

  /**
   * Builds "Basic " plus Base64 of "secretId:secretKey"; NO_WRAP keeps the encoding on one line so
   * it forms a single header value. For id "a" and key "b" it returns "Basic YTpi". Returns an
   * empty string only if UTF-8 encoding throws.
   */
  private String buildBasicHeader(String secretId, String secretKey) {
    StringBuilder builder = new StringBuilder();
    builder.append(secretId).append(":").append(secretKey);
    try {
      return BASIC + " " + Base64.encodeToString(builder.toString().getBytes("UTF-8"), Base64.NO_WRAP);
    } catch (UnsupportedEncodingException e) {
      // Android required support UTF-8 here. So print stack trace for reference only.
      e.printStackTrace();
    }

    return "";
  }

  public void setCredentials(String token, String macKey) {
    this.token = token;
    this.macKey = macKey;
  }

  @Override
  public Response intercept(Chain chain) throws IOException {

    Request request = chain.request();
    Headers headers = request.headers();

    String authId = TOKEN;
    Headers.Builder requestHeadersBuilder = new Headers.Builder();
    // Copies every header except Auth-Type into a fresh builder; if Auth-Type appears several
    // times the last value wins, and without it authId stays TOKEN.
    for (int i = 0, count = headers.size(); i < count; i++) {
      if (!TextUtils.equals(headers.name(i), AUTH_TYPE_HEADER)) {
        requestHeadersBuilder.add(headers.name(i), headers.value(i));
      } else {
        authId = headers.value(i);
      }
    }
    Request.Builder requestBuilder = request.newBuilder().headers(requestHeadersBuilder.build());
    // Seconds since the epoch; the same value is both hashed into the MAC and sent as the
    // timestamp parameter.
    long timestamp = System.currentTimeMillis() / MILLIS_PER_SECOND;
    // A String switch compares with equals, so only exact values pick Basic, ThirdParty or
    // Statistic; unknown values fall to token signing.
    switch (authId) {
      case BASIC:
        addBasicAuth(requestBuilder, request.url(), timestamp);
        break;
      case THIRD_PARTY:
        // Not support ThirdParty;
        break;
      case STATISTIC:
        addStatisticAuth(requestBuilder, request.url(), timestamp);
        break;
      case TOKEN:
      default:
        addTokenAuth(requestBuilder, request.url(), timestamp);
        break;
    }
    // addHeader appends, so a User-Agent already on the request stays alongside this one; it is
    // added for every scheme, ThirdParty included.
    requestBuilder.addHeader("User-Agent", deviceInfoProvider.getUserAgent());
    return chain.proceed(requestBuilder.build());
  }

  @VisibleForTesting
  void addBasicAuth(Request.Builder builder, HttpUrl url, long timestamp) {
    String nonceStr = deviceInfoProvider.getDeviceId();
    // Fields are joined without separators: timestamp 1234 and device id "d1" give
    // "timestamp=1234random_str=d1", and mac is the lowercase hex SHA-256 of that string plus
    // "mac_key=" and the derived key. The device id serves as random_str, so it is the same on
    // every request.
    String params = "timestamp=" + timestamp + "random_str=" + nonceStr;

    // This local macKey shadows the field: Basic and Statistic signing hash secretId concatenated
    // with secretKey rather than using the token's mac key.
    String evlaZaSecretKey = deviceInfoProvider.getSecretId() + deviceInfoProvider.getSecretKey();
    String macKey = new String(org.apache.commons.codec.binary.Hex.encodeHex(org.apache.commons.codec.digest.DigestUtils.sha256(evlaZaSecretKey)));

    String mac = new String(org.apache.commons.codec.binary.Hex.encodeHex(
        org.apache.commons.codec.digest.DigestUtils.sha256(params + "mac_key=" + macKey))).toLowerCase();

    HttpUrl.Builder urlBuilder = url.newBuilder()
        .addQueryParameter("app_version", deviceInfoProvider.getAppVersion())
        .addQueryParameter("app_version_code", String.valueOf(BuildConfig.VERSION_CODE))
        .addQueryParameter("app_language", language)
        .addQueryParameter("device_id", deviceInfoProvider.getDeviceId())
        .addQueryParameter("device_language", locale.getLanguage())
        .addQueryParameter("device_country", deviceCountry)
        .addQueryParameter("device_timezone", Uri.encode(org.threeten.bp.ZoneId.systemDefault().getId()))
        .addQueryParameter("timestamp", String.valueOf(timestamp))
        .addQueryParameter("random_str", nonceStr)
        .addQueryParameter("mac", mac)
        .addQueryParameter("app_channel", appChannel)
        .addQueryParameter("shumei_device_id", SmAntiFraud.getDeviceId())
        .addQueryParameter("app_region", getAppRegion());
    // An unset uid (0) or empty token adds nothing to the URL.
    if (uid > 0) {
      urlBuilder.addQueryParameter("uid", String.valueOf(uid));
    }
    if (!TextUtils.isEmpty(token)) {
      urlBuilder.addQueryParameter("token", token);
    }
    builder.url(urlBuilder.build());

    // basic 授权
    builder.addHeader("Authorization", buildBasicHeader(deviceInfoProvider.getSecretId(), deviceInfoProvider.getSecretKey()));
  }

  void addTokenAuth(Request.Builder builder, HttpUrl url, long timestamp) {
    // Missing credentials are only logged; the request is still signed and sent.
    if (TextUtils.isEmpty(token) || TextUtils.isEmpty(macKey)) {
      Timber.e(new RuntimeException("token auth error"), "token or mac_key is null");
    }

    String nonceStr = deviceInfoProvider.getDeviceId();
    // Same layout as Basic with the token first, e.g. "token=t1timestamp=1234random_str=d1", then
    // "mac_key=" plus the stored macKey, hashed to lowercase hex.
    String params = "token=" + token + "timestamp=" + timestamp + "random_str=" + nonceStr;
    String mac = new String(org.apache.commons.codec.binary.Hex.encodeHex(
        org.apache.commons.codec.digest.DigestUtils.sha256(params + "mac_key=" + macKey))).toLowerCase();

    builder.url(url.newBuilder().addQueryParameter("app_version", deviceInfoProvider.getAppVersion())
        .addQueryParameter("app_version_code", String.valueOf(BuildConfig.VERSION_CODE))
        .addQueryParameter("app_language", language)
        .addQueryParameter("device_language", locale.getLanguage())
        .addQueryParameter("device_country", deviceCountry)
        .addQueryParameter("device_timezone", Uri.encode(org.threeten.bp.ZoneId.systemDefault().getId()))
        .addQueryParameter("device_id", deviceInfoProvider.getDeviceId())
        .addQueryParameter("timestamp", String.valueOf(timestamp))
        .addQueryParameter("random_str", nonceStr)
        .addQueryParameter("mac", mac)
        .addQueryParameter("token", token)
        .addQueryParameter("app_channel", appChannel)
        .addQueryParameter("shumei_device_id", SmAntiFraud.getDeviceId())
        .addQueryParameter("app_region", getAppRegion())
        .build());
  }

  void addStatisticAuth(Request.Builder builder, HttpUrl url, long timestamp) {
    String nonceStr = deviceInfoProvider.getDeviceId();
    String params = "timestamp=" + timestamp + "random_str=" + nonceStr;
    String macKey = new String(org.apache.commons.codec.binary.Hex.encodeHex(
        org.apache.commons.codec.digest.DigestUtils.sha256(deviceInfoProvider.getSecretId() + deviceInfoProvider.getSecretKey())));
    String mac = new String(org.apache.commons.codec.binary.Hex.encodeHex(
        org.apache.commons.codec.digest.DigestUtils.sha256(params + "mac_key=" + macKey))).toLowerCase();
    // Sends a shorter parameter set with app_platform fixed to android and always includes uid,
    // which is "0" until setUid is called; it also adds the same Basic Authorization header as
    // addBasicAuth.
    builder.url(url.newBuilder().addQueryParameter("timestamp", String.valueOf(timestamp))
        .addQueryParameter("random_str", nonceStr)
        .addQueryParameter("mac", mac)
        .addQueryParameter("uid", String.valueOf(uid))
        .addQueryParameter("app_platform", "android")
        .addQueryParameter("app_version", deviceInfoProvider.getAppVersion())
        .addQueryParameter("app_version_code", String.valueOf(BuildConfig.VERSION_CODE))
        .addQueryParameter("app_channel", appChannel)
        .addQueryParameter("shumei_device_id", SmAntiFraud.getDeviceId())
        .addQueryParameter("app_region", getAppRegion())
        .build());

    // basic 授权
    builder.addHeader("Authorization", buildBasicHeader(deviceInfoProvider.getSecretId(), deviceInfoProvider.getSecretKey()));
  }

  public void setAppChannel(String appChannel) {
    this.appChannel = appChannel;
  }

  public void setLanguage(String language, Locale locale) {
    if (!TextUtils.isEmpty(language)) {
      this.language = language;
    }

    if (locale != null) {
      this.locale = locale;
    }
  }

  public void setDeviceCountry(String deviceCountry) {
    // deviceCountry must be non-null; it is lowercased here, e.g. "US" becomes "us".
    this.deviceCountry = deviceCountry.toLowerCase();
  }

  public void setUid(long uid) {
    this.uid = uid;
  }

  private String getAppRegion() {
    // Always "cn".
    return "CN".toLowerCase();
  }
}
