/*
 * Serves as the single entry point through which income screens call the income endpoints declared
 * in IncomeApi. The base class learns which base URL and which interface to use from getApiBaseUrl
 * and getApiClass, and each public method passes its arguments unchanged, in the same order, to
 * the matching IncomeApi method on the object returned by getApi2(). Every method takes a Kotlin
 * Continuation, so from Java these are suspend calls: the returned Object is either the
 * BTCResponse or the coroutine suspension marker.
 */
package com.calnetro.app.feature.income.api;

import com.calnetro.app.base.PageResult;
import com.calnetro.app.feature.income.bean.IncomeInfoData;
import com.calnetro.app.feature.income.bean.IncomeListData;
import com.calnetro.app.feature.income.bean.PayListData;
import com.calnetro.app.feature.income.bean.PayListDetailIncomeData;
import com.calnetro.common.base.BaseApiAchieve;
import com.calnetro.common.entity.general.BTCResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.config.env.AppConfig;

/**
 * 收益接口的调用入口
 */
public final class IncomeApiClient extends BaseApiAchieve<IncomeApi> {
    /**
     * The constructor is private, so this is the only instance and callers reach the API through
     * IncomeApiClient.INSTANCE.
     */
    @NotNull
    public static final IncomeApiClient INSTANCE = new IncomeApiClient();

    private IncomeApiClient() {
    }

    @Override
    @NotNull
    public String getApiBaseUrl() {
        // Relative request paths such as dashboard/income/info are resolved against this base URL.
        return AppConfig.ApiConfig2.getBaseUrl();
    }

    @Override
    @NotNull
    public Class<IncomeApi> getApiClass() {
        return IncomeApi.class;
    }

    /**
     * Takes only the account identifiers puid and accessKey, with no coin type or paging.
     */
    public final Object getIncomeInfo(@Nullable String puid, @Nullable String accessKey, @NotNull Continuation<? super BTCResponse<IncomeInfoData>> continuation) {
        return this.getApi2().getIncomeInfo(puid, accessKey, continuation);
    }

    /**
     * page and pageSize are boxed Integers, so null values can be passed straight through to the
     * query.
     */
    public final Object getIncomeList(@Nullable String puid, @Nullable String accessKey, @Nullable String coinType, @Nullable Integer page, @Nullable Integer pageSize,
                                      @NotNull Continuation<? super BTCResponse<PageResult<IncomeListData>>> continuation) {
        return this.getApi2().getIncomeList(puid, accessKey, coinType, page, pageSize, continuation);
    }
    /**
     * Looks up the income entries of one transaction by hash and address; recordType comes before
     * hash and addr here, matching the interface's parameter order.
     */
    public final Object getPaymentTxList(@Nullable String puid, @Nullable String accessKey, @Nullable String recordType, @Nullable String hash, @Nullable String addr,
                                     @NotNull Continuation<? super BTCResponse<List< PayListDetailIncomeData>>> continuation) {
        return this.getApi2().getPaymentTxList(puid, accessKey, recordType, hash, addr, continuation);
    }
    public final Object getPaidList(@Nullable String puid, @Nullable String accessKey, @Nullable String coinType, @Nullable Integer page, @Nullable Integer pageSize,
                                    @NotNull Continuation<? super BTCResponse<PageResult<PayListData>>> continuation) {
        return this.getApi2().getPaidList(puid, accessKey, coinType, page, pageSize, continuation);
    }
}
