/*
 * Wraps each call of the UserModule service interface as an Observable and runs it through
 * BTCResponseHandler via compose. Each method turns its arguments into what the service expects:
 * parameter objects, authority lists joined into one string, or absolute URLs built from the
 * configured base URL. The two paged methods also pass the handled stream to handlePage along with
 * the StateHolder that chose the page. The object holds no state of its own; the api2 service
 * comes from BaseApiAchieve.
 */
package com.calnetro.common.http.module.user

import com.calnetro.common.base.BaseApiAchieve
import com.calnetro.common.entity.account.SettingAccountAddressEntity
import com.calnetro.common.entity.account.SubAccountCreationResponseEntity
import com.calnetro.common.entity.account.SubAccountInfoEntity2
import com.calnetro.common.entity.account.SubAccountInitialInfoEntity
import com.calnetro.common.entity.account.UcAccountInfo
import com.calnetro.common.entity.account.UserIncomeHistoryEntity
import com.calnetro.common.entity.account.UserIncomeStatusResponseEntity
import com.calnetro.common.entity.account.UserInfoEntity
import com.calnetro.common.entity.account.VerifyCodeResponseEntity
import com.calnetro.common.entity.general.SingleStatusResponseEntity
import com.calnetro.common.entity.watcher.CreateWatcherStatusResponseEntity
import com.calnetro.common.entity.watcher.LocalWatcherData
import com.calnetro.common.entity.watcher.ObservableEntity
import com.calnetro.common.entity.watcher.ValidateWatcherBody
import com.calnetro.common.entity.watcher.WatcherAuthorites
import com.calnetro.common.entity.watcher.WatcherEntity
import com.calnetro.common.helper.handlePage
import com.calnetro.common.http.BTCResponseHandler
import com.calnetro.common.state.StateHolder
import app.config.env.AppConfig
import io.reactivex.Observable

object UserApi : BaseApiAchieve<UserModule>() {
    /**
     * Returns the class object matching the generic argument given to BaseApiAchieve, so both name
     * the same service interface.
     */
    override fun getApiClass(): Class<UserModule> = UserModule::class.java

    //用户个人信息
    fun getUserInfo2(puid: String?): Observable<UserInfoEntity> {
        return api2!!.getUserInfo(puid)
            .compose(BTCResponseHandler())
    }


    //修改账户地址
    fun updateAccountAddress(puid: String?, accountAddress: String?, superior_code_type: String?, superior_code: String?, verify_code: String?): Observable<SingleStatusResponseEntity> {
        // The param class receives superior_code before superior_code_type. That is the reverse of
        // this method's parameter order, so the mapping follows the constructor and not the
        // signature.
        return api2!!.updateAccountAddress(AccountAddressUpdateParam(puid, accountAddress, superior_code, superior_code_type, verify_code))
            .compose(BTCResponseHandler())
    }

    //获取邮箱验证码
    fun getFirstVerifyCode(): Observable<VerifyCodeResponseEntity> {
        return api2!!.getMailVerifyCode()
            .compose(BTCResponseHandler())
    }

    //获取短信验证码
    fun getSecondVerifyCode(): Observable<VerifyCodeResponseEntity> {
        return api2!!.getSmsVerifyCode()
            .compose(BTCResponseHandler())
    }

    fun getUcAccountInfo(): Observable<UcAccountInfo> {
        return api2!!.getUcAccountInfo()
            .compose(BTCResponseHandler())
    }

    fun getUserSubAccountInfo(puid: String?): Observable<SubAccountInfoEntity2> {
        return api2!!.getSubAccountInfo(puid)
            .compose(BTCResponseHandler())
    }

    fun getSettleType2(): Observable<SettingAccountAddressEntity> {
        return api2!!.getSettleType()
            .compose(BTCResponseHandler())
    }

    fun updateAddressSetting(param: SetAddressSettingParam): Observable<SingleStatusResponseEntity> {
        return api2.setAddressSettleType(param)
            .compose(BTCResponseHandler())
    }

    /**
     * 创建子账户（子矿工）
     */
    fun createSubAccount(regionNode: String, workerName: String, coinType: String, superior_user: String?): Observable<SubAccountCreationResponseEntity> {
        // The body is passed by the named argument entity. It is built in the order region node,
        // worker name, coin type, then the optional superior user.
        return api2!!.createSubAccount(entity = UserModule.CreateSubaccountBody(regionNode, workerName, coinType, superior_user))
            .compose(BTCResponseHandler())
    }

    fun getSubAccountInitialInfo(): Observable<SubAccountInitialInfoEntity> {
        return api2!!.getSubAccountInitialInfo()
            .compose(BTCResponseHandler())
    }


