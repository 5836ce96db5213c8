package io.galvafen.http.config.factory;

import android.util.Log;

import io.galvafen.http.core.ApiStrategy;
import io.galvafen.http.error.exception.ApiErrorException;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The standard interceptors of the HTTP stack.
 */
public final class ApiInterceptors {

    /** Header carrying the app's version name. */
    private static final String HEADER_APP_VERSION = "appVersion";
    /** Header carrying the app's distribution channel. */
    private static final String HEADER_APP_CHANNEL = "appChannel";

    private static final String LOG_TAG = "ApiManager";

    private ApiInterceptors() {
    }

    /**
     * Logs requests and responses with their bodies in debug builds; logs nothing otherwise.
     */
    public static Interceptor createHttpLoggingInterceptor(ApiStrategy strategy) {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(message -> Log.d(LOG_TAG, message));
        interceptor.setLevel(strategy.isDebug()
                ? HttpLoggingInterceptor.Level.BODY
                : HttpLoggingInterceptor.Level.NONE);
        return interceptor;
    }

    /**
     * Adds the User-Agent, app version and app channel headers of {@code strategy} to every
     * request; values that are not set are left out, and characters a header cannot carry are
     * replaced with '?'.
     */
    public static Interceptor createDefaultHttpHeaderInterceptor(ApiStrategy strategy) {
        String userAgent = headerValue(strategy.getUserAgent());
        String version = headerValue(strategy.getAppVersionName());
        String channel = headerValue(strategy.getAppChannel());
        return chain -> {
            Request.Builder builder = chain.request().newBuilder();
            if (userAgent != null) {
                builder.header("User-Agent", userAgent);
            }
            if (version != null) {
                builder.header(HEADER_APP_VERSION, version);
            }
            if (channel != null) {
                builder.header(HEADER_APP_CHANNEL, channel);
            }
            return chain.proceed(builder.build());
        };
    }

    /**
     * Turns a response with an HTTP error status (400 and above) into an
     * {@link ApiErrorException} carrying the status code and message.
     */
    public static Interceptor createHttpClientErrorInterceptor() {
        return chain -> {
            Response response = chain.proceed(chain.request());
            if (response.code() >= 400) {
                int code = response.code();
                String message = response.message();
                response.close();
                throw new ApiErrorException(code, message);
            }
            return response;
        };
    }

    private static String headerValue(String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        StringBuilder clean = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            clean.append((c == '\t' || (c >= 0x20 && c < 0x7f)) ? c : '?');
        }
        return clean.toString();
    }
}
