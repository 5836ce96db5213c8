/*
 * A process-wide singleton that keeps the pending alert list and shows its head in one
 * AlertPopupWindow on the current activity. The list is filled by fetchAlerts (on demand or on a
 * two-minute poll), by "has_alert" bus events that push one alert to the front, and by setAlerts.
 * A "power_warning" event consumes the head, marks it read on the server and shows the next alert.
 * Every change to the list ends in showAlertPopup, which replaces any open popup.
 */
package com.calnetro.home.viewmodel

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import com.calnetro.common.entity.alert.AlertEntity
import com.calnetro.common.helper.UcAccountHelper
import com.calnetro.common.helper.doOnBTCError
import com.calnetro.common.helper.subscribeQuietly
import com.calnetro.common.helper.switchApiThread
import com.calnetro.common.http.module.setting.SettingApi
import com.calnetro.home.popup.AlertPopupWindow
import io.galvafen.rx.RxActions
import io.galvafen.rx.bus.RxBus
import io.galvafen.utils.AppManager
import io.galvafen.utils.util.Dimensions
import io.galvafen.utils.util.date.DateUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Holds the list, ignored activity names and popup across all screens, so the RxBus subscriptions
 * in init run once per process.
 */
object AlertManager {
    private var alerts: MutableList<AlertEntity?> = ArrayList()
    private val ignoredActivities: MutableList<String> = ArrayList()
    private var intervalStarted = false
    private var popupWindow: AlertPopupWindow? = null

    init {
        RxBus.getDefault().receiveEvent(String::class.java, "power_warning")
            .doOnNext { consumeFirstAlert() }
            .subscribeQuietly()

        // The alert is placed at index 0 so that it becomes the one shown. The list is then
        // refreshed from the server, which replaces it.
        RxBus.getDefault().receiveEvent(AlertEntity::class.java, "has_alert")
            .doOnNext {
                if (it != null) {
                    alerts.add(0, it)
                    showAlertPopup()
                }
                fetchAlerts()
            }
            .subscribeQuietly()
    }

    // keeps the first alert of each id, then drops expired ones and marks them as read
    private fun removeExpiredAlerts() {
        val temp: MutableList<AlertEntity?> = ArrayList()
        // distinctBy keeps the first entry seen for each id, so a duplicate later in the list is
        // dropped even if it differs.
        val distinct = alerts.distinctBy { alert -> alert?.id }.toMutableList()
        distinct.forEach {
            if (it!!.isExpire()) {
                temp.add(it)
                markAlertRead(it)
            }
        }

        distinct.removeAll(temp)
        alerts = distinct
    }

    /**
     * The head is marked read before it is removed, so the server call receives that alert and not
     * the next one.
     */
    private fun consumeFirstAlert() {
        markAlertRead(alerts[0])
        alerts.removeAt(0)
        showAlertPopup()
    }

    private fun markAlertRead(it: AlertEntity?) {
        // The request runs fire-and-forget; a failure is only printed, and the alert stays removed
        // locally either way.
        SettingApi.setAlertRead(it?.id!!, it.puid!!)
            .doOnSubscribe { }
            .subscribeOn(AndroidSchedulers.mainThread())
            .doOnNext { }
            .doOnBTCError { }
            .doFinally { }
            .subscribe(Functions.emptyConsumer(), RxActions.printThrowable())
    }

    fun addIgnoredActivity(activity: Activity) {
        // Activities are matched by localClassName, so all instances of the same activity class
        // share one entry.
        if (!ignoredActivities.contains(activity.localClassName)) {
            ignoredActivities.add(activity.localClassName)
        }
    }

    fun fetchAlerts() {
        if (UcAccountHelper.isLoggedIn()) {
            SettingApi.getAlertList()
                .switchApiThread()
                .doOnNext {
                    // The server list replaces the local one entirely, then duplicates and expired
                    // alerts are pruned before the head is shown.
                    alerts = it as MutableList<AlertEntity?>
                    removeExpiredAlerts()
                    showAlertPopup()
                }
                .doOnBTCError { }
                .doFinally { }
                .subscribe(Functions.emptyConsumer(), RxActions.printThrowable())
        }
    }

    fun getAlerts(): MutableList<AlertEntity?> {
        return alerts
    }

    fun dismissPopup() {
        popupWindow?.run {
            dismiss()
            // Unlike clearAlerts and the dismiss calls in showAlertPopup, this also drops the
            // reference.
            this@AlertManager.popupWindow = null
        }
    }

    fun startAlertPolling() {
        if (!intervalStarted) {
            // The first tick comes after two minutes, not at once. intervalStarted is set on
            // subscribe, so later calls start no second timer.
            Observable.interval(2, 2, TimeUnit.MINUTES)
                .doOnSubscribe { intervalStarted = true }
                .doOnNext { fetchAlerts() }
                .subscribeQuietly()
        }
    }

    fun setAlerts(alertList: MutableList<AlertEntity?>) {
        alerts = alertList
    }

    fun showAlertPopup(activity: Activity? = AppManager.currentActivity()) {
        if (UcAccountHelper.isLoggedIn()) {

            // Leading null entries are skipped so that index 0 holds a real alert for the date and
            // text below.
            while (alerts.size > 0 && alerts.get(0) == null) {
                alerts.removeAt(0)
            }
            popupWindow?.run {
                dismiss()
            }
            if (alerts.size > 0) {
                val date = DateUtils.format(
                    "yyyy-MM-dd HH:mm:ss",
                    Date(alerts.get(0)?.createdAt!!.toLong() * 1000)
                )
                // No popup is shown on an ignored, missing or finishing activity, but the one
                // dismissed above stays closed.
                if (!ignoredActivities.contains(activity?.localClassName) && activity != null
                    && !activity.isFinishing
                ) {
                    try {
                        popupWindow = AlertPopupWindow(activity)
                        popupWindow?.run {
                            showAlert(true, alerts.get(0)?.trans, date)
                        }
                        popupWindow?.run {
                            // The popup is anchored to the first child of the content view at the
                            // top, 65dp down.
                            showAtLocation(
                                (activity.findViewById(android.R.id.content) as? ViewGroup)?.run {
                                    getChildAt(
                                        0
                                    )
                                },
                                Gravity.TOP,
                                0,
                                Dimensions.dpToPx(activity, 65.0f)
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } else {
            // After logout the popup is hidden, but the list is kept.
            popupWindow?.run {
                dismiss()
            }
        }
    }

    fun clearAlerts() {
        alerts.clear()
        popupWindow?.run {
            dismiss()
        }
    }
}
