/*
 * Declares the Retrofit API for managing multiple payout addresses and the request and response
 * bodies it sends and receives. Each nested class carries @SerializedName keys that set its JSON
 * field names under Gson, and each also implements Parcelable so it can be passed between Android
 * components. Callers build a body, pass it to one of the suspend endpoint methods, and receive a
 * BTCResponse wrapper. Many bodies fill uid from UcAccountHelper.instance when the caller leaves
 * it out, and that lookup runs at construction time. In every class, the Parcel constructor must
 * read fields in exactly the order writeToParcel writes them.
 */
package com.calnetro.app.feature.settings.api

import android.os.Parcel
import android.os.Parcelable
import com.calnetro.app.feature.settings.datamodel.SettingMultiAddressEntity
import com.calnetro.common.entity.account.VerifyCodeResponseEntity
import com.calnetro.common.entity.general.BTCResponse
import com.calnetro.common.entity.general.Page
import com.calnetro.common.entity.general.SingleStatusResponseEntity
import com.calnetro.common.helper.UcAccountHelper
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AddressModule {

    /**
     * Request body for updating the remark on one sub-address. subAddress is the only non-nullable
     * field, so a null subAddress can never be written to the parcel. uid falls back to
     * UcAccountHelper.instance.uid, which is read when the object is built, not when it is sent.
     */
    class UpdateRemarkBody(
            @SerializedName("puid") private val puid: String?,
            @SerializedName("sub_address") private val subAddress: String,
            @SerializedName("remark") private val remark: String?,
            @SerializedName("uid") private val uid: String? = UcAccountHelper.instance.uid
    ) : Parcelable {

        /**
         * This constructor reads the fields back positionally in the order puid, subAddress,
         * remark, uid, matching writeToParcel. The !! on the second read holds because
         * writeToParcel always writes a non-null subAddress. A reordered write or a parcel from
         * another type would throw here. Passing all four values skips the uid default, so a
         * parcelled null uid stays null.
         */
        private constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()) {
        }

        /**
         * The write order here is the wire format that the private Parcel constructor depends on.
         * Adding, removing or reordering a field needs the same change on both sides, or every
         * later read will shift.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(puid)
            parcel.writeString(subAddress)
            parcel.writeString(remark)
            parcel.writeString(uid)
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Two bodies are equal only when all four fields match, nulls included, so the same remark
         * under different puid values counts as different.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UpdateRemarkBody) return false

            if (puid != other.puid) return false
            if (subAddress != other.subAddress) return false
            if (remark != other.remark) return false
            if (uid != other.uid) return false

            return true
        }

        /**
         * The hash folds fields left to right with multiplier 31, and a null field adds 0. With
         * puid null, subAddress hashing to 1, and remark and uid null, the result is
         * ((0*31+1)*31+0)*31+0 = 961. Int overflow wraps silently, so large hashes stay valid.
         */
        override fun hashCode(): Int {
            var result = puid?.hashCode() ?: 0
            result = 31 * result + subAddress.hashCode()
            result = 31 * result + (remark?.hashCode() ?: 0)
            result = 31 * result + (uid?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "UpdateRemarkBody(puid=$puid, subAddress=$subAddress, remark=$remark, uid=$uid)"
        }

        /**
         * A companion object named CREATOR becomes the static CREATOR field that Android looks up
         * to unparcel this type. It only forwards to the private Parcel constructor.
         */
        companion object CREATOR : Parcelable.Creator<UpdateRemarkBody> {
            override fun createFromParcel(parcel: Parcel): UpdateRemarkBody {
                return UpdateRemarkBody(parcel)
            }

            /**
             * Gives an array of nulls of the requested length, which the Parcel code fills in
             * afterwards.
             */
            override fun newArray(size: Int): Array<UpdateRemarkBody?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Request body for creating sub-addresses. It holds the item list, the verify_* fields, a
     * totp_verify_code mapped to authCode, and the split setting divideMode, which defaults to
     * "1". The same type is also the body for updateScale. Both defaults apply only when the
     * caller omits the argument, and the Parcel constructor never relies on them.
     */
    class CreateAddressParam(
            @SerializedName("address_list") private val addressList: List<CreateAddressItemParam>?,
            @SerializedName("verify_mode") private val verifyMode: String?,
            @SerializedName("verify_id") private val verifyId: String?,
            @SerializedName("verify_code") private val verifyCode: String?,
            @SerializedName("divide_mode") private val divideMode: String? = "1",
            @SerializedName("puid") private val puid: String?,
            @SerializedName("uid") private val uid: String? = UcAccountHelper.instance.uid,
            @SerializedName("totp_verify_code") private var authCode: String?
    ) : Parcelable {
        /**
         * The first int is a presence flag for addressList, 0 for null and anything else for
         * present. When present, a count follows and then that many items, each decoded by
         * CreateAddressItemParam's own reader.
         */
        private constructor(parcel: Parcel) : this(
                if (parcel.readInt() != 0) {
                    // The size must be read before any item, since writeToParcel writes it
                    // straight after the flag.
                    val size = parcel.readInt()
                    // With a count of 0 the loop runs no times and the result is an empty list,
                    // not null, so an empty list and a null list each survive the round trip as
                    // themselves.
                    val list = ArrayList<CreateAddressItemParam>(size)
                    for (index in 0 until size) {
                        list.add(CreateAddressItemParam.CREATOR.createFromParcel(parcel))
                    }
                    // The decoded list becomes the first argument. The seven strings that follow
                    // are read in the same order as in writeToParcel.
                    list
                } else {
                    null
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()) {
        }

        /**
         * For two items this writes 1, then 2, then every field of the first item, then every
         * field of the second, before the strings. The items are written inline, with no per-item
         * length, so the reader must consume exactly what CreateAddressItemParam.writeToParcel
         * wrote.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (addressList != null) {
                parcel.writeInt(1)
                parcel.writeInt(addressList.size)
                for (item in addressList) {
                    item.writeToParcel(parcel, 0)
                }
            } else {
                // A single 0 stands for a null list, and no size int follows. The reader checks
                // this flag before it tries to read a count.
                parcel.writeInt(0)
            }
            parcel.writeString(verifyMode)
            parcel.writeString(verifyId)
            parcel.writeString(verifyCode)
            // The field's own value, including null, is what gets written. Unparcelling passes
            // that value back positionally, so the "1" default is not applied again.
            parcel.writeString(divideMode)
            parcel.writeString(puid)
            parcel.writeString(uid)
            parcel.writeString(authCode)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The addressList check uses List.equals, which compares the items pairwise with
         * CreateAddressItemParam.equals. Lists with the same items in a different order, or items
         * that differ only in order or isNew, are not equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CreateAddressParam) return false

            if (addressList != other.addressList) return false
            if (verifyMode != other.verifyMode) return false
            if (verifyId != other.verifyId) return false
            if (verifyCode != other.verifyCode) return false
            if (divideMode != other.divideMode) return false
            if (puid != other.puid) return false
            if (uid != other.uid) return false
            if (authCode != other.authCode) return false

            return true
        }

        /**
         * The list hash comes from its elements in sequence, so reordering the items changes the
         * result. Every other field adds 31 times the running value plus its own hash, or plus 0
         * when null.
         */
        override fun hashCode(): Int {
            var result = addressList?.hashCode() ?: 0
            result = 31 * result + (verifyMode?.hashCode() ?: 0)
            result = 31 * result + (verifyId?.hashCode() ?: 0)
            result = 31 * result + (verifyCode?.hashCode() ?: 0)
            result = 31 * result + (divideMode?.hashCode() ?: 0)
            result = 31 * result + (puid?.hashCode() ?: 0)
            result = 31 * result + (uid?.hashCode() ?: 0)
            result = 31 * result + (authCode?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "CreateAddressParam(addressList=$addressList, verifyMode=$verifyMode, verifyId=$verifyId, verifyCode=$verifyCode, divideMode=$divideMode, puid=$puid, uid=$uid, authCode=$authCode)"
        }

        companion object CREATOR : Parcelable.Creator<CreateAddressParam> {
            override fun createFromParcel(parcel: Parcel): CreateAddressParam {
                return CreateAddressParam(parcel)
            }

            override fun newArray(size: Int): Array<CreateAddressParam?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Body for validateCreate. It carries only the item list, puid and uid, with none of the
     * verify_* fields that createAddress needs. uid defaults to UcAccountHelper.instance.uid, read
     * at construction.
     */
    class CreateAddressValidateParam(
            @SerializedName("address_list") private val addressList: List<CreateAddressItemParam>?,
            @SerializedName("puid") private val puid: String?,
            @SerializedName("uid") private val uid: String? = UcAccountHelper.instance.uid
    ) : Parcelable {

        /**
         * The list is decoded with the same flag, count and items layout as CreateAddressParam.
         * Then puid and uid are read in that order.
         */
        private constructor(parcel: Parcel) : this(
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    val list = ArrayList<CreateAddressItemParam>(size)
                    for (index in 0 until size) {
                        list.add(CreateAddressItemParam.CREATOR.createFromParcel(parcel))
                    }
                    list
                } else {
                    null
                },
                parcel.readString(),
                parcel.readString()) {
        }

        /**
         * Writes the presence flag, the count and the inline items, then the two strings. This
         * order must match the reader above.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (addressList != null) {
                parcel.writeInt(1)
                parcel.writeInt(addressList.size)
                for (item in addressList) {
                    item.writeToParcel(parcel, 0)
                }
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(puid)
            parcel.writeString(uid)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CreateAddressValidateParam) return false

            if (addressList != other.addressList) return false
            if (puid != other.puid) return false
            if (uid != other.uid) return false

            return true
        }

        /**
         * With addressList null, puid null and uid hashing to 5, the result is (0*31+0)*31+5 = 5.
         */
        override fun hashCode(): Int {
            var result = addressList?.hashCode() ?: 0
            result = 31 * result + (puid?.hashCode() ?: 0)
            result = 31 * result + (uid?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "CreateAddressValidateParam(addressList=$addressList, puid=$puid, uid=$uid)"
        }

        companion object CREATOR : Parcelable.Creator<CreateAddressValidateParam> {
            override fun createFromParcel(parcel: Parcel): CreateAddressValidateParam {
                return CreateAddressValidateParam(parcel)
            }

            override fun newArray(size: Int): Array<CreateAddressValidateParam?> {
                return arrayOfNulls(size)
            }
        }

    }

    class CreateAddressItemParam(
            @SerializedName("sub_address") val subAddress: String?,
            @SerializedName("divide_value") val divideValue: String?,
            @SerializedName("pay_limit") private val payLimit: String?,
            @SerializedName("remark") private val remark: String?,
            @SerializedName("num") private val num: Int?,
            @Expose(serialize = false, deserialize = false) var order: Int? = 0,
            @Expose(serialize = false, deserialize = false) var isNew: Boolean? = false
    ) : Parcelable {

        /**
         * The four strings are read first. Each nullable number then uses a flag int: 0 means
         * null, and otherwise a second int holds the value. For isNew that second int is turned
         * back into a Boolean by comparing it with 0.
         */
        private constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(subAddress)
            parcel.writeString(divideValue)
            parcel.writeString(payLimit)
            parcel.writeString(remark)
            // num=5 writes 1 then 5, and num=null writes only 0. The reader consumes the extra int
            // only after it sees a non-zero flag.
            if (num != null) {
                parcel.writeInt(1)
                parcel.writeInt(num)
            } else {
                parcel.writeInt(0)
            }
            // order is a var, so Kotlin cannot smart-cast it after the null check, hence the !!.
            // Another thread changing it between the check and the read could still make this
            // throw.
            if (order != null) {
                parcel.writeInt(1)
                parcel.writeInt(order!!)
            } else {
                parcel.writeInt(0)
            }
            // isNew=true writes 1,1, false writes 1,0 and null writes 0. That gives three states
            // in the same flag-plus-value layout as the Int fields.
            if (isNew != null) {
                parcel.writeInt(1)
                parcel.writeInt(if (isNew!!) 1 else 0)
            } else {
                parcel.writeInt(0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * All seven fields count, including the client-side order and isNew. Two rows for the same
         * address compare unequal if only their order differs.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CreateAddressItemParam) return false

            if (subAddress != other.subAddress) return false
            if (divideValue != other.divideValue) return false
            if (payLimit != other.payLimit) return false
            if (remark != other.remark) return false
            if (num != other.num) return false
            if (order != other.order) return false
            if (isNew != other.isNew) return false

            return true
        }

        override fun hashCode(): Int {
            var result = subAddress?.hashCode() ?: 0
            result = 31 * result + (divideValue?.hashCode() ?: 0)
            result = 31 * result + (payLimit?.hashCode() ?: 0)
            result = 31 * result + (remark?.hashCode() ?: 0)
            result = 31 * result + (num?.hashCode() ?: 0)
            result = 31 * result + (order?.hashCode() ?: 0)
            result = 31 * result + (isNew?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "CreateAddressItemParam(subAddress=$subAddress, divideValue=$divideValue, payLimit=$payLimit, remark=$remark, num=$num, order=$order, isNew=$isNew)"
        }

        companion object CREATOR : Parcelable.Creator<CreateAddressItemParam> {
            override fun createFromParcel(parcel: Parcel): CreateAddressItemParam {
                return CreateAddressItemParam(parcel)
            }

            override fun newArray(size: Int): Array<CreateAddressItemParam?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Response from validateDelete. status and reason are nullable wrappers, so a JSON field that
     * is missing stays null rather than defaulting. reason is private, so code outside this class
     * can only reach it through toString, equals or hashCode. The balance, unit and msg strings
     * are public.
     */
    class DeleteAddressValidateResponse(
            @SerializedName("status") val status: Boolean?,
            @SerializedName("reason") private val reason: Int?,
            @SerializedName("address_balance") val addressBalance: String?,
            @SerializedName("balance_unit") val balanceUnit: String?,
            @SerializedName("msg") val msg: String?
    ) : Parcelable {

        /**
         * The first flag pair rebuilds status, with a non-zero second int meaning true. The second
         * pair rebuilds reason. The three strings follow in write order.
         */
        private constructor(parcel: Parcel) : this(
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString())

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // status=false writes 1,0, while status=null writes only 0. Keeping these apart
            // preserves the difference between an explicit false and a missing value.
            if (status != null) {
                parcel.writeInt(1)
                parcel.writeInt(if (status) 1 else 0)
            } else {
                parcel.writeInt(0)
            }
            // reason uses the same layout: 1 followed by the value, or a lone 0 for null.
            if (reason != null) {
                parcel.writeInt(1)
                parcel.writeInt(reason)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(addressBalance)
            parcel.writeString(balanceUnit)
            parcel.writeString(msg)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DeleteAddressValidateResponse) return false

            if (status != other.status) return false
            if (reason != other.reason) return false
            if (addressBalance != other.addressBalance) return false
            if (balanceUnit != other.balanceUnit) return false
            if (msg != other.msg) return false

            return true
        }

        /**
         * With status true, whose hash is 1231, and every other field null, the result is
         * 1231*31^4 = 1231*923521, which overflows Int and wraps. That is still a valid hash.
         */
        override fun hashCode(): Int {
            var result = status?.hashCode() ?: 0
            result = 31 * result + (reason?.hashCode() ?: 0)
            result = 31 * result + (addressBalance?.hashCode() ?: 0)
            result = 31 * result + (balanceUnit?.hashCode() ?: 0)
            result = 31 * result + (msg?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "DeleteAddressValidateResponse(status=$status, reason=$reason, addressBalance=$addressBalance, balanceUnit=$balanceUnit, msg=$msg)"
        }

        companion object CREATOR : Parcelable.Creator<DeleteAddressValidateResponse> {
            override fun createFromParcel(parcel: Parcel): DeleteAddressValidateResponse {
                return DeleteAddressValidateResponse(parcel)
            }

            override fun newArray(size: Int): Array<DeleteAddressValidateResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Body for validateDelete, naming the sub-address to check. Unlike DeleteAddressParam, it has
     * no in_address or verify fields. uid defaults to UcAccountHelper.instance.uid when omitted.
     */
    class DeleteAddressValidateParam(@SerializedName("sub_address") private val subAddress: String?, @SerializedName("puid") private val puid: String?, @SerializedName("uid") private val uid: String? = UcAccountHelper.instance.uid) : Parcelable {
        private constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()) {
        }

        /**
         * The three strings are written in the order subAddress, puid, uid, which the private
         * constructor reads back positionally.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(subAddress)
            parcel.writeString(puid)
            parcel.writeString(uid)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DeleteAddressValidateParam) return false

            if (subAddress != other.subAddress) return false
            if (puid != other.puid) return false
            if (uid != other.uid) return false

            return true
        }

        /**
         * If subAddress hashes to 1 and the other two are null, the result is (1*31+0)*31+0 = 961.
         * With all three null it is 0.
         */
        override fun hashCode(): Int {
            var result = subAddress?.hashCode() ?: 0
            result = 31 * result + (puid?.hashCode() ?: 0)
            result = 31 * result + (uid?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "DeleteAddressValidateParam(subAddress=$subAddress, puid=$puid, uid=$uid)"
        }

        companion object CREATOR : Parcelable.Creator<DeleteAddressValidateParam> {
            override fun createFromParcel(parcel: Parcel): DeleteAddressValidateParam {
                return DeleteAddressValidateParam(parcel)
            }

            override fun newArray(size: Int): Array<DeleteAddressValidateParam?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Body for deleteAddress. inAddress sits beside the address being removed, and the verify_*
     * and totp fields come along with it. Here authCode comes before uid in both the constructor
     * and the parcel layout, unlike CreateAddressParam, so positional calls must follow this
     * class's own order.
     */
    class DeleteAddressParam(
            @SerializedName("sub_address") private val subAddress: String?,
            @SerializedName("in_address") private val inAddress: String?,
            @SerializedName("verify_mode") private val verifyMode: String?,
            @SerializedName("verify_id") private val verifyId: String?,
            @SerializedName("verify_code") private val verifyCode: String?,
            @SerializedName("puid") private val puid: String?,
            @SerializedName("totp_verify_code") private var authCode: String?,
            @SerializedName("uid") private val uid: String? = UcAccountHelper.instance.uid
    ) : Parcelable {
        /**
         * All eight values are read as strings, in exactly the order of writeToParcel below.
         * Because they are passed positionally, a parcelled null uid stays null instead of falling
         * back to the default.
         */
        private constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()) {
        }

        /**
         * Swapping any two writes, for example authCode and uid, would make the reader put each
         * value in the other's field without raising an error, since both are strings.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(subAddress)
            parcel.writeString(inAddress)
            parcel.writeString(verifyMode)
            parcel.writeString(verifyId)
            parcel.writeString(verifyCode)
            parcel.writeString(puid)
            parcel.writeString(authCode)
            parcel.writeString(uid)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Every field takes part in equality, including the verification values, so two requests
         * for the same address with different codes are unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DeleteAddressParam) return false

            if (subAddress != other.subAddress) return false
            if (inAddress != other.inAddress) return false
            if (verifyMode != other.verifyMode) return false
            if (verifyId != other.verifyId) return false
            if (verifyCode != other.verifyCode) return false
            if (puid != other.puid) return false
            if (authCode != other.authCode) return false
            if (uid != other.uid) return false

            return true
        }

        override fun hashCode(): Int {
            var result = subAddress?.hashCode() ?: 0
            result = 31 * result + (inAddress?.hashCode() ?: 0)
            result = 31 * result + (verifyMode?.hashCode() ?: 0)
            result = 31 * result + (verifyId?.hashCode() ?: 0)
            result = 31 * result + (verifyCode?.hashCode() ?: 0)
            result = 31 * result + (puid?.hashCode() ?: 0)
            result = 31 * result + (authCode?.hashCode() ?: 0)
            result = 31 * result + (uid?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "DeleteAddressParam(subAddress=$subAddress, inAddress=$inAddress, verifyMode=$verifyMode, verifyId=$verifyId, verifyCode=$verifyCode, puid=$puid, authCode=$authCode, uid=$uid)"
        }

        companion object CREATOR : Parcelable.Creator<DeleteAddressParam> {
            override fun createFromParcel(parcel: Parcel): DeleteAddressParam {
                return DeleteAddressParam(parcel)
            }

            override fun newArray(size: Int): Array<DeleteAddressParam?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Body for updateLimit. It carries the item list, whose rows hold pay_limit, plus divideMode,
     * which defaults to "1", puid and uid. It has none of the verify fields that
     * CreateAddressParam carries.
     */
    class ModifyAddressLimitParam(
            @SerializedName("address_list") private val addressList: List<CreateAddressItemParam>?,
            @SerializedName("divide_mode") private val divideMode: String? = "1",
            @SerializedName("puid") private val puid: String?,
            @SerializedName("uid") private val uid: String? = UcAccountHelper.instance.uid
    ) : Parcelable {

        /**
         * The list is decoded with the shared flag, count and items layout, followed by
         * divideMode, puid and uid. A stored null divideMode comes back as null, not "1".
         */
        private constructor(parcel: Parcel) : this(
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    val list = ArrayList<CreateAddressItemParam>(size)
                    for (index in 0 until size) {
                        list.add(CreateAddressItemParam.CREATOR.createFromParcel(parcel))
                    }
                    list
                } else {
                    null
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString()) {
        }

        /**
         * The list is written first, so its flag and count must appear before the three strings or
         * the reader's positions will be wrong.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (addressList != null) {
                parcel.writeInt(1)
                parcel.writeInt(addressList.size)
                for (item in addressList) {
                    item.writeToParcel(parcel, 0)
                }
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(divideMode)
            parcel.writeString(puid)
            parcel.writeString(uid)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ModifyAddressLimitParam) return false

            if (addressList != other.addressList) return false
            if (divideMode != other.divideMode) return false
            if (puid != other.puid) return false
            if (uid != other.uid) return false

            return true
        }

        override fun hashCode(): Int {
            var result = addressList?.hashCode() ?: 0
            result = 31 * result + (divideMode?.hashCode() ?: 0)
            result = 31 * result + (puid?.hashCode() ?: 0)
            result = 31 * result + (uid?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ModifyAddressLimitParam(addressList=$addressList, divideMode=$divideMode, puid=$puid, uid=$uid)"
        }

        companion object CREATOR : Parcelable.Creator<ModifyAddressLimitParam> {
            override fun createFromParcel(parcel: Parcel): ModifyAddressLimitParam {
                return ModifyAddressLimitParam(parcel)
            }

            override fun newArray(size: Int): Array<ModifyAddressLimitParam?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Body for changeAddress, moving from fromAddress to toAddress with the verify_* and totp
     * fields. It uses the same field order as DeleteAddressParam, with authCode before uid, and
     * the same uid default.
     */
    class ModifyAddressParam(
            @SerializedName("from_address") private val fromAddress: String?,
            @SerializedName("to_address") private val toAddress: String?,
            @SerializedName("verify_mode") private val verifyMode: String?,
            @SerializedName("verify_id") private val verifyId: String?,
            @SerializedName("verify_code") private val verifyCode: String?,
            @SerializedName("puid") private val puid: String?,
            @SerializedName("totp_verify_code") private var authCode: String?,
            @SerializedName("uid") private val uid: String? = UcAccountHelper.instance.uid
    ) : Parcelable {
        /**
         * The eight strings are read positionally, so this list must stay in step with
         * writeToParcel below.
         */
        private constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()) {
        }

        /**
         * Writes fromAddress, then toAddress, followed by verification data, puid, authCode and
         * uid. The reader above follows this order exactly.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(fromAddress)
            parcel.writeString(toAddress)
            parcel.writeString(verifyMode)
            parcel.writeString(verifyId)
            parcel.writeString(verifyCode)
            parcel.writeString(puid)
            parcel.writeString(authCode)
            parcel.writeString(uid)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ModifyAddressParam) return false

            if (fromAddress != other.fromAddress) return false
            if (toAddress != other.toAddress) return false
            if (verifyMode != other.verifyMode) return false
            if (verifyId != other.verifyId) return false
            if (verifyCode != other.verifyCode) return false
            if (puid != other.puid) return false
            if (authCode != other.authCode) return false
            if (uid != other.uid) return false

            return true
        }

        override fun hashCode(): Int {
            var result = fromAddress?.hashCode() ?: 0
            result = 31 * result + (toAddress?.hashCode() ?: 0)
            result = 31 * result + (verifyMode?.hashCode() ?: 0)
            result = 31 * result + (verifyId?.hashCode() ?: 0)
            result = 31 * result + (verifyCode?.hashCode() ?: 0)
            result = 31 * result + (puid?.hashCode() ?: 0)
            result = 31 * result + (authCode?.hashCode() ?: 0)
            result = 31 * result + (uid?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ModifyAddressParam(fromAddress=$fromAddress, toAddress=$toAddress, verifyMode=$verifyMode, verifyId=$verifyId, verifyCode=$verifyCode, puid=$puid, authCode=$authCode, uid=$uid)"
        }

        companion object CREATOR : Parcelable.Creator<ModifyAddressParam> {
            override fun createFromParcel(parcel: Parcel): ModifyAddressParam {
                return ModifyAddressParam(parcel)
            }

            override fun newArray(size: Int): Array<ModifyAddressParam?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Body with outAddress, inAddress, the verify_* fields, puid and uid. It has no
     * totp_verify_code. Unlike the other request bodies, uid has no default here, so callers must
     * pass it explicitly, even if they pass null.
     */
    class BalanceTransferParam(
            @SerializedName("out_address") private val outAddress: String?,
            @SerializedName("in_address") private val inAddress: String?,
            @SerializedName("verify_mode") private val verifyMode: String?,
            @SerializedName("verify_id") private val verifyId: String?,
            @SerializedName("verify_code") private val verifyCode: String?,
            @SerializedName("puid") private val puid: String?,
            @SerializedName("uid") private val uid: String?
    ) : Parcelable {
        /**
         * Seven strings are read in the same order as the constructor parameters and as
         * writeToParcel.
         */
        private constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()) {
        }

        /**
         * Both addresses are written first, then the verification data, puid and uid.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(outAddress)
            parcel.writeString(inAddress)
            parcel.writeString(verifyMode)
            parcel.writeString(verifyId)
            parcel.writeString(verifyCode)
            parcel.writeString(puid)
            parcel.writeString(uid)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BalanceTransferParam) return false

            if (outAddress != other.outAddress) return false
            if (inAddress != other.inAddress) return false
            if (verifyMode != other.verifyMode) return false
            if (verifyId != other.verifyId) return false
            if (verifyCode != other.verifyCode) return false
            if (puid != other.puid) return false
            if (uid != other.uid) return false

            return true
        }

        override fun hashCode(): Int {
            var result = outAddress?.hashCode() ?: 0
            result = 31 * result + (inAddress?.hashCode() ?: 0)
            result = 31 * result + (verifyMode?.hashCode() ?: 0)
            result = 31 * result + (verifyId?.hashCode() ?: 0)
            result = 31 * result + (verifyCode?.hashCode() ?: 0)
            result = 31 * result + (puid?.hashCode() ?: 0)
            result = 31 * result + (uid?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "BalanceTransferParam(outAddress=$outAddress, inAddress=$inAddress, verifyMode=$verifyMode, verifyId=$verifyId, verifyCode=$verifyCode, puid=$puid, uid=$uid)"
        }

        companion object CREATOR : Parcelable.Creator<BalanceTransferParam> {
            override fun createFromParcel(parcel: Parcel): BalanceTransferParam {
                return BalanceTransferParam(parcel)
            }

            override fun newArray(size: Int): Array<BalanceTransferParam?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Body for updateMergedAddress. It has puid, the new address and verification values, but no
     * uid field at all, so nothing here reads UcAccountHelper. The coin travels in the URL path
     * rather than in this body.
     */
    class MergeAddressUpdateParam(
            @SerializedName("puid") private val puid: String?,
            @SerializedName("new_address") private val newAddress: String?,
            @SerializedName("verify_mode") private val verifyMode: String?,
            @SerializedName("verify_id") private val verifyId: String?,
            @SerializedName("verify_code") private val verifyCode: String?,
            @SerializedName("totp_verify_code") private var authCode: String?
    ) : Parcelable {

        /**
         * Six strings are read in the order puid, newAddress, verifyMode, verifyId, verifyCode,
         * authCode, the same order as writeToParcel.
         */
        private constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()) {
        }

        /**
         * The write order defines the parcel layout. newAddress comes second, right after puid.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(puid)
            parcel.writeString(newAddress)
            parcel.writeString(verifyMode)
            parcel.writeString(verifyId)
            parcel.writeString(verifyCode)
            parcel.writeString(authCode)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MergeAddressUpdateParam) return false

            if (puid != other.puid) return false
            if (newAddress != other.newAddress) return false
            if (verifyMode != other.verifyMode) return false
            if (verifyId != other.verifyId) return false
            if (verifyCode != other.verifyCode) return false
            if (authCode != other.authCode) return false

            return true
        }

        override fun hashCode(): Int {
            var result = puid?.hashCode() ?: 0
            result = 31 * result + (newAddress?.hashCode() ?: 0)
            result = 31 * result + (verifyMode?.hashCode() ?: 0)
            result = 31 * result + (verifyId?.hashCode() ?: 0)
            result = 31 * result + (verifyCode?.hashCode() ?: 0)
            result = 31 * result + (authCode?.hashCode() ?: 0)
            return result
        }

        /**
         * In this text newAddress appears under the label address, so log searches must use that
         * label rather than the field name.
         */
        override fun toString(): String {
            return "MergeAddressUpdateParam(puid=$puid, address=$newAddress, verifyMode=$verifyMode, verifyId=$verifyId, verifyCode=$verifyCode, authCode=$authCode)"
        }

        companion object CREATOR : Parcelable.Creator<MergeAddressUpdateParam> {
            override fun createFromParcel(parcel: Parcel): MergeAddressUpdateParam {
                return MergeAddressUpdateParam(parcel)
            }

            override fun newArray(size: Int): Array<MergeAddressUpdateParam?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * GET request with mode in the path and action and puid as query parameters. Retrofit leaves
     * out a query parameter whose value is null, so a null puid sends no puid key at all. Like all
     * suspend Retrofit calls here, a non-2xx response or a network error is thrown instead of
     * returned.
     */
    @GET("multi-addr/send-verify-code/{mode}")
    suspend fun sendVerifyCode(@Path("mode") mode: String, @Query("action") action: String, @Query("puid") puid: String?): BTCResponse<VerifyCodeResponseEntity>

    /**
     * Posts a DeleteAddressValidateParam and returns the balance-bearing
     * DeleteAddressValidateResponse inside BTCResponse. The explicit Content-Type header declares
     * the body as JSON.
     */
    @Headers(value = ["Content-Type:application/json"])
    @POST("multi-addr/delete-validate")
    suspend fun validateDelete(@Body param: DeleteAddressValidateParam): BTCResponse<DeleteAddressValidateResponse>

    /**
     * Posts the full CreateAddressParam, including the item list, verify fields and divideMode,
     * and receives a single status.
     */
    @Headers(value = ["Content-Type:application/json"])
    @POST("multi-addr/create")
    suspend fun createAddress(@Body param: CreateAddressParam): BTCResponse<SingleStatusResponseEntity>

    /**
     * Posts a ModifyAddressParam with from and to addresses and verification data.
     */
    @Headers(value = ["Content-Type:application/json"])
    @POST("multi-addr/change")
    suspend fun changeAddress(@Body param: ModifyAddressParam): BTCResponse<SingleStatusResponseEntity>

    /**
     * Posts a ModifyAddressLimitParam, whose rows carry pay_limit. No verify fields are sent on
     * this call.
     */
    @Headers(value = ["Content-Type:application/json"])
    @POST("multi-addr/update/limit")
    suspend fun updateLimit(@Body param: ModifyAddressLimitParam): BTCResponse<SingleStatusResponseEntity>

    /**
     * Sends the same CreateAddressParam type as createAddress, so the verify fields and divideMode
     * are serialized here too.
     */
    @Headers(value = ["Content-Type:application/json"])
    @POST("multi-addr/update/scale")
    suspend fun updateScale(@Body param: CreateAddressParam): BTCResponse<SingleStatusResponseEntity>

    /**
     * Posts a DeleteAddressParam. It is the verified counterpart of validateDelete.
     */
    @Headers(value = ["Content-Type:application/json"])
    @POST("multi-addr/delete")
    suspend fun deleteAddress(@Body param: DeleteAddressParam): BTCResponse<SingleStatusResponseEntity>

    /**
     * Posts an UpdateRemarkBody, whose non-null subAddress is always present in the JSON.
     */
    @Headers(value = ["Content-Type:application/json"])
    @POST("multi-addr/update-remark")
    suspend fun updateRemark(@Body body: UpdateRemarkBody): BTCResponse<SingleStatusResponseEntity>

    /**
     * coin fills the path segment, and the body carries the remaining fields. No uid is sent,
     * because MergeAddressUpdateParam has none.
     */
    @Headers(value = ["Content-Type:application/json"])
    @POST("account/merged-mining/{coin}/address/update")
    suspend fun updateMergedAddress(@Path("coin") coin: String, @Body param: MergeAddressUpdateParam): BTCResponse<SingleStatusResponseEntity>

    /**
     * Posts only the item list, puid and uid, and returns a plain status rather than the richer
     * delete-validate response.
     */
    @Headers(value = ["Content-Type:application/json"])
    @POST("multi-addr/validate")
    suspend fun validateCreate(@Body body: CreateAddressValidateParam): BTCResponse<SingleStatusResponseEntity>

    /**
     * page and pageSize default to 1 and 20. The uid default reads UcAccountHelper.instance.uid
     * anew on every call that omits it, and a null puid or uid is dropped from the query string by
     * Retrofit.
     */
    @GET("multi-addr/list")
    suspend fun getAddressList(@Query("page") page: Int = 1,
                               @Query("page_size") pageSize: Int = 20,
                               @Query("puid") puid: String?,
                               @Query("uid") uid: String? = UcAccountHelper.instance.uid
    ): BTCResponse<Page<SettingMultiAddressEntity>>
}
