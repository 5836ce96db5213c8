/*
 * Builds help, document and announcement URLs, inserting a language code from getLocale into the
 * help ones, plus an IP lookup URL from AppConfig's host and app id.
 */
package com.calnetro.common.url;

import app.config.env.AppConfig;

import com.calnetro.common.manager.LocaleManager;

import org.jetbrains.annotations.NotNull;

public final class HelpUrls {

    @NotNull
    public static final HelpUrls INSTANCE = new HelpUrls();

    private HelpUrls() {
    }

    /**
     * get help center articles, newest first
     */
    @NotNull
    public static String getHelpArticlesUrl() {
        return "https://help.example/api/v2/help_center/" + getLocale() + "/categories/360001217931/articles.json?sort_by=created_at&sort_order=desc";
    }

    @NotNull
    public static String getDocUrl() {
        // Fixed address that depends on neither locale nor configuration.
        return "https://docs.example/v1/poster/production/app.json";
    }

    /**
     * get user's ip
     */
    @NotNull
    public static String getIpLookupUrl() {
        AppConfig config = AppConfig.INSTANCE;
        // Host H/ and app id A give H/app/A/iplookup; no separator is added after the host.
        return config.getHostUrl() + "app/" + config.getAppId() + "/iplookup";
    }

    /**
     * 根据国际化和地区，转换为zh-cn或en-us
     */
    @NotNull
    public static String getLocale() {
        LocaleManager manager = LocaleManager.INSTANCE;
        // Any language that LocaleManager does not report as Chinese maps to "en-us".
        return manager.isChineseLanguage() ? "zh-cn" : "en-us";
    }

    /**
     * Announcement url
     */
    @NotNull
    public static String getAnnouncementUrl() {
        return "https://help.example/hc/" + getLocale() + "/categories/360001217931-%E9%80%9A%E7%9F%A5%E5%85%AC%E5%91%8A";
    }
}
