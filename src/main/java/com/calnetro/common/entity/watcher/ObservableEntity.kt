/*
 * Holds one watched mining account: a stored ObjectBox entity that Gson fills from JSON through
 * the serialized names, and that is passed between Android components as a Parcelable. After
 * loading from JSON, createUniqueKey must be called to set the unique key and to copy the
 * localized region names out of confJson. The title helpers then read those names, the current
 * locale and the coin type to build display strings. writeToParcel and createFromParcel must keep
 * the same field order.
 */
package com.calnetro.common.entity.watcher

import android.os.Parcel
import android.os.Parcelable
import com.calnetro.common.StringRes
import com.calnetro.common.manager.LocaleManager
import com.google.gson.annotations.SerializedName
import io.galvafen.utils.common.ResHelper
import io.galvafen.utils.util.json.Gsons
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Unique

@Entity
data class ObservableEntity(
  @Id var id: Long = 0,
  //token
  @SerializedName("token")
  var token: String?,
  //uid
  @SerializedName("puid")
  var puid: String?,
  @SerializedName("region_id")
  var regionId: Int?,
  //name
  @SerializedName("name")
  var name: String?,
  @SerializedName("region_name")
  var regionName: String?,
  @SerializedName("created_at")
  var createdAt: String?,
  @SerializedName("miners")
  var miners: Int?,
  @SerializedName("miners_active")
  var minersActive: Int?,
  @SerializedName("hashrate_value")
  var hashrateValue: String?,
  @SerializedName("hashrate_unit")
  var hashrateUnit: String?,
  @SerializedName("hashrate_suffix")
  var hashrateSuffix: String?,
  @SerializedName("coin_type")
  var coinType: String? = "",
  @SerializedName("conf_json")
  var confJson: String? = "",
  var regionNameZh: String?,
  var regionNameEn: String?,
  var grinAlgorithm: String? = null,
  @Unique
  var uniqueKey: String? = ""
) : Parcelable {

  /**
   * createUniqueKey
   */
  fun createUniqueKey() {
    // A null token or algorithm becomes the text "null", so token "abc" with no algorithm gives
    // "abc-null". Entities sharing a token and algorithm get the same key, which the @Unique field
    // forbids in the store.
    uniqueKey = token + "-" + grinAlgorithm
    //json
    val map = Gsons.fromJson(confJson, HashMap::class.java) as HashMap<*, *>?
    // Region names are read from conf_json
    regionNameZh = map?.get("text_zh-cn") as String?
    regionNameEn = map?.get("text_en") as String?
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.run {
      writeLong(id)
      writeString(token)
      writeString(puid)
      // A nullable Int is written as flag 1 followed by its value, or as flag 0 alone.
      // createFromParcel reads the flag first to learn whether a value follows.
      regionId?.run {
        writeInt(1)
        writeInt(this)
      } ?: run {
        writeInt(0)
      }
      writeString(name)
      writeString(regionName)
      writeString(createdAt)
      miners?.run {
        writeInt(1)
        writeInt(this)
      } ?: run {
        writeInt(0)
      }
      minersActive?.run {
        writeInt(1)
        writeInt(this)
      } ?: run {
        writeInt(0)
      }
      writeString(hashrateValue)
      writeString(hashrateUnit)
      writeString(hashrateSuffix)
      writeString(coinType)
      writeString(confJson)
      writeString(regionNameZh)
      writeString(regionNameEn)
      writeString(grinAlgorithm)
      writeString(uniqueKey)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * getAlgorithmListTitle
   */
  fun getAlgorithmListTitle(): String {
    // The region is appended only when both localized names are non-empty, after a space, as in
    // "pool Europe".
    val areaName =
      if (regionNameZh.isNullOrEmpty() || regionNameEn.isNullOrEmpty()) {
        ""
      } else {
        " ${if (LocaleManager.isChineseLanguage()) regionNameZh else regionNameEn}"
      }
    return "${name}${areaName}"
  }
  
  /**
   * getSubTitle
   */
  fun getSubTitle(): String {
    // Long names are shortened to the first 3 and last 4 characters
    val pufin = name?.let {
      val len = it.length
      // Names over 9 characters keep their first 3 and last 4, so "abcdefghijk" (11) becomes
      // "abc...hijk". The string built here is the result of the let block.
      if (len > 9) {
        val sb = StringBuffer()
        sb.append(it.subSequence(0, 3))
          .append("...")
          .append(it.subSequence(len - 4, len))
          .toString()
      } else {
        it
      }
    } ?: ""
    // Smart coin types show the localized smart-coin label in place of the coin type and
    // algorithm.
    if (isSmart()) {
      return "${pufin}@${ResHelper.getString(StringRes.smartCoin)}"
    }
    return "${pufin}@${coinType}${grinAlgorithm ?: ""}"
  }
  
  /**
   * getFullTitle
   */
  fun getFullTitle(): String {
    if (isSmart()) {
      return "${name}@${ResHelper.getString(StringRes.smartCoin)}"
    }
    return "${name}@${coinType}${grinAlgorithm ?: ""}"
  }
  
  /**
   * getTitle
   * @return String
   */
  fun getTitle(): String {
    // Unlike the other titles, the dash is always added, so a missing region name gives "name-".
    val areaName = (if (LocaleManager.isChineseLanguage()) regionNameZh else regionNameEn) ?: ""
    return "${name}-${areaName}"
  }
  
  /**
   * getObserverLinkTitle
   */
  fun getObserverLinkTitle(): String {
    val areaName =
      if (regionNameZh.isNullOrEmpty() || regionNameEn.isNullOrEmpty()) {
        ""
      } else {
        "-${if (LocaleManager.isChineseLanguage()) regionNameZh else regionNameEn}"
      }
    if (isSmart()) {
      return "${name}@${ResHelper.getString(StringRes.smartCoin)}${areaName}"
    }
    return "${name}@${coinType}${grinAlgorithm ?: ""}${areaName}"
  }
  
  /**
   * getKey
   * @return String
   */
  fun getKey(): String {
    // Without an algorithm, the key is the region id alone, and a null id gives "null". Otherwise
    // the key is puid and algorithm, as in "42-x".
    return if (grinAlgorithm.isNullOrEmpty()) {
      "${regionId}"
    } else {
      "${puid}-${grinAlgorithm}"
    }
  }
  
  /**
   * isSmart
   */
  fun isSmart(): Boolean {
    // Matches the prefix in any case, and a null coin type counts as not smart.
    return coinType?.toLowerCase()?.startsWith("smart_") ?: false
  }
  
  /**
   * coinUnit
   * @return String
   */
  fun getCoinUnit(): String {
    // Only all-upper or all-lower spellings match, so "Grin" falls through to "H/s".
    return when (coinType) {
      "GRIN", "grin" -> {
        "g/s"
      }
      "BEAM", "beam" -> {
        "sol/s"
      }
      else -> {
        "H/s"
      }
    }
  }
  
  companion object CREATOR : Parcelable.Creator<ObservableEntity> {
    override fun createFromParcel(parcel: Parcel): ObservableEntity {
      // Arguments follow the write order exactly: the id, 2 strings, a flagged Int, 3 strings, 2
      // flagged Ints, then 9 strings. Each flagged Int reads its flag before its value.
      return ObservableEntity(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
      )
    }

    /**
     * Lets Android create typed arrays when unparcelling lists of this entity.
     */
    override fun newArray(size: Int): Array<ObservableEntity?> {
      return arrayOfNulls(size)
    }
  }
}
