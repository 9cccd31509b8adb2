/*
 * Wraps a timeStamp together with nested ContactRemitData for Gson; each field stays null when its
 * JSON key is absent.
 */
package net.ib.android.smcard.net.policy.data

import com.google.gson.annotations.SerializedName

data class ContactRemit(
    @SerializedName("timeStamp")
    val timeStamp: Long? = null,
    @SerializedName("data")
    val data: ContactRemitData? = null
)
