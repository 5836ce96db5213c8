/*
 * Builds the app params URL from AppConfig's host URL and app id.
 */
package com.calnetro.common.url;

import app.config.env.AppConfig;

import org.jetbrains.annotations.NotNull;

public final class AppParamsUrls {
    @NotNull
    public static final AppParamsUrls INSTANCE = new AppParamsUrls();

    private AppParamsUrls() {
    }

    /**
     * app params url
     */
    @NotNull
    public static String getAppParamsUrl() {
        AppConfig config = AppConfig.INSTANCE;
        // No separator is added before "public/", so host H/ and app id A give
        // H/public/A/app/params.
        return config.getHostUrl() + "public/" + config.getAppId() + "/app/params";
    }

}
