/*
 * Wraps MessageModule behind one shared instance for unread counts, paged alert and push lists,
 * and marking messages read. Each public method casts getApi2() to MessageModule and forwards to a
 * module method, sometimes under a different name. The continuation is passed through, so the
 * Object result follows Kotlin's suspend convention.
 */
package com.calnetro.app.feature.home.api;

import com.calnetro.app.feature.home.bean.MessageAlertData;
import com.calnetro.app.feature.home.bean.MessageAlertDetailData;
import com.calnetro.app.feature.home.bean.MessagePage;
import com.calnetro.app.feature.home.bean.MessagePushData;
import com.calnetro.app.feature.home.bean.MessageUnreadData;
import com.calnetro.common.base.BaseApiAchieve;
import com.calnetro.common.entity.general.BTCResponse;
import com.calnetro.common.entity.general.SingleStatusResponseEntity;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MessageApiClient extends BaseApiAchieve<MessageModule> {
    /**
     * Created when the class initializes, and the private constructor makes it the only instance.
     */
    @NotNull
    public static final MessageApiClient instance = new MessageApiClient();

    private MessageApiClient() {
    }

    @Override
    @NotNull
    public String getApiBaseUrl() {
        return app.config.env.AppConfig.ApiConfig2.getBaseUrl();
    }

    @Override
    @NotNull
    public Class<MessageModule> getApiClass() {
        return MessageModule.class;
    }

    public final Object getUnreadCount(@NotNull Continuation<? super BTCResponse<MessageUnreadData>> continuation) {
        return ((MessageModule) getApi2()).getUnreadCount(continuation);
    }

    public final Object getAlertList(int page, int pageSize, @NotNull Continuation<? super BTCResponse<MessagePage<MessageAlertData>>> continuation) {
        // The alert list maps to getMergedAlerts. The page and pageSize values are passed as
        // given, with no range check here.
        return ((MessageModule) getApi2()).getMergedAlerts(page, pageSize, continuation);
    }

    public final Object getAlertDetail(int page, int pageSize, @NotNull String puid, @NotNull Continuation<? super BTCResponse<MessagePage<MessageAlertDetailData>>> continuation) {
        // The detail call maps to getAlertsByPuid and adds the puid after the two paging
        // arguments.
        return ((MessageModule) getApi2()).getAlertsByPuid(page, pageSize, puid, continuation);
    }

    public final Object getPushList(int page, int pageSize, @NotNull Continuation<? super BTCResponse<MessagePage<MessagePushData>>> continuation) {
        return ((MessageModule) getApi2()).getPushList(page, pageSize, continuation);
    }

    public final Object setAlertRead(@NotNull String id, @NotNull Continuation<? super BTCResponse<SingleStatusResponseEntity>> continuation) {
        // On every call the id is wrapped in a new SetAlertReadBody rather than passed bare.
        return ((MessageModule) getApi2()).markAlertRead(new MessageModule.SetAlertReadBody(id), continuation);
    }

    public final Object setAllAlertsRead(@NotNull Continuation<? super BTCResponse<SingleStatusResponseEntity>> continuation) {
        return ((MessageModule) getApi2()).markAllRead(continuation);
    }

    public final Object setPushRead(@NotNull String id, @NotNull Continuation<? super BTCResponse<SingleStatusResponseEntity>> continuation) {
        // Push messages use their own body type, SetPushReadBody, and their own module method,
        // markPushRead.
        return ((MessageModule) getApi2()).markPushRead(new MessageModule.SetPushReadBody(id), continuation);
    }
}
