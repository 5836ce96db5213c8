/*
 * Lists the fixed error kinds, each pairing a numeric code with a Chinese description. JSON, HTTP,
 * network and unknown errors use -1001 to -1004, and ERROR_NO_ERROR uses -1.
 */
package com.calnetro.common.entity;

import org.jetbrains.annotations.Nullable;

/**
 * Json解析错误 ：JSON_ERROR(-1001,"Json解析错误"),<br>
 * API请求错误 ：HTTP_ERROR(-1002,"API请求错误"),<br>
 * 网络连接错误 ：NETWORK_ERROR(-1003,"网络连接错误"),<br>
 * 未知错误 ：UNKNOWN_ERROR(-1004,"未知错误");<br>
 */
public enum ErrorType {

    ERROR_NO_ERROR(-1, "errNo错误"),
    JSON_ERROR(-1001, "Json解析错误"),
    HTTP_ERROR(-1002, "API请求错误"),
    NETWORK_ERROR(-1003, "网络连接错误"),
    UNKNOWN_ERROR(-1004, "未知错误");

    /**
     * Boxed type, although every constant passes a literal.
     */
    @Nullable private final Integer code;
    /**
     * 描述信息
     */
    @Nullable private final String msg;

    /**
     * Enum constructors run once for each constant during class initialisation.
     */
    ErrorType(Integer code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Nullable
    public final Integer getCode() {
        return code;
    }

    @Nullable
    public final String getMsg() {
        return msg;
    }
}
