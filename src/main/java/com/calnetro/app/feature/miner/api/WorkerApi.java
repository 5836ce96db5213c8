/*
 * Retrofit interface for worker and worker-group requests, resolved against the base URL that its
 * client supplies. Each method ends with a Continuation and returns Object, which is how a Kotlin
 * suspend function looks from Java, so the result is either the parsed BTCResponse or the
 * coroutine suspension marker. Reads are GETs that pass puid and accessKey as query parameters;
 * changes are POSTs that send a JSON request object as the body.
 */
package com.calnetro.app.feature.miner.api;

import com.calnetro.app.feature.dashboard.bean.DashboardChartData;
import com.calnetro.app.feature.miner.bean.CreateGroupRequest;
import com.calnetro.app.feature.miner.bean.CreateGroupResponseEntity;
import com.calnetro.app.feature.miner.bean.DeleteGroupRequest;
import com.calnetro.app.feature.miner.bean.DeleteWorkersRequest;
import com.calnetro.app.feature.miner.bean.MinerDetailBodyEntity;
import com.calnetro.app.feature.miner.bean.MinerGroup;
import com.calnetro.app.feature.miner.bean.MinerPage;
import com.calnetro.app.feature.miner.bean.MoveWorkersRequest;
import com.calnetro.app.feature.miner.bean.UpdateGroupRequest;
import com.calnetro.common.entity.general.BTCResponse;
import com.calnetro.common.entity.general.SingleStatusResponseEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface WorkerApi {
    /**
     * Retrofit leaves out any query parameter whose value is null, so every filter, sort and
     * paging argument here is optional on the wire; asc is sent as an integer, not a boolean.
     */
    @GET("mining/worker/list")
    @Nullable
    Object listWorkers(@Query("puid") @Nullable String puid, @Query("accessKey") @Nullable String accessKey, @Query("group") @Nullable String group, @Query("status") @Nullable String status, @Query("orderBy") @Nullable String orderBy, @Query("asc") @Nullable Integer asc, @Query("filter") @Nullable String filter, @Query("page") @Nullable Integer page, @Query("pageSize") @Nullable Integer pageSize, @NotNull Continuation<? super BTCResponse<MinerPage>> completion);

    @GET("mining/worker/detail")
    @Nullable
    Object getWorkerDetail(@Query("puid") @Nullable String puid, @Query("accessKey") @Nullable String accessKey, @Query("workerId") @Nullable String workerId, @NotNull Continuation<? super BTCResponse<MinerDetailBodyEntity>> completion);

    /**
     * The explicit JSON content type goes with the body object on each POST call. These methods
     * take no query parameters, so the request object alone carries puid and, for moves,
     * accessKey.
     */
    @Headers({"Content-Type:application/json"})
    @POST("mining/worker/move")
    @Nullable
    Object moveWorkers(@Body @Nullable MoveWorkersRequest request, @NotNull Continuation<? super BTCResponse<SingleStatusResponseEntity>> completion);

    @GET("mining/worker/groups")
    @Nullable
    Object listGroups(@Query("puid") @Nullable String puid, @Query("accessKey") @Nullable String accessKey, @NotNull Continuation<? super BTCResponse<List<MinerGroup>>> completion);

    /**
     * Unlike the other paths this one has the v2 prefix, and its reply reuses the dashboard's
     * chart data type.
     */
    @GET("v2/mining/worker/hashrateChart")
    @Nullable
    Object getHashrateChart(@Query("puid") @Nullable String puid, @Query("accessKey") @Nullable String accessKey, @Query("workerId") @Nullable String workerId, @Query("dimension") @Nullable String dimension, @NotNull Continuation<? super BTCResponse<DashboardChartData>> completion);

    @Headers({"Content-Type:application/json"})
    @POST("mining/worker/delete")
    @Nullable
    Object deleteWorkers(@Body @Nullable DeleteWorkersRequest request, @NotNull Continuation<? super BTCResponse<SingleStatusResponseEntity>> completion);

    @Headers({"Content-Type:application/json"})
    @POST("mining/worker/groups/delete")
    @Nullable
    Object deleteGroup(@Body @Nullable DeleteGroupRequest request, @NotNull Continuation<? super BTCResponse<SingleStatusResponseEntity>> completion);

    /**
     * Only createGroup answers with its own entity rather than the shared single-status reply.
     */
    @Headers({"Content-Type:application/json"})
    @POST("mining/worker/groups/create")
    @Nullable
    Object createGroup(@Body @Nullable CreateGroupRequest request, @NotNull Continuation<? super BTCResponse<CreateGroupResponseEntity>> completion);

    @Headers({"Content-Type:application/json"})
    @POST("mining/worker/groups/update")
    @Nullable
    Object updateGroup(@Body @Nullable UpdateGroupRequest request, @NotNull Continuation<? super BTCResponse<SingleStatusResponseEntity>> completion);
}
