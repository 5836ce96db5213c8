/*
 * Maps a JSON uid field, which stays 0 when the key is absent.
 */
package com.calnetro.common.entity

import com.google.gson.annotations.SerializedName

data class Meta(@SerializedName("uid") val uid: Int? = 0)
