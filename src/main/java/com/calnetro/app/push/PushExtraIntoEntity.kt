/*
 * Gson model for the decoded inner payload: a numeric type plus untyped data.
 */
package com.calnetro.app.push

import com.google.gson.annotations.SerializedName

data class PushExtraIntoEntity(@SerializedName("type") val type: Int, @SerializedName("data") val data: Any?)
