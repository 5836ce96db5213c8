/*
 * Retrofit endpoints for worker data. Each call returns an RxJava Observable of a BTCResponse, and
 * the request runs when that Observable is subscribed.
 */
package com.calnetro.minepool.network;

import com.calnetro.common.entity.general.BTCResponse;
import com.calnetro.common.entity.general.PageGroup;
import com.calnetro.common.entity.hashrate.HashrateHistoryEntity;
import com.calnetro.common.entity.miner.MinerEntity;
import com.calnetro.common.entity.miner.WorkerDetailBodyEntity;

import io.reactivex.Observable;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface WorkerService {

    /**
     * The relative path "worker" is resolved against the Retrofit base URL, and every entry in the
     * map becomes a query parameter.
     */
    @GET("worker")
    @NotNull
    Observable<BTCResponse<PageGroup<MinerEntity>>> getWorkers(@QueryMap @NotNull HashMap<String, String> params);

    @GET
    @NotNull
    Observable<BTCResponse<WorkerDetailBodyEntity>> getWorkerDetail(
            @Url @NotNull String url,
            @Query("puid") @NotNull String puid,
            @Query("accessKey") @Nullable String accessKey,
            @Query("workerId") @NotNull String workerId
    );

    /**
     * Takes the same query set as getWorkerDetail plus dimension, each sent as its own query
     * parameter.
     */
    @GET
    @NotNull
    Observable<BTCResponse<HashrateHistoryEntity>> getHashrateHistory(
            @Url @NotNull String url,
            @Query("puid") @NotNull String puid,
            @Query("accessKey") @Nullable String accessKey,
            @Query("workerId") @NotNull String workerId,
            @Query("dimension") @NotNull String dimension
    );
}
