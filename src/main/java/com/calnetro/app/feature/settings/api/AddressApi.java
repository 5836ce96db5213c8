/*
 * Exposes the address-management endpoints as calls that take a Kotlin Continuation and delegate
 * to the AddressModule service returned by getApi2(). Each method either forwards a prepared
 * parameter object unchanged or packs its arguments into a new request body. Delete,
 * validate-delete, modify and remark bodies are stamped with the current uid from UcAccountHelper,
 * read at call time, so callers never pass it. Validation endpoints are separate from the calls
 * that change data. The verification fields (verifyMode, verifyId, code, authCode, googleCode) are
 * passed straight into the bodies without checks.
 */
package com.calnetro.app.feature.settings.api;

import com.calnetro.app.feature.settings.datamodel.SettingMultiAddressEntity;
import com.calnetro.common.base.BaseApiAchieve;
import com.calnetro.common.entity.account.VerifyCodeResponseEntity;
import com.calnetro.common.entity.general.BTCResponse;
import com.calnetro.common.entity.general.Page;
import com.calnetro.common.entity.general.SingleStatusResponseEntity;
import com.calnetro.common.helper.UcAccountHelper;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 地址管理接口API的管理
 */
public final class AddressApi extends BaseApiAchieve<AddressModule> {
    /**
     * Single shared instance; the private constructor below keeps it the only one.
     */
    public static final AddressApi instance = new AddressApi();

    private AddressApi() {
    }

    /**
     * Supplies the service interface type to the base class; every method here calls AddressModule
     * methods through getApi2().
     */
    @NotNull
    @Override
    public Class<AddressModule> getApiClass() {
        return AddressModule.class;
    }

    /**
     * Like every method here, it returns Object because a call driven by a Continuation may give
     * either the result or the coroutine suspension marker.
     */
    public final Object getMultiAddressPage(@NotNull String puid, @NotNull Continuation<? super BTCResponse<Page<SettingMultiAddressEntity>>> $completion) {
        // Only puid is supplied here; the first page of 20 and the current uid are the defaults.
        return getApi2().getAddressList(1, 20, puid, UcAccountHelper.INSTANCE.getUid(), $completion);
    }


    /**
     * 新地址创建
     */
    public final Object createAddress(@NotNull AddressModule.CreateAddressParam createParam,
                                      @NotNull Continuation<? super BTCResponse<SingleStatusResponseEntity>> $completion) {
        // The caller's parameter is sent unchanged, and no uid is added here.
        return getApi2().createAddress(createParam, $completion);
    }

    /**
     * 新地址创建校验
     */
    @SuppressWarnings("unused")
    public final Object validateCreateAddress(@NotNull AddressModule.CreateAddressValidateParam param,
                                              @NotNull Continuation<? super BTCResponse<SingleStatusResponseEntity>> $completion) {
        // Forwards the parameter unchanged to the create-validation endpoint.
        return getApi2().validateCreate(param, $completion);
    }


    /**
     * 地址删除
     */
    public final Object deleteAddress(@Nullable String newAddress,
                                      @Nullable String puid,
                                      @Nullable String verifyMode,
                                      @Nullable String verifyId,
                                      @Nullable String code,
                                      @Nullable String authCode,
                                      @Nullable String googleCode,
                                      @NotNull Continuation<? super BTCResponse<SingleStatusResponseEntity>> $completion) {
        // Packs the seven caller values plus the current uid into one DeleteAddressParam. Any of
        // the seven may be null, and the uid is whatever UcAccountHelper holds at the moment of
        // the call.
        return getApi2().deleteAddress(new AddressModule.DeleteAddressParam(newAddress, puid, verifyMode, verifyId, code, authCode, googleCode, UcAccountHelper.INSTANCE.getUid()), $completion);
    }

    /**
     * 地址删除校验
     */
    public final Object deleteAddressValidate(@Nullable String newAddress,
                                              @Nullable String puid,
                                              @NotNull Continuation<? super BTCResponse<AddressModule.DeleteAddressValidateResponse>> $completion) {
        // The validation body carries only the address, puid and uid, with none of the
        // verification fields.
        return getApi2().validateDelete(new AddressModule.DeleteAddressValidateParam(newAddress, puid, UcAccountHelper.INSTANCE.getUid()), $completion);
    }


    /**
     * 地址编辑接口
     */
    public final Object modifyAddress(@Nullable String oldAddress,
                                      @Nullable String newAddress,
                                      @Nullable String verifyMode,
                                      @Nullable String verifyId,
                                      @Nullable String code,
                                      @Nullable String authCode,
                                      @Nullable String googleCode,
                                      @NotNull Continuation<? super BTCResponse<SingleStatusResponseEntity>> $completion) {
        // The body keeps the argument order, so oldAddress must come first and newAddress second.
        return getApi2().changeAddress(new AddressModule.ModifyAddressParam(oldAddress, newAddress, verifyMode, verifyId, code, authCode, googleCode, UcAccountHelper.INSTANCE.getUid()), $completion);
    }

    /**
     * 修改地址上限
     */
    @SuppressWarnings("unused")
    public final Object modifyAddressLimit(@NotNull AddressModule.ModifyAddressLimitParam param,
                                           @NotNull Continuation<? super BTCResponse<SingleStatusResponseEntity>> $completion) {

        // Forwards the limit parameter unchanged.
        return getApi2().updateLimit(param, $completion);
    }

    /**
     * 新地址创建
     */
    public final Object createAddressDirect(@NotNull AddressModule.CreateAddressParam param,
                                            @NotNull Continuation<? super BTCResponse<SingleStatusResponseEntity>> $completion) {

        // Sends the same CreateAddressParam type to updateScale rather than createAddress, so the
        // two create methods reach different endpoints.
        return getApi2().updateScale(param, $completion);
    }

    /**
     * 发送验证码
     */
    public final Object sendVerifyCode(@NotNull String verifyMode, @NotNull String verifyId, @Nullable String ac,
                                       @NotNull Continuation<? super BTCResponse<VerifyCodeResponseEntity>> $completion) {
        // The ac value may be null and is passed as is, and no uid is attached.
        return getApi2().sendVerifyCode(verifyMode, verifyId, ac, $completion);
    }

    /**
     * 地址合并接口。
     */
    public final Object mergeAddress(@NotNull String subAddress, @Nullable String puid,
                                     @Nullable String verifyMode, @Nullable String verifyId,
                                     @Nullable String code, @Nullable String authCode, @Nullable String googleCode,
                                     @NotNull Continuation<? super BTCResponse<SingleStatusResponseEntity>> $completion) {
        // subAddress goes as its own argument while the rest goes into the body. The body
        // constructor takes authCode first, unlike this method's order, and no uid is added.
        return getApi2().updateMergedAddress(subAddress, new AddressModule.MergeAddressUpdateParam(authCode, puid, verifyMode, verifyId, code, googleCode), $completion);
    }

    /**
     * 更新地址账户说明
     */
    public final Object updateRemark(@Nullable String puid, @NotNull String subAddress,
                                     @Nullable String desc, @NotNull Continuation<? super BTCResponse<SingleStatusResponseEntity>> $completion) {
        // Builds the remark body from puid, subAddress, desc and the current uid, and desc may be
        // null.
        return getApi2().updateRemark(new AddressModule.UpdateRemarkBody(puid, subAddress, desc, UcAccountHelper.INSTANCE.getUid()), $completion);
    }
}
