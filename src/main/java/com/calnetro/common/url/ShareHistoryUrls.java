/*
 * Builds the share-history merge URL from AppConfig's host URL and app id.
 */
package com.calnetro.common.url;

import app.config.env.AppConfig;

import org.jetbrains.annotations.NotNull;

//share history
public final class ShareHistoryUrls {
    @NotNull
    public static final ShareHistoryUrls INSTANCE = new ShareHistoryUrls();

    private ShareHistoryUrls() {
    }

    /**
     * share history merge url
     */
    @NotNull
    public static String getShareHistoryMergeUrl() {
        AppConfig config = AppConfig.INSTANCE;
        // No separator is added after the host, so host H/ and app id A give
        // H/public/A/pool/share-history/merge.
        return config.getHostUrl() + "public/" + config.getAppId() + "/pool/share-history/merge";
    }

}
