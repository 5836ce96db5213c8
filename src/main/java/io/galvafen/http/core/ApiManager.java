package io.galvafen.http.core;

import java.util.HashMap;
import java.util.Map;

import io.galvafen.utils.util.json.Gsons;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Creates the Retrofit API services. All services share one OkHttp client built from the
 * {@link ApiConfig} given to {@link #init(ApiConfig)}. Service calls run asynchronously on
 * OkHttp's dispatcher threads, whatever thread subscribes.
 */
public final class ApiManager {

    private static ApiConfig config;
    private static OkHttpClient client;
    private static final Map<String, Retrofit> RETROFITS = new HashMap<>();

    private ApiManager() {
    }

    /**
     * Builds the shared client from {@code apiConfig}; interceptors added to the config later
     * are not used. Calling it again replaces the client for services created afterwards.
     */
    public static synchronized void init(ApiConfig apiConfig) {
        OkHttpClient newClient = apiConfig.newClientBuilder().build();
        config = apiConfig;
        client = newClient;
        RETROFITS.clear();
    }

    /**
     * A service of {@code service} on the base URL of the {@link ApiStrategy}.
     */
    public static <T> T create(Class<T> service) {
        return retrofit(null).create(service);
    }

    /**
     * A service of {@code service} on {@code baseUrl}, which must end with "/" when it has a path.
     */
    public static <T> T create(Class<T> service, String baseUrl) {
        return retrofit(baseUrl).create(service);
    }

    private static synchronized Retrofit retrofit(String baseUrl) {
        if (config == null) {
            throw new IllegalStateException("ApiManager.init(ApiConfig) has not been called");
        }
        String url = baseUrl != null ? baseUrl : config.getStrategy().getBaseUrl();
        Retrofit retrofit = RETROFITS.get(url);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(Gsons.getGson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
                    .build();
            RETROFITS.put(url, retrofit);
        }
        return retrofit;
    }
}
