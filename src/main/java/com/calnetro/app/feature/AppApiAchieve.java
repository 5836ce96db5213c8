/*
 * Singleton front for AppApi. BaseApiAchieve gets the base URL and the interface class from it,
 * and each method here forwards its Continuation to the matching AppApi call obtained through
 * getApi2.
 */
package com.calnetro.app.feature;

import app.config.env.AppConfig;

import com.calnetro.app.feature.mine.bean.ContactVO;
import com.calnetro.common.base.BaseApiAchieve;
import com.calnetro.common.entity.general.BTCResponse;
import com.calnetro.common.entity.general.SingleStatusResponseEntity;
import com.calnetro.home.entity.VersionCheck;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppApiAchieve extends BaseApiAchieve<AppApi> {

    /**
     * This is the only instance because the constructor is private, so all callers share it.
     */
    @NotNull
    public static final AppApiAchieve instance = new AppApiAchieve();

    private AppApiAchieve() {}

    @Override
    @NotNull
    public String getApiBaseUrl() {
        // Every call in this class goes to the base URL from AppConfig.ApiConfig2.
        return AppConfig.ApiConfig2.getBaseUrl();
    }

    @Override
    @NotNull
    public Class<AppApi> getApiClass() {
        return AppApi.class;
    }


    /**
     * 检测升级
     */
    @Nullable
    public final Object checkVersion(@NotNull Continuation<? super BTCResponse<VersionCheck>> continuation) {
        // The version query always sends the fixed string given here, and callers cannot pass
        // their own.
        return ((AppApi)getApi2()).checkVersion("2.3.2", continuation);
    }

    /**
     * 获取联系人信息
     */
    @Nullable
    public final Object getContactList(@NotNull Continuation<? super BTCResponse<ContactVO>> continuation) {
        return ((AppApi)getApi2()).getContactList(continuation);
    }

    @Nullable
    public final Object getLanguage(@NotNull Continuation<? super BTCResponse<SingleStatusResponseEntity>> continuation) {
        return ((AppApi)getApi2()).getLanguage(continuation);
    }

}
