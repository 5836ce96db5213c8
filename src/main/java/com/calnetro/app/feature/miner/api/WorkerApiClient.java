/*
 * Singleton that supplies WorkerApi and its base URL to BaseApiAchieve and forwards each call to
 * the interface obtained from getApi2. Reads pass their arguments straight through. The write
 * methods first pack their arguments into the request object that the matching POST expects,
 * joining worker id lists into one comma-separated string. The Continuation is passed on
 * unchanged, so each method suspends or returns exactly as the interface call does.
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
import com.calnetro.common.base.BaseApiAchieve;
import com.calnetro.common.entity.general.BTCResponse;
import com.calnetro.common.entity.general.SingleStatusResponseEntity;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.config.env.AppConfig;

public final class WorkerApiClient extends BaseApiAchieve<WorkerApi> {
    @NotNull
    public static final WorkerApiClient instance = new WorkerApiClient();

    private WorkerApiClient() {
    }

    @Override
    @NotNull
    public Class<WorkerApi> getApiClass() {
        return WorkerApi.class;
    }

    @Override
    @NotNull
    public String getApiBaseUrl() {
        // Read on each call rather than stored, so this returns whatever the app config reports at
        // that moment.
        return AppConfig.ApiConfig2.getBaseUrl();
    }

    public final Object listWorkers(@Nullable String puid, @Nullable String accessKey, @Nullable String group, @Nullable String status, @Nullable String orderBy, @Nullable Integer asc, @Nullable String filter, @Nullable Integer page, @Nullable Integer pageSize, @NotNull Continuation<? super BTCResponse<MinerPage>> completion) {
        return this.getApi2().listWorkers(puid, accessKey, group, status, orderBy, asc, filter, page, pageSize, completion);
    }

    public final Object getWorkerDetail(@Nullable String puid, @Nullable String accessKey, @Nullable String workerId, @NotNull Continuation<? super BTCResponse<MinerDetailBodyEntity>> completion) {
        return this.getApi2().getWorkerDetail(puid, accessKey, workerId, completion);
    }

    public final Object getHashrateChart(@Nullable String puid, @Nullable String accessKey, @Nullable String workerId, @Nullable String dimension, @NotNull Continuation<? super BTCResponse<DashboardChartData>> completion) {
        return this.getApi2().getHashrateChart(puid, accessKey, workerId, dimension, completion);
    }

    public final Object listGroups(@Nullable String puid, @Nullable String accessKey, @NotNull Continuation<? super BTCResponse<List<MinerGroup>>> completion) {
        return this.getApi2().listGroups(puid, accessKey, completion);
    }

    public final Object moveWorkers(@Nullable String puid, @Nullable String accessKey, @Nullable List<String> workerIds, @Nullable String gid, @NotNull Continuation<? super BTCResponse<SingleStatusResponseEntity>> completion) {
        // joinToString with limit -1 never truncates, so ["a","b","c"] becomes "a,b,c", an empty
        // list becomes "" and a null list leaves the field null. The constructor takes ids, gid,
        // puid and accessKey in that order.
        return this.getApi2().moveWorkers(new MoveWorkersRequest(workerIds != null ? CollectionsKt.joinToString(workerIds, ",", "", "", -1, "...", null) : null, gid, puid, accessKey), completion);
    }

    public final Object deleteWorkers(@Nullable String puid, @Nullable List<String> workerIds, @NotNull Continuation<? super BTCResponse<SingleStatusResponseEntity>> completion) {
        // Ids are joined the same way as in moveWorkers, but the request holds only ids and puid,
        // so no accessKey is sent for deletion.
        return this.getApi2().deleteWorkers(new DeleteWorkersRequest(workerIds != null ? CollectionsKt.joinToString(workerIds, ",", "", "", -1, "...", null) : null, puid), completion);
    }

    public final Object deleteGroup(@Nullable String puid, @Nullable String gid, @NotNull Continuation<? super BTCResponse<SingleStatusResponseEntity>> completion) {
        // Arguments go in as gid and then puid, the reverse of this method's parameter order.
        return this.getApi2().deleteGroup(new DeleteGroupRequest(gid, puid), completion);
    }

    public final Object createGroup(@Nullable String puid, @Nullable String userCoin, @NotNull Continuation<? super BTCResponse<CreateGroupResponseEntity>> completion) {
        // Here puid comes first, then userCoin, matching the parameter order.
        return this.getApi2().createGroup(new CreateGroupRequest(puid, userCoin), completion);
    }

    public final Object updateGroup(@Nullable String puid, @Nullable String gid, @Nullable String userCoin, @NotNull Continuation<? super BTCResponse<SingleStatusResponseEntity>> completion) {
        // The request takes gid before puid, again unlike the parameter order.
        return this.getApi2().updateGroup(new UpdateGroupRequest(gid, puid, userCoin), completion);
    }
}
