/*
 * Retrofit interface for the forbidden-entity lookup, whose full URL is given per call, and the
 * token refresh POST, with DefaultImpls supplying a default URL for the lookup.
 */
package com.calnetro.common.remote.service;

import com.calnetro.common.entity.ForbiddenResEntity;
import com.calnetro.common.entity.RefreshTokenEntity;
import com.calnetro.common.entity.general.BTCResponse;
import com.calnetro.common.url.HelpUrls;
import com.calnetro.common.auth.RefreshTokenParam;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ApiService {
    @GET
    @NotNull
    Observable<BTCResponse<ForbiddenResEntity>> getForbiddenEntity(
            @Url @NotNull String url);

    /**
     * The relative path is resolved against the base URL of the Retrofit instance that creates
     * this service.
     */
    @POST("cas/jwt/refresh-user-token")
    @NotNull
    Call<RefreshTokenEntity> refreshToken(
            @Body @NotNull RefreshTokenParam tokenHolder);

    final class DefaultImpls {
        public static Observable<BTCResponse<ForbiddenResEntity>> getForbiddenEntity(ApiService apiService, String url, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getForbiddenEntity");
            }
            // Bit 1 of mask selects the default: mask 1 uses HelpUrls.getIpLookupUrl() and ignores
            // url, while mask 0 uses url as given.
            return apiService.getForbiddenEntity((mask & 1) != 0 ? HelpUrls.INSTANCE.getIpLookupUrl() : url);
        }
    }
}
