package com.calnetro.common.http.callback;

import org.jetbrains.annotations.Nullable;

/**
 * Describe how to parse data from http response
 * 结果定义,定义如何取出response中的data和success字段
 */
public interface Result<T> {

    /**
     * 请求是否返回成功
     * @return true or false
     */
    boolean isSuccess();

    /**
     * 取出response中的data
     * @return T
     */
    @Nullable
    T getData();

}
