/*
 * Declares two Retrofit GET endpoints for dashboard data as Kotlin suspend functions seen from
 * Java. Each takes a trailing Continuation and returns Object, which is either the typed
 * BTCResponse or the coroutine suspension marker.
 */
package com.calnetro.app.feature.chart.api;

import com.calnetro.app.feature.dashboard.bean.DashboardChartData;
import com.calnetro.app.feature.dashboard.bean.DashboardData;
import com.calnetro.common.entity.general.BTCResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Both relative paths resolve against the Retrofit base URL. Retrofit leaves a null query value
 * out of the request, so puid and accessKey may be omitted, while dimension is declared non-null.
 */
public interface DashboardApi {
    /**
     * 获取看板首页数据
     *
     * @param puid       puid
     * @param accessKey  访问密钥
     * @return 看板数据
     */
    @GET("dashboard/home")
    @Nullable
    Object getDashboard(@Query("puid") @Nullable String puid,
                        @Query("accessKey") @Nullable String accessKey,
                        @NotNull Continuation<? super BTCResponse<DashboardData>> continuation);

    /**
     * 获取矿机图表数据
     *
     * @param puid       puid
     * @param accessKey  访问密钥
     * @param dimension  时间维度
     * @return 矿机图表数据
     */
    @GET("dashboard/workerChart")
    @Nullable
    Object getWorkerChart(@Query("puid") @Nullable String puid,
                          @Query("accessKey") @Nullable String accessKey,
                          @Query("dimension") @NotNull String dimension,
                          @NotNull Continuation<? super BTCResponse<DashboardChartData>> continuation);
}
