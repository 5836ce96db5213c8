/*
 * Exposes DashboardApi through one shared instance. The two overrides supply BaseApiAchieve's
 * base-URL and interface-class methods, and each public method casts getApi2() to DashboardApi and
 * forwards its arguments and continuation unchanged.
 */
package com.calnetro.app.feature.chart.api;

import com.calnetro.app.feature.dashboard.bean.DashboardChartData;
import com.calnetro.app.feature.dashboard.bean.DashboardData;
import com.calnetro.common.base.BaseApiAchieve;
import com.calnetro.common.entity.general.BTCResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DashboardApiClient extends BaseApiAchieve<DashboardApi> {
    /**
     * Created eagerly when the class is initialized, and the private constructor keeps it the only
     * instance.
     */
    @NotNull
    public static final DashboardApiClient instance = new DashboardApiClient();

    private DashboardApiClient() {
    }

    @Override
    @NotNull
    public String getApiBaseUrl() {
        return app.config.env.AppConfig.ApiConfig2.getBaseUrl();
    }

    @Override
    @NotNull
    public Class<DashboardApi> getApiClass() {
        return DashboardApi.class;
    }

    public final Object getWorkerChart(@Nullable String puid, @Nullable String accessKey, @NotNull String dimension, @NotNull Continuation<? super BTCResponse<DashboardChartData>> continuation) {
        // The cast throws ClassCastException if getApi2() returns anything but a DashboardApi. The
        // Object result is returned as-is so that a suspension reaches the caller.
        return ((DashboardApi) getApi2()).getWorkerChart(puid, accessKey, dimension, continuation);
    }

    public final Object getDashboard(@Nullable String puid, @Nullable String accessKey, @NotNull Continuation<? super BTCResponse<DashboardData>> continuation) {
        return ((DashboardApi) getApi2()).getDashboard(puid, accessKey, continuation);
    }
}
