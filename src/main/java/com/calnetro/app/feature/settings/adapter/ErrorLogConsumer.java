/*
 * Logs the message of each Throwable it receives through AppLogger, with null as the first
 * argument; one shared instance serves as an RxJava error handler.
 */
package com.calnetro.app.feature.settings.adapter;

import com.calnetro.common.AppLogger;

import io.reactivex.functions.Consumer;

/**
 * <p>描述：打印异常错误信息</p>
 */
final class ErrorLogConsumer<T> implements Consumer<Throwable> {
    public static final ErrorLogConsumer instance = new ErrorLogConsumer();

    @Override
    public void accept(Throwable throwable) {
        AppLogger.logError(null, throwable.getMessage());
    }
}