    fun getEarnHistory2(iPage: StateHolder): Observable<List<UserIncomeHistoryEntity>> {
        // The requested page comes from iPage.state.position. The two trailing arguments are fixed
        // at 1 on every call.
        val observable = api2!!.getEarnHistory(iPage.state.position, 1, 1)
            .compose(BTCResponseHandler())
        // handlePage gets the same StateHolder whose position picked the page, so the request and
        // the holder tracking it stay paired.
        return observable.handlePage(iPage)
    }

    //收益统计
    fun getIncomeStatus(recordType: String): Observable<UserIncomeStatusResponseEntity> {
        // recordType is forwarded unchanged, and the second argument is always 1.
        return api2!!.getMergedMiningEarnStats(recordType, 1)
            .compose(BTCResponseHandler())
    }
    fun  getMergeEarnHistory(iPage: StateHolder,recordType: String): Observable<List<UserIncomeHistoryEntity>> {

        // Same paging as getEarnHistory2, with recordType inserted between the position and the
        // two fixed 1 arguments.
        val observable= api2!!.getMergedMiningEarnHistory(iPage.state.position, recordType, 1, 1)
            .compose(BTCResponseHandler())


        return observable.handlePage(iPage)
    }





    /**
     * 更新合并挖矿钱包地址
     */
    fun updateMergeAddress(coinType: String, address: String?): Observable<SingleStatusResponseEntity> {
        // coinType is passed as its own argument, while the possibly null address travels inside
        // MergeAddressUpdateParam.
        return api2!!.updateMergedMiningAddress(coinType, MergeAddressUpdateParam(address))
            .compose(BTCResponseHandler())
    }

    /**
     * 创建监控
     */
    fun createWatcher2(puid: String, note: String, auths: List<String>): Observable<CreateWatcherStatusResponseEntity> {
        // Authorities are sent as one comma-joined string; for example, listOf("view", "edit")
        // becomes "view,edit".
        return api2!!.createWatcher(UserModule.CreateWatcherBody(puid, note, auths.joinToString(",")))
            .compose(BTCResponseHandler())
    }

    /**
     * 删除监控
     */
    fun deleteWatcher2(puid: String, id: String): Observable<SingleStatusResponseEntity> {
        return api2!!.deleteWatcher(WatcherDeleteParam(puid, id))
            .compose(BTCResponseHandler())
    }

    /**
     * 查询 其他人 监控的 基础信息
     */
    fun checkAccessKey(accessKey: String, watcherId: String?, targetKey: String?): Observable<List<ObservableEntity>> {
        return api2!!.getOthersWatcherList(accessKey, watcherId, targetKey)
            .compose(BTCResponseHandler())
    }

    /**
     * 查看单个用户有没有对另一个用户的操作权限
     */
    fun getWatcherAuth2(accessKey: String, puid: String): Observable<WatcherAuthorites> {
        return api2!!.getUserAuthority(accessKey, puid)
            .compose(BTCResponseHandler())
    }

    /**
     * 用户列表
     */
    fun getWatcherList2(accessKey: String?): Observable<List<WatcherEntity>> {
        return api2!!.getWatcherList(accessKey)
            .compose(BTCResponseHandler())
    }

    /**
     * 编辑用户权限
     */
    fun updateWatcher2(puid: String, watcherId: String, auths: List<String>): Observable<SingleStatusResponseEntity> {
        // Uses the same comma-joined authority format as createWatcher2, here paired with the
        // existing watcherId.
        return api2!!.updateWatcher(UserModule.UpdateWatcherBody(puid, watcherId, auths.joinToString(",")))
            .compose(BTCResponseHandler())
    }


    //获取外部观测者权限
    fun validateWatcherLinks(links: List<String>): Observable<List<LocalWatcherData>> {
        // The full URL is the base URL with a relative path appended by plain string
        // concatenation. The result is well formed only when getBaseUrl() ends with a slash.
        return api2.validateWatchers(AppConfig.ApiConfig2.getBaseUrl() + "watcher/link/validate", ValidateWatcherBody(links))
            .compose(BTCResponseHandler())
    }

    fun checkInvalidWatcherLinks(links: List<UserModule.WatcherBaseInfo>): Observable<List<UserModule.WatcherBaseInfo>> {
        // toMutableList copies the links into a new mutable list, because ValiWatcherLinksParam
        // takes a mutable list; the caller's list is left untouched.
        return api2.validateWatcherLinks(AppConfig.ApiConfig2.getBaseUrl() + "watcher/link/invalid", UserModule.ValiWatcherLinksParam(links.toMutableList()))
            .compose(BTCResponseHandler())
    }

}
