/*
 * Receives push-service callbacks, logging alias and tag operation results and decoding
 * notification extras. Extras are parsed in three stages: the outer JSON yields a cdata string,
 * that string is parsed into a type and an untyped data value, and the data is re-serialised and
 * parsed into the model the type selects. When an alert notification arrives, the parsed alert is
 * posted as a sticky RxBus event tagged has_alert. Opening an alert posts a sticky null under the
 * same tag, and opening a URL notification navigates to the in-app browser.
 */
package com.calnetro.app.push

import android.content.Context
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.calnetro.common.AppLogger
import com.calnetro.common.entity.alert.AlertEntity
import com.calnetro.common.helper.navigate
import io.galvafen.rx.bus.RxBus
import io.galvafen.utils.util.Strings
import io.galvafen.utils.util.json.Gsons

class PushReceiver : JPushMessageReceiver() {

    override fun onAliasOperatorResult(context: Context?, message: JPushMessage?) {
        super.onAliasOperatorResult(context, message)
        AppLogger.logDebug("jiguang", "onAliasOperatorResult$message")
    }

    override fun onCheckTagOperatorResult(context: Context?, message: JPushMessage?) {
        super.onCheckTagOperatorResult(context, message)
        AppLogger.logDebug("jiguang", "onCheckTagOperatorResult$message")
    }

    override fun onNotifyMessageArrived(context: Context?, message: NotificationMessage?) {
        super.onNotifyMessageArrived(context, message)
        message?.let {
            if (Strings.isNotEmpty(it.notificationExtras)) {
                try {
                    val entity = Gsons.fromJson(it.notificationExtras, PushExtraEntity::class.java)
                    val extra = Gsons.fromJson(entity.cdata, PushExtraIntoEntity::class.java)
                    if (extra.type == PushExtraType.ALERT.value) {
                        // Gson decodes the Any? field into generic maps and lists, so it is turned
                        // back into JSON before binding it to AlertEntity.
                        val alertEntity: AlertEntity = Gsons.fromJson(Gsons.toJson(extra.data), AlertEntity::class.java)
                        RxBus.getDefault().sendSticky(alertEntity, "has_alert")
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onNotifyMessageOpened(context: Context?, message: NotificationMessage?) {
        message?.let {
            if (Strings.isNotEmpty(it.notificationExtras)) {
                try {
                    AppLogger.logDebug("notificationExtras", it.notificationExtras)
                    val extraEntity = Gsons.fromJson(it.notificationExtras, PushExtraEntity::class.java)
                    AppLogger.logDebug("extras cdata", extraEntity.cdata)
                    val extra = Gsons.fromJson(extraEntity.cdata, PushExtraIntoEntity::class.java)
                    AppLogger.logDebug("extras into data", "${extra.type}")
                    when (extra.type) {
                        PushExtraType.URL.value -> {
                            val webEntity = Gsons.fromJson(Gsons.toJson(extra.data), PushExtraWebEntity::class.java)
                            navigate("/common/browser", hashMapOf("url" to webEntity.url))
                        }

                        PushExtraType.ALERT.value -> {
                            // No alert object is sent here, but a sticky null still signals
                            // listeners on has_alert.
                            RxBus.getDefault().sendSticky(null, "has_alert")
                        }
                    }
                } catch (e: Exception) {
                    // A malformed extras payload at any of the three parsing stages ends here, so
                    // the tap opens no page.
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onTagOperatorResult(context: Context?, message: JPushMessage?) {
        super.onTagOperatorResult(context, message)
        AppLogger.logDebug("jiguang", "onTagOperatorResult$message")

    }
}
