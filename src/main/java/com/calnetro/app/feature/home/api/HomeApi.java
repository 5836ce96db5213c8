/*
 * Declares five Retrofit GET endpoints for home-screen data as Kotlin suspend functions called
 * from Java. Each returns Object and delivers its typed BTCResponse through the trailing
 * Continuation.
 */
package com.calnetro.app.feature.home.api;

import com.calnetro.app.feature.home.bean.HomeData;
import com.calnetro.app.feature.home.bean.LinkData;
import com.calnetro.app.feature.home.bean.PoolChartData;
import com.calnetro.app.feature.home.bean.PoolData;
import com.calnetro.app.feature.home.bean.PopupLimitData;
import com.calnetro.common.entity.general.BTCResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Every query parameter here, coinType and dimension, is declared non-null. The popup path sits
 * under v1/public while the others sit under home/, and all of them are relative to the Retrofit
 * base URL.
 */
public interface HomeApi {

    /** 获取首页信息 */
    @GET("home/info")
    @Nullable
    Object getHomeInfo(@NotNull Continuation<? super BTCResponse<HomeData>> continuation);

    /** 获取强制弹窗限制 */
    @GET("v1/public/popup/compel/limit")
    @Nullable
    Object getPopupLimit(@NotNull Continuation<? super BTCResponse<PopupLimitData>> continuation);

    /** 获取链接数据 */
    @GET("home/linkData")
    @Nullable
    Object getLinkData(@Query("coinType") @NotNull String coinType, @NotNull Continuation<? super BTCResponse<LinkData>> continuation);

    /**
     * 获取矿池算力趋势数据
     * @param coinType 币种
     * @param dimension 时间维度
     */
    @GET("home/pool/hashrates")
    @Nullable
    Object getPoolHashrates(@Query("coinType") @NotNull String coinType, @Query("dimension") @NotNull String dimension, @NotNull Continuation<? super BTCResponse<PoolChartData>> continuation);

    /** 获取矿池数据 */
    @GET("home/pool/data")
    @Nullable
    Object getPoolData(@Query("coinType") @NotNull String coinType, @NotNull Continuation<? super BTCResponse<PoolData>> continuation);
}
