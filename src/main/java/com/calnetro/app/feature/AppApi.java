/*
 * Retrofit interface with three GET calls for a version check, the contact list and the language,
 * each declared as a Kotlin suspend function. The trailing Continuation receives a BTCResponse
 * around the typed body, and the returned Object is either that result or the suspension marker.
 */
package com.calnetro.app.feature;

import com.calnetro.app.feature.mine.bean.ContactVO;
import com.calnetro.common.entity.general.BTCResponse;
import com.calnetro.common.entity.general.SingleStatusResponseEntity;
import com.calnetro.home.entity.VersionCheck;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AppApi {

    /**
     * 检测升级
     */
    @GET("v1/versioncheck")
    @Nullable
    Object checkVersion(@Query("version") @NotNull String version, @NotNull Continuation<? super BTCResponse<VersionCheck>> continuation);

    /**
     * 获取联系人信息
     */
    @GET("contact/list")
    @Nullable
    Object getContactList(@NotNull Continuation<? super BTCResponse<ContactVO>> continuation);

    @GET("v1/language")
    @Nullable
    Object getLanguage(@NotNull Continuation<? super BTCResponse<SingleStatusResponseEntity>> continuation);
}
