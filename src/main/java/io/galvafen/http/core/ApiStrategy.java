/*
 * A value object filled through the nested Builder. Each setter stores one field and returns the
 * builder so calls can chain, and build() copies every field into a new ApiStrategy that cannot
 * change afterwards. The base URL is the only value that is checked. Version, channel and user
 * agent may stay null, and debug defaults to false. In the shown code, ApiManager reads the base
 * URL and ApiInterceptors reads the remaining getters.
 */
package io.galvafen.http.core;

import android.app.Application;

/**
 * What the HTTP stack needs to know about the app: the API base URL, its version, channel and
 * user agent, and whether it is a debug build.
 */
public final class ApiStrategy {

    private final Application application;
    private final String baseUrl;
    private final String appVersionName;
    private final boolean debug;
    private final String appChannel;
    private final String userAgent;

    /**
     * The constructor is private, so build() is the only way to get an instance and its base-URL
     * check cannot be skipped.
     */
    private ApiStrategy(Builder builder) {
        this.application = builder.application;
        this.baseUrl = builder.baseUrl;
        this.appVersionName = builder.appVersionName;
        this.debug = builder.debug;
        this.appChannel = builder.appChannel;
        this.userAgent = builder.userAgent;
    }

    /** The base URL of the API services; it ends with "/". */
    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * May be null. ApiInterceptors then leaves the appVersion header out, and does the same for a
     * null channel or user agent.
     */
    public String getAppVersionName() {
        return appVersionName;
    }

    /**
     * When true, ApiInterceptors logs whole request and response bodies. When false, it logs
     * nothing.
     */
    public boolean isDebug() {
        return debug;
    }

    public String getAppChannel() {
        return appChannel;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public static final class Builder {
        private final Application application;
        private String baseUrl;
        private String appVersionName;
        private boolean debug;
        private String appChannel;
        private String userAgent;

        public Builder(Application application) {
            this.application = application;
        }

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setAppVersionName(String appVersionName) {
            this.appVersionName = appVersionName;
            return this;
        }

        /**
         * Never set means false.
         */
        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setAppChannel(String appChannel) {
            this.appChannel = appChannel;
            return this;
        }

        public Builder setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        /**
         * @throws IllegalStateException when no base URL was set
         */
        public ApiStrategy build() {
            // An empty string fails as well as null, so ApiManager always has a default URL once a
            // strategy exists.
            if (baseUrl == null || baseUrl.isEmpty()) {
                throw new IllegalStateException("ApiStrategy needs a base URL");
            }
            return new ApiStrategy(this);
        }
    }
}
