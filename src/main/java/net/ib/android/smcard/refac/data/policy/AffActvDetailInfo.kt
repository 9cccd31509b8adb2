/*
 * Gson-mapped policy info holding an actv flag, which defaults to true when built in Kotlin, plus
 * a nullable title and message.
 */
package net.ib.android.smcard.refac.data.policy

import com.google.gson.annotations.SerializedName

data class AffActvDetailInfo(
    @SerializedName("actv")
    val actv : Boolean = true,
    @SerializedName("title")
    val title : String?,
    @SerializedName("message")
    val message : String?


)
