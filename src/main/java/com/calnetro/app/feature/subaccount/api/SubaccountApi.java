/*
 * Declares the Retrofit endpoints for subaccount and watcher data, with paths resolved against the
 * base URL that SubaccountRepository supplies. Each method follows the Kotlin suspend convention:
 * the result, wrapped in BTCResponse, is delivered through the Continuation, and the Object return
 * is either that result or the suspension marker. POST methods send a JSON body object. GET
 * methods carry their inputs as query parameters or, for getSubaccountInfo, a header.
 */
package com.calnetro.app.feature.subaccount.api;

import com.calnetro.app.feature.pool.bean.CreateSubAccountResponse;
import com.calnetro.app.feature.pool.bean.CreateSubaccountBody;
import com.calnetro.app.feature.pool.bean.DeleteSubaccountBody;
import com.calnetro.app.feature.pool.bean.SetSubaccountStatusBody;
import com.calnetro.app.feature.pool.bean.SubaccountData;
import com.calnetro.app.feature.pool.bean.SubaccountHashrateQuery;
import com.calnetro.app.feature.pool.bean.SubaccountInitData;
import com.calnetro.app.feature.pool.bean.SubaccountListHashrateResponse;
import com.calnetro.app.feature.pool.bean.SubaccountListResponse;
import com.calnetro.app.feature.pool.bean.SubaccountSetTopQuery;
import com.calnetro.app.feature.pool.bean.SwitchHashrateBody;
import com.calnetro.app.feature.pool.bean.SwitchHashrateResponse;
import com.calnetro.app.feature.pool.bean.WatcherAuthResponse;
import com.calnetro.app.feature.pool.bean.WatcherHashrateQuery;
import com.calnetro.app.feature.pool.bean.WatcherListHashrateResponse;
import com.calnetro.common.entity.general.BTCResponse;
import com.calnetro.common.entity.general.SingleStatusResponseEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SubaccountApi {

    /**
     * isHidden is sent as a plain int query value; the repository's default variant sends 0.
     */
    @GET("subaccount/list")
    @Nullable
    Object getSubaccountList(@Query("isHidden") int isHidden, @NotNull Continuation<? super BTCResponse<SubaccountListResponse>> continuation);

    /**
     * coinType travels as an HTTP header rather than a query parameter; Retrofit leaves out a
     * query or header whose value is null.
     */
    @GET("subaccount/info")
    @Nullable
    Object getSubaccountInfo(@Header("coinType") @Nullable String coinType, @Query("puid") @Nullable String puid, @NotNull Continuation<? super BTCResponse<SubaccountData>> continuation);

    @POST("subaccount/create")
    @Headers({"Content-Type:application/json"})
    @Nullable
    Object createSubaccount(@Body @NotNull CreateSubaccountBody body, @NotNull Continuation<? super BTCResponse<CreateSubAccountResponse>> continuation);

    /**
     * The repository calls this with a comma-joined puid string inside the body.
     */
    @POST("subaccount/delete")
    @Headers({"Content-Type:application/json"})
    @Nullable
    Object deleteSubaccounts(@Body @Nullable DeleteSubaccountBody body, @NotNull Continuation<? super BTCResponse<SingleStatusResponseEntity>> continuation);

    /**
     * One endpoint serves both hiding and unhiding; the action string in the body chooses which.
     */
    @POST("subaccount/setHiddenStatus")
    @Headers({"Content-Type:application/json"})
    @Nullable
    Object setSubaccountHiddenStatus(@Body @Nullable SetSubaccountStatusBody body, @NotNull Continuation<? super BTCResponse<SingleStatusResponseEntity>> continuation);

    /**
     * This path sits under v1/public, unlike the other subaccount paths, and setSubaccountTop
     * calls it with a body holding one puid.
     */
    @POST("v1/public/set/subaccount/sort")
    @Headers({"Content-Type:application/json"})
    @Nullable
    Object sortSubaccount(@Body @Nullable SubaccountSetTopQuery body, @NotNull Continuation<? super BTCResponse<SingleStatusResponseEntity>> continuation);

    /**
     * 获取子账户初始化信息
     */
    @GET("subaccount/createInit")
    @Headers({"Content-Type:application/json"})
    @Nullable
    Object getSubaccountInitData(@NotNull Continuation<? super BTCResponse<List<SubaccountInitData>>> continuation);

    /**
     * The query object goes in the POST body, not in the URL.
     */
    @POST("subaccount/hashrate")
    @Headers({"Content-Type:application/json"})
    @Nullable
    Object getSubaccountHashrate(@Body @Nullable SubaccountHashrateQuery body, @NotNull Continuation<? super BTCResponse<SubaccountListHashrateResponse>> continuation);

    /**
     * 切换算力
     */
    @POST("subaccount/changeHashrate")
    @Headers({"Content-Type:application/json"})
    @Nullable
    Object changeSubaccountHashrate(@Body @Nullable SwitchHashrateBody body,
                                    @NotNull Continuation<? super BTCResponse<SwitchHashrateResponse>> continuation);


    /**
     * Both inputs go in the URL query; the repository passes its own two arguments here in order.
     */
    @GET("watcher/authority")
    @Nullable
    Object getWatcherAuthority(@Query("puid") @Nullable String puid, @Query("accessKey") @Nullable String accessKey,
             @NotNull Continuation<? super BTCResponse<WatcherAuthResponse>> continuation);

    /**
     * Like getSubaccountHashrate, the query is posted as the JSON body.
     */
    @POST("subaccount/watcherHashRateList")
    @Headers({"Content-Type:application/json"})
    @Nullable
    Object getWatcherHashrateList(@Body @Nullable WatcherHashrateQuery body, @NotNull Continuation<? super BTCResponse<WatcherListHashrateResponse>> continuation);
}
