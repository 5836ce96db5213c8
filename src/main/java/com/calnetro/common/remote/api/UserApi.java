/*
 * Singleton API accessor that supplies the base URL and the ApiService class to BaseApiAchieve and
 * wraps two ApiService calls.
 */
package com.calnetro.common.remote.api;

import app.config.env.AppConfig;

import com.calnetro.common.base.BaseApiAchieve;
import com.calnetro.common.entity.ForbiddenResEntity;
import com.calnetro.common.entity.RefreshTokenEntity;
import com.calnetro.common.helper.TokenHelper;
import com.calnetro.common.http.BTCResponseHandler;
import com.calnetro.common.remote.service.ApiService;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

public final class UserApi extends BaseApiAchieve<ApiService> {
    @NotNull
    public static final UserApi INSTANCE = new UserApi();

    private UserApi() {
    }

    @Override
    @NotNull
    public String getApiBaseUrl() {
        return AppConfig.INSTANCE.getApiBaseUrl();
    }

    @Override
    @NotNull
    public Class<ApiService> getApiClass() {
        return ApiService.class;
    }

    public final Observable<ForbiddenResEntity> getForbiddenEntity() {
        // Passing mask 1 makes DefaultImpls ignore the null url and use HelpUrls.getIpLookupUrl();
        // BTCResponseHandler then turns the BTCResponse stream into plain ForbiddenResEntity
        // items.
        return ApiService.DefaultImpls.getForbiddenEntity(getApi2(), null, 1, null)
                .compose(new BTCResponseHandler<>());
    }

    @NotNull
    public final Call<RefreshTokenEntity> refreshToken() {
        // Returns an unexecuted Retrofit Call carrying the holder from TokenHelper; the caller
        // decides when to execute or enqueue it.
        return ((ApiService) getApi2()).refreshToken(TokenHelper.INSTANCE.createTokenHolder());
    }
}
