/*
 * Holds one home banner as Gson parses it from the JSON keys id, imgUrl and url, and passes it
 * between Android components as a Parcelable. writeToParcel and HomeBannerCreator must keep the
 * same field order (id, then image URL, then link URL), or the values come back swapped. Equality
 * and hashing use all three strings together.
 */
package com.calnetro.app.feature.home.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class HomeBanner(
        @field:SerializedName("id") private val bannerId: String,
        @field:SerializedName("imgUrl") private val imageUrl: String,
        @field:SerializedName("url") private val linkUrl: String) : Parcelable {

    fun getImageUrl(): String {
        return imageUrl
    }

    fun getLinkUrl(): String {
        return linkUrl
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (o !is HomeBanner) {
            return false
        }

        val that = o

        // Two banners are equal only when the id, image URL and link URL all match. The id has no
        // getter and is used only here and in hashing, printing and parceling.
        if (if (bannerId != null) bannerId != that.bannerId else that.bannerId != null) {
            return false
        }
        if (if (imageUrl != null) imageUrl != that.imageUrl else that.imageUrl != null) {
            return false
        }
        return if (linkUrl != null) linkUrl == that.linkUrl else that.linkUrl == null
    }

    override fun hashCode(): Int {
        // Uses the usual 31-based combination over the same three fields that equals compares, so
        // equal banners hash alike.
        var result = if (bannerId != null) bannerId!!.hashCode() else 0
        result = 31 * result + if (imageUrl != null) imageUrl!!.hashCode() else 0
        result = 31 * result + if (linkUrl != null) linkUrl!!.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return "HomeBanner(id=" + this.bannerId + ", imgUrl=" + this.imageUrl + ", url=" + this.linkUrl + ")"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bannerId)
        dest.writeString(imageUrl)
        dest.writeString(linkUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    class HomeBannerCreator : Parcelable.Creator<HomeBanner> {
        override fun createFromParcel(source: Parcel): HomeBanner {
            // Reads the strings in the order writeToParcel wrote them. A null string read back
            // becomes an empty string.
            return HomeBanner(source.readString() ?: "", source.readString() ?: "", source.readString() ?: "")
        }

        override fun newArray(size: Int): Array<HomeBanner?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<HomeBanner> = HomeBannerCreator()
    }
}
