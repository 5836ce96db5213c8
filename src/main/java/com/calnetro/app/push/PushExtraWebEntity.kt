/*
 * Gson model for a payload that carries only a target web address.
 */
package com.calnetro.app.push

import com.google.gson.annotations.SerializedName

data class PushExtraWebEntity(@SerializedName("url") val url: String)
