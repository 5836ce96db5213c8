/*
 * Provides one shared client that forwards calls to HomeApi. The overrides give BaseApiAchieve the
 * base URL and the HomeApi class, and each of the five public methods casts getApi2() to HomeApi
 * and passes its arguments and continuation straight through.
 */
package com.calnetro.app.feature.home.api;

import com.calnetro.app.feature.home.bean.HomeData;
import com.calnetro.app.feature.home.bean.LinkData;
import com.calnetro.app.feature.home.bean.PoolChartData;
import com.calnetro.app.feature.home.bean.PoolData;
import com.calnetro.app.feature.home.bean.PopupLimitData;
import com.calnetro.common.base.BaseApiAchieve;
import com.calnetro.common.entity.general.BTCResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HomeApiClient  extends BaseApiAchieve<HomeApi> {
    /**
     * Built eagerly at class initialization, and the private constructor keeps it the only
     * instance.
     */
    @NotNull
    public static final HomeApiClient instance = new HomeApiClient();

    private HomeApiClient() {
    }

    @Override
    @NotNull
    public String getApiBaseUrl() {
        // Reads the same ApiConfig2 base URL as the dashboard and message clients.
        return app.config.env.AppConfig.ApiConfig2.getBaseUrl();
    }

    @Override
    @NotNull
    public Class<HomeApi> getApiClass() {
        return HomeApi.class;
    }

    public final Object getHomeInfo(@NotNull Continuation<? super BTCResponse<HomeData>> continuation) {
        // The returned Object is either the response or Kotlin's suspension marker, and it must be
        // handed back to the coroutine machinery unchanged.
        return ((HomeApi) getApi2()).getHomeInfo(continuation);
    }

    public final Object getPopupLimit(@NotNull Continuation<? super BTCResponse<PopupLimitData>> continuation) {
        return ((HomeApi) getApi2()).getPopupLimit(continuation);
    }

    public final Object getLinkData(@NotNull String coinType, @NotNull Continuation<? super BTCResponse<LinkData>> continuation) {
        return ((HomeApi) getApi2()).getLinkData(coinType, continuation);
    }

    public final Object getPoolHashrates(@NotNull String coinType, @NotNull String dimension, @NotNull Continuation<? super BTCResponse<PoolChartData>> continuation) {
        return ((HomeApi) getApi2()).getPoolHashrates(coinType, dimension, continuation);
    }

    public final Object getPoolData(@NotNull String coinType, @NotNull Continuation<? super BTCResponse<PoolData>> continuation) {
        return ((HomeApi) getApi2()).getPoolData(coinType, continuation);
    }
}
