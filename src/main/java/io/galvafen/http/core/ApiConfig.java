package io.galvafen.http.core;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * How {@link ApiManager} builds its OkHttp client: the {@link ApiStrategy}, a hook that adjusts
 * the client builder (timeouts, TLS, ...) and the interceptors, in the order they are added.
 */
public final class ApiConfig {

    private final ApiStrategy strategy;
    private final Function<OkHttpClient.Builder, OkHttpClient.Builder> okHttpConfigurer;
    private final List<Interceptor> interceptors = new ArrayList<>();

    private ApiConfig(Builder builder) {
        this.strategy = builder.strategy;
        this.okHttpConfigurer = builder.okHttpConfigurer;
    }

    /**
     * Appends an application interceptor; those added first see the request first.
     */
    public synchronized ApiConfig addInterceptor(Interceptor interceptor) {
        if (interceptor == null) {
            throw new NullPointerException("interceptor == null");
        }
        interceptors.add(interceptor);
        return this;
    }

    ApiStrategy getStrategy() {
        return strategy;
    }

    /**
     * A new client builder with the configurer applied and the interceptors added.
     */
    synchronized OkHttpClient.Builder newClientBuilder() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (okHttpConfigurer != null) {
            try {
                builder = okHttpConfigurer.apply(builder);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new IllegalStateException("The OkHttp configurer failed", e);
            }
        }
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        return builder;
    }

    public static final class Builder {
        private final ApiStrategy strategy;
        private Function<OkHttpClient.Builder, OkHttpClient.Builder> okHttpConfigurer;

        public Builder(ApiStrategy strategy) {
            if (strategy == null) {
                throw new NullPointerException("strategy == null");
            }
            this.strategy = strategy;
        }

        /**
         * Sets the hook that adjusts the OkHttp client builder; it returns the builder to use.
         */
        public Builder applyOKHttp(Function<OkHttpClient.Builder, OkHttpClient.Builder> configurer) {
            this.okHttpConfigurer = configurer;
            return this;
        }

        public ApiConfig build() {
            return new ApiConfig(this);
        }
    }
}
