/*
 * Offers static debug, info, error and warning calls that take a tag, a message and an optional
 * throwable. Two-argument overloads pass null as the throwable to the three-argument form, and the
 * *Default helpers pick the throwable from a bit mask before delegating.
 */
package com.calnetro.common;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 日志入口，当前各方法均为空实现。
 */
public final class AppLogger {

    /**
     * Shared instance; the private constructor below stops other code creating more.
     */
    @NotNull
    public static final AppLogger INSTANCE = new AppLogger();

    private AppLogger() {}

    // mask 含 4 时忽略传入的 throwable，按 null 处理
    public static void logDebugDefault(AppLogger logger, String tag, String message, Throwable throwable, int mask, Object marker) {
        // Example: mask 5 has bit 4 set, so the throwable is dropped; mask 1 leaves it in place.
        logger.logDebug(tag, message, (mask & 4) != 0 ? null : throwable);
    }

    public static void logInfoDefault(AppLogger logger, String tag, String message, Throwable throwable, int mask, Object marker) {
        logger.logInfo(tag, message, (mask & 4) != 0 ? null : throwable);
    }

    public static void logErrorDefault(AppLogger logger, String tag, String message, Throwable throwable, int mask, Object marker) {
        logger.logError(tag, message, (mask & 4) != 0 ? null : throwable);
    }

    public static void logDebug(@Nullable String tag, @Nullable String message, @Nullable Throwable throwable) {
    }

    public static void logDebug(@Nullable String tag, @Nullable String message) {
        // Passes null as the throwable, so this overload ends in the three-argument body.
        logDebug(tag, message, null);
    }

    public static void logInfo(@Nullable String tag, @Nullable String message, @Nullable Throwable throwable) {
    }

    public static void logInfo(@Nullable String tag, @Nullable String message) {
        logInfo(tag, message, null);
    }

    public static void logError(@Nullable String tag, @Nullable String message, @Nullable Throwable throwable) {
    }

    public static void logError(@Nullable String tag, @Nullable String message) {
        logError(tag, message, null);
    }

    public static void logWarning(@Nullable String tag, @Nullable String message) {
    }
}
