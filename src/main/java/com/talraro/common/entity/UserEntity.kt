/*
 * Parcelable user record with id, nickname and token, and Gson fills apiToken from the api_token
 * JSON key.
 */
package com.talraro.common.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class UserEntity(var id: Int = 0,//用户id
                      var name: String? = null,//用户昵称
                      @SerializedName("api_token")
                      var apiToken: String? = null//token
) : Parcelable
