/*
 * Gson model for a push notification's extras, wrapping a nested JSON string.
 */
package com.calnetro.app.push

import com.google.gson.annotations.SerializedName

data class PushExtraEntity(@SerializedName("cdata") val cdata: String)
