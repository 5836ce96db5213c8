/*
 * Keeps the app's chosen Locale in a process-wide cache, built from the system locale and the
 * saved integer preference "app_language", and applies it to contexts and global defaults.
 * getLocale fills the cache lazily. resetCachedLocale clears it so the next read takes the
 * preference again. After a preference change, call resetCachedLocale before applyLocale, or the
 * old locale stays in use. applyLocale sets the default locale and configuration, replaces
 * ResHelper's context and asks the registered TokenInterceptor to refresh its skip URLs.
 * wrapContext returns a locale-bound context, choosing the path by API level.
 */
package com.calnetro.common.manager

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import android.preference.PreferenceManager
import app.base.AppContext2
import com.calnetro.common.base.TokenInterceptor
import io.galvafen.utils.common.ResHelper
import java.util.Locale

/**
 * 语言管理器
 */
object LocaleManager {
    
    // 缓存的语言设置
    private var cachedLocale: Locale? = null
    // 原始系统语言
    private var originalLocale: Locale? = null
    
    // Token拦截器实例
    private var tokenInterceptor: TokenInterceptor? = null

    /**
     * 获取当前应用语言
     */
    fun getLocale(context: Context = AppContext2.getInstance()): Locale? {
        // The cache is rebuilt only while it is null, and only resetCachedLocale clears it.
        if (cachedLocale == null) {
            // 从SharedPreferences读取保存的语言设置
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            // A missing key falls back to AUTO, which keeps the system locale.
            val language = prefs.getInt("app_language", Language.AUTO.value)
            
            // 获取系统语言作为基础
            cachedLocale = getSystemLocale(context)
            
            // 如果是第一次获取，记录原始系统语言
            if (originalLocale == null) {
                // The first system locale read here becomes the AUTO fallback for the life of the
                // process.
                originalLocale = cachedLocale
            } else {
                // On later rebuilds the stored original replaces the fresh reading, because the
                // configuration may by then hold the locale this object applied itself.
                cachedLocale = originalLocale
            }
            
            // 根据用户设置的语言选项overwrite
            if (language != Language.AUTO.value) {
                // Values matching none of the four cases leave the system or original locale in
                // place; for example, RUSSIAN yields ru_RU.
                when (language) {
                    Language.CHINESE.value -> cachedLocale = Locale.SIMPLIFIED_CHINESE
                    Language.CHINESE_HK.value -> cachedLocale = Locale("zh", "HK")
                    Language.RUSSIAN.value -> cachedLocale = Locale("ru", "RU")
                    Language.ENGLISH.value -> cachedLocale = Locale.US
                }
            }
        }
        return cachedLocale
    }

    /**
     * 获取当前语言代码
     */
    fun getLanguageCode(context: Context = AppContext2.getInstance()): String {
        // Examples: zh_HK gives "zh-HK", zh_TW gives "zh-CN", fr_FR gives "en", and a null locale
        // also gives "en".
        return when (getLocale()?.language) {
            "zh" -> if (getLocale()?.country == "HK") "zh-HK" else "zh-CN"
            "ru" -> "ru"
            else -> "en"
        }
    }

    /**
     * 获取系统语言
     */
    fun getSystemLocale(context: Context): Locale? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API N on, the first entry of the configured locale list counts as the system
            // locale.
            context.resources.configuration.locales[0]
        } else {
            context.resources.configuration.locale
        }
    }

    /**
     * 判断是否为中文语言
     */
    fun isChineseLanguage(): Boolean {
        return getLocale()?.language == "zh"
    }

    /**
     * 包装Context以应用语言设置
     */
    fun wrapContext(context: Context?): Context? {
        if (context == null) return context
        
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            createLocaleContext(context, getLocale(context))
        } else {
            createLegacyLocaleContext(context, getLocale(context))
        }
    }
    
    /**
     * 设置Token拦截器实例
     */
    fun setTokenInterceptor(interceptor: TokenInterceptor?) {
        this.tokenInterceptor = interceptor
    }

    /**
     * 重置缓存的语言设置，强制重新获取
     */
    fun resetCachedLocale() {
        cachedLocale = null
    }

    /**
     * 应用语言设置
     */
    fun applyLocale() {
        val context = AppContext2.getInstance()
        val resources = context.resources
        val configuration = resources.configuration
        // With no locale, it returns before touching any defaults and without refreshing the
        // interceptor.
        val locale = getLocale() ?: return
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Locale.setDefault(locale)
            LocaleList.setDefault(LocaleList(locale))
            // This changes the live configuration object of the application resources in place.
            configuration.setLocale(locale)
            configuration.setLayoutDirection(locale)
            // ResHelper's context is replaced with one built from the updated configuration, so
            // its lookups use the new locale.
            ResHelper.get().context = context.createConfigurationContext(configuration)
        } else {
            // The returned context is discarded here; the effect comes from Locale.setDefault and
            // the application-level updateConfiguration inside that method.
            createLegacyLocaleContext(context, getLocale())
        }
        
        // 刷新Token拦截器跳过的URL列表
        tokenInterceptor?.refreshSkipUrls()
    }

    /**
     * 创建应用了语言设置的Context
     */
    private fun createLocaleContext(context: Context, locale: Locale?): Context {
        if (locale == null) return context
        
        // Unlike the legacy path, this changes the context's own configuration object rather than
        // a copy.
        val configuration = context.resources.configuration
        val localeList = LocaleList(locale)
        LocaleList.setDefault(localeList)
        configuration.setLocales(localeList)
        
        // 同时更新应用级别的配置
        if (context.applicationContext != null) {
            // Pushing the configuration to the application resources makes lookups through the
            // application context use the same locale.
            context.applicationContext.resources.updateConfiguration(
                configuration, context.applicationContext.resources.displayMetrics
            )
        }
        
        return context.createConfigurationContext(configuration)
    }

    /**
     * 创建旧版本Android的语言Context
     */
    private fun createLegacyLocaleContext(context: Context, locale: Locale?): Context {
        if (locale == null) return context
        
        Locale.setDefault(locale)
        val resources = context.resources
        // A copy is taken so the source context's configuration is not changed before the new
        // context is created.
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        
        val newContext = context.createConfigurationContext(configuration)
        
        // 同时更新应用级别的配置
        if (newContext.applicationContext != null) {
            newContext.applicationContext.resources.updateConfiguration(
                configuration, newContext.applicationContext.resources.displayMetrics
            )
        }
        
        return newContext
    }
}
