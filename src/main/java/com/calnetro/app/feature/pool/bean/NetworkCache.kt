/*
 * An ObjectBox entity that stores one JSON snapshot under a unique key. putJson fills the key and
 * the serialized data, and parseAs reads that JSON back as whatever Type the caller passes. The
 * entity is also written to a Parcel by hand, with id, key and cacheJson in a fixed order that
 * NetworkCacheCreator reads back in the same order.
 */
package com.calnetro.app.feature.pool.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import io.galvafen.utils.util.json.Gsons
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Unique
import java.lang.reflect.Type

/**
 * 存储网络请求缓存
 */
@Entity
@NBSInstrumented
data class NetworkCache(
        @Id var id: Long = 0,
        @Unique var key: String? = "",
        var cacheJson: String? = "{}"
) : Parcelable {

    /**
     * Changes this instance in place and returns it for chaining; a null data value is serialized
     * by Gson as "null".
     */
    fun putJson(key: String?, data: Any?): NetworkCache {
        this.key = key
        this.cacheJson = NBSGsonInstrumentation.toJson(Gson(), data)
        return this
    }

    /**
     * T is not checked against type, so the caller must pass a Type that matches the T it expects.
     */
    fun <T> parseAs(type: Type): T? {
        return Gsons.fromJson(this.cacheJson, type)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the reads in createFromParcel, or the fields come back shifted.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeLong(this.id)
        parcel.writeString(this.key)
        parcel.writeString(this.cacheJson)
    }

    class NetworkCacheCreator : Parcelable.Creator<NetworkCache> {
        override fun createFromParcel(parcel: Parcel): NetworkCache {
            val networkCache: NetworkCache = NetworkCache(parcel.readLong(), parcel.readString(), parcel.readString())

            return networkCache

        }

        override fun newArray(i: Int): Array<NetworkCache?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NetworkCache> = NetworkCacheCreator()
    }
}
