/*
 * Gives the rest of the app one shared entry point to SubaccountApi. Every method fetches the API
 * object through getApi2 from BaseApiAchieve, casts it to SubaccountApi and forwards the caller's
 * Continuation, so results arrive the same way as from the interface. Several methods reshape
 * their input first. Puid lists become one comma-joined string, hide and unhide add a fixed action
 * string, and create and set-top wrap loose values in body objects. The class reports its base URL
 * and interface type through getApiBaseUrl and getApiClass.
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
import com.calnetro.common.base.BaseApiAchieve;
import com.calnetro.common.entity.general.BTCResponse;
import com.calnetro.common.entity.general.SingleStatusResponseEntity;

import java.util.List;

import android.text.TextUtils;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SubaccountRepository extends BaseApiAchieve<SubaccountApi> {
    @NotNull
    public static final SubaccountRepository instance = new SubaccountRepository();

    private SubaccountRepository() {
    }

    // Default-argument variant: isHidden falls back to 0 when bit 0 of the mask is set
    public static Object getSubaccountList$default(SubaccountRepository repository, int isHidden, Continuation continuation, int mask, Object marker) {
        // With mask 1 and isHidden 1 the request sends 0; with mask 0 it sends 1.
        return repository.getSubaccountList((mask & 1) != 0 ? 0 : isHidden, continuation);
    }

    @Override
    @NotNull
    public String getApiBaseUrl() {
        // The host comes from ApiConfig2 in the app configuration each time this is called.
        return app.config.env.AppConfig.ApiConfig2.getBaseUrl();
    }

    @Override
    @NotNull
    public Class<SubaccountApi> getApiClass() {
        return SubaccountApi.class;
    }

    /**
     * The body is built as poolName, puid, assetName, an order different from this method's
     * parameters, so both must be changed together.
     */
    public final Object createSubaccount(@NotNull String puid, @NotNull String assetName, @NotNull String poolName, @NotNull Continuation<? super BTCResponse<CreateSubAccountResponse>> continuation) {
        return ((SubaccountApi) getApi2()).createSubaccount(new CreateSubaccountBody(poolName, puid, assetName), continuation);
    }

    /**
     * For puids ["101", "102"] the body carries "101,102"; an empty list gives an empty string.
     */
    public final Object deleteSubaccounts(@Nullable String coinType, @Nullable List<String> puidList, @NotNull Continuation<? super BTCResponse<SingleStatusResponseEntity>> continuation) {
        SubaccountApi api2 = (SubaccountApi) getApi2();
        // A null puidList stays null in the body. Otherwise the list is joined with "," as
        // its second argument.
        DeleteSubaccountBody body = new DeleteSubaccountBody(coinType, puidList != null ? TextUtils.join(",", puidList) : null);
        return api2.deleteSubaccounts(body, continuation);
    }

    public final Object getSubaccountInitData(@NotNull Continuation<? super BTCResponse<List<SubaccountInitData>>> continuation) {
        return ((SubaccountApi) getApi2()).getSubaccountInitData(continuation);
    }

    /**
     * coinType is forwarded to the interface, which sends it as a header.
     */
    public final Object getSubaccountInfo(@Nullable String coinType, @Nullable String puid, @NotNull Continuation<? super BTCResponse<SubaccountData>> continuation) {
        return ((SubaccountApi) getApi2()).getSubaccountInfo(coinType, puid, continuation);
    }

    /**
     * Sends isHidden unchanged; callers that omit it go through the default variant above, which
     * sends 0.
     */
    public final Object getSubaccountList(int isHidden, @NotNull Continuation<? super BTCResponse<SubaccountListResponse>> continuation) {
        return ((SubaccountApi) getApi2()).getSubaccountList(isHidden, continuation);
    }

    public final Object getSubaccountHashrate(@Nullable SubaccountHashrateQuery query, @NotNull Continuation<? super BTCResponse<SubaccountListHashrateResponse>> continuation) {
        return ((SubaccountApi) getApi2()).getSubaccountHashrate(query, continuation);
    }


    /**
     * The first argument fills the interface's puid query parameter and the second fills
     * accessKey.
     */
    public final Object getWatcherAuthority(@Nullable String coinType, @Nullable String puid, @NotNull Continuation<? super BTCResponse<WatcherAuthResponse>> continuation) {
        return ((SubaccountApi) getApi2()).getWatcherAuthority(coinType, puid, continuation);
    }

    public final Object getWatcherHashrateList(@Nullable WatcherHashrateQuery query, @NotNull Continuation<? super BTCResponse<WatcherListHashrateResponse>> continuation) {
        return ((SubaccountApi) getApi2()).getWatcherHashrateList(query, continuation);
    }


    /**
     * Same joining rule as deleteSubaccounts, with action "setHidden"; unhideSubaccounts differs
     * only in sending "cancelHidden".
     */
    public final Object hideSubaccounts(@Nullable String coinType, @Nullable List<String> puidList, @NotNull Continuation<? super BTCResponse<SingleStatusResponseEntity>> continuation) {
        SubaccountApi api2 = (SubaccountApi) getApi2();
        SetSubaccountStatusBody body = new SetSubaccountStatusBody(coinType, puidList != null ? TextUtils.join(",", puidList) : null, "setHidden");
        return api2.setSubaccountHiddenStatus(body, continuation);
    }

    public final Object unhideSubaccounts(@Nullable String coinType, @Nullable List<String> puidList, @NotNull Continuation<? super BTCResponse<SingleStatusResponseEntity>> continuation) {
        SubaccountApi api2 = (SubaccountApi) getApi2();
        SetSubaccountStatusBody body = new SetSubaccountStatusBody(coinType, puidList != null ? TextUtils.join(",", puidList) : null, "cancelHidden");
        return api2.setSubaccountHiddenStatus(body, continuation);
    }

    /**
     * A single puid, possibly null, is wrapped in SubaccountSetTopQuery and posted to the sort
     * endpoint.
     */
    public final Object setSubaccountTop(@Nullable String puid, @NotNull Continuation<? super BTCResponse<SingleStatusResponseEntity>> continuation) {
        SubaccountApi api2 = (SubaccountApi) getApi2();
        SubaccountSetTopQuery query = new SubaccountSetTopQuery(puid);
        return api2.sortSubaccount(query, continuation);
    }

    /**
     * The caller builds the whole body, and it is passed through without changes.
     */
    public final Object changeSubaccountHashrate(@NotNull SwitchHashrateBody body, @NotNull Continuation<? super BTCResponse<SwitchHashrateResponse>> continuation) {
        return ((SubaccountApi) getApi2()).changeSubaccountHashrate(body, continuation);
    }
}
