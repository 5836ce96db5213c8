/*
 * Holds a Gson-parsed coin status: reject counts keyed by string, a Shares object, and user and
 * worker totals, each nullable.
 */
package com.calnetro.home.entity

import com.google.gson.annotations.SerializedName

data class CoinStatusEntity(@SerializedName("reject") val reject:HashMap<String,Int>? = HashMap()
                                    ,@SerializedName("shares") val shares:Shares? = Shares()
                                    ,@SerializedName("users")  val users:Int? = 0
                                    ,@SerializedName("workers")val workers:Int?= 0


) {
}
