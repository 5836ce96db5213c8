package com.calnetro.app.feature.income.api;

import com.calnetro.app.base.PageResult;
import com.calnetro.app.feature.income.bean.IncomeInfoData;
import com.calnetro.app.feature.income.bean.IncomeListData;
import com.calnetro.app.feature.income.bean.PayListData;
import com.calnetro.app.feature.income.bean.PayListDetailIncomeData;
import com.calnetro.common.entity.general.BTCResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 收益接口
 */
public interface IncomeApi {
    // 收益信息
    @GET("dashboard/income/info")
    @Nullable
    Object getIncomeInfo(@Query("puid") @Nullable String puid, @Query("accessKey") @Nullable String accessKey, @NotNull Continuation<? super BTCResponse<IncomeInfoData>> continuation);
    // 收益列表
    @GET("dashboard/income/list")
    @Nullable
    Object getIncomeList(@Query("puid") @Nullable String puid, @Query("accessKey") @Nullable String accessKey, @Query("coinType") @Nullable String coinType, @Query("page") @Nullable Integer page,
                         @Query("pageSize") @Nullable Integer pageSize, @NotNull Continuation<? super BTCResponse<PageResult<IncomeListData>>> continuation);
    // 支付列表
    @GET("dashboard/income/paidList")
    @Nullable
    Object getPaidList(@Query("puid") @Nullable String puid, @Query("accessKey") @Nullable String accessKey, @Query("coinType") @Nullable String coinType,
                       @Query("page") @Nullable Integer page, @Query("pageSize") @Nullable Integer pageSize, @NotNull Continuation<? super BTCResponse<PageResult<PayListData>>> continuation);
    // 某次交易的收益列表
    @GET("dashboard/income/paymentTxList")
    @Nullable
    Object getPaymentTxList(@Query("puid") @Nullable String puid, @Query("accessKey") @Nullable String  accessKey, @Query("recordType") @Nullable String recordType,
                            @Query("hash") @Nullable String hash, @Query("addr") @Nullable String addr, @NotNull Continuation<? super BTCResponse<List<PayListDetailIncomeData> >> continuation);
}
