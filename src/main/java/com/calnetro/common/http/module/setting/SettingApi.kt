/*
 * Exposes the alarm-contact and miner-alert settings calls as RxJava Observables. Each method
 * packs its arguments into the matching SettingModule request body, or for getAlarmContacts passes
 * puid directly. It then calls the SettingModule method of the same purpose, reached through the
 * api property, and composes the result with BTCResponseHandler. The object holds no request state
 * of its own, so the calls do not depend on one another and can be made in any order.
 */
package com.calnetro.common.http.module.setting

import com.calnetro.common.base.BaseApiAchieve
import com.calnetro.common.entity.alert.AlertEntity
import com.calnetro.common.entity.alert.ContactEntity
import com.calnetro.common.entity.general.SingleStatusResponseEntity
import com.calnetro.common.http.BTCResponseHandler
import io.reactivex.Observable

/*
配置相关
*/
object SettingApi : BaseApiAchieve<SettingModule>() {

    /**
     * Supplies the SettingModule interface class to the BaseApiAchieve base, which is
     * parameterized with that same type.
     */
    override fun getApiClass(): Class<SettingModule> {
        return SettingModule::class.java
    }
    /**
     * A getter rather than a stored value, so every access reads api2 again instead of caching it.
     */
    private val api: SettingModule get() = api2

    /**
     * 创建警报接收人
     */
    fun createAlarmContact(
            puid: String,
            note: String?,
            email: String?,
            regionCode: String?,
            country: String?,
            mobile: String?,
    ): Observable<SingleStatusResponseEntity> {
        // The constructor is positional and puid goes last, after the nullable contact fields, so
        // this order must match the body's parameters whenever either one changes.
        return api.createAlarmContact(
                SettingModule.CreateAlarmContactBody(note, email, regionCode, country, mobile, puid)
        ).compose(BTCResponseHandler())
    }

    /**
     * Here both puid and id are non-null, unlike updateAlarmContact, where id may be null.
     */
    fun deleteAlarmContact(puid: String, id: String): Observable<SingleStatusResponseEntity> {
        return api.deleteAlarmContact(
                SettingModule.DeleteAlarmContactBody(puid, id)
        ).compose(BTCResponseHandler())
    }

    /**
     * Sends puid as a plain argument with no body and returns the contact list.
     */
    fun getAlarmContacts(puid: String): Observable<List<ContactEntity>> {
        return api.getMyContacts(puid)
                .compose(BTCResponseHandler())
    }

    fun getAlertList(): Observable<List<AlertEntity>> {
        return api.getAlertList()
                .compose(BTCResponseHandler())
    }

    /**
     * Positional, with logId before puid, which is the reverse of this method's parameter order.
     */
    fun setAlertRead(logId: String, puid: String): Observable<SingleStatusResponseEntity> {
        return api.setAlertRead(
                SettingModule.SetAlertReadBody(logId, puid)
        ).compose(BTCResponseHandler())
    }

    fun updateAlarmContact(
            puid: String,
            id: String?,
            note: String?,
            email: String?,
            regionCode: String?,
            country: String?,
            mobile: String?): Observable<SingleStatusResponseEntity> {
        // id, which is nullable here, leads the positional list and puid again comes last.
        return api.updateAlarmContact(
                SettingModule.UpdateAlarmContactBody(
                        id, note, email, regionCode, country, mobile, puid
                )
        ).compose(BTCResponseHandler())
    }

    /**
     * 设置矿工预警配置，传哪个修改哪个参数
     * @param hashrate 算力预警阈值
     * @param hashrateState 算力预警状态，true：开启算力预警，false：关闭算力预警
     * @param unit    算力单位
     */
    fun updateAlertHashrate(puid: String,
                            hashrate: Int,
                            hashrateState: Boolean,
                            unit: String): Observable<SingleStatusResponseEntity> {
        // Named arguments keep the mapping explicit: hashrateState is sent as enabled, and
        // hashrate is turned into text, so 50 becomes "50".
        return api.updateAlertHashrate(SettingModule.UpdateAlertHashrateBody(
                puid = puid, hashrate = hashrate.toString(),
                enabled = hashrateState, unit = unit)
        ).compose(BTCResponseHandler())
    }

    /**
     * 设置矿工预警配置，传哪个修改哪个参数
     * @param interval 预警周期
     */
    fun updateAlertInterval(puid: String,
                            interval: Int): Observable<SingleStatusResponseEntity> {
        // The interval goes out as a string, so 10 is sent as "10".
        return api.updateAlertInterval(SettingModule.UpdateAlertIntervalBody(
                puid = puid, interval = interval.toString())
        ).compose(BTCResponseHandler())
    }

    /**
     * 设置矿工预警配置，传哪个修改哪个参数
     * @param worker 阈值
     * @param workerState  是否启用
     */
    fun updateAlertMiners(puid: String,
                          worker: Int,
                          workerState: Boolean): Observable<SingleStatusResponseEntity> {
        // Positional order is puid, then the worker threshold as text (for example 3 becomes "3"),
        // then the enabled flag.
        return api.updateAlertMiners(
                SettingModule.UpdateAlertMinersBody(
                        puid, worker.toString(), workerState)
        ).compose(BTCResponseHandler())
    }

    /**
     * 子账户额度设置
     * @param amount 限额string
     * @param allSubAccountLimit 是否设置给全部子账户
     */
    fun updateSubAccountPay(puid: String, amount: String,
                            allSubAccountLimit: Int, coinType: String): Observable<SingleStatusResponseEntity> {
        // Unlike the alert methods, amount is already a string and allSubAccountLimit stays an
        // Int, so both are passed through unconverted.
        return api.updateSubAccountPay(
                SettingModule.UpdateSubAccountPayBody(
                        puid, amount, allSubAccountLimit, coinType)
        ).compose(BTCResponseHandler())
    }
}
