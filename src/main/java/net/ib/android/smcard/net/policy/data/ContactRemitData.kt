/*
 * Same shape as CardChannelOpenData: a nullable enable flag and due date, read from the isEnable
 * key and the capitalized EnableDueDate key.
 */
package net.ib.android.smcard.net.policy.data

import com.google.gson.annotations.SerializedName

data class ContactRemitData(
    @SerializedName("isEnable")
    val isEnable: Boolean? = null,

    @SerializedName("EnableDueDate")
    val enableDueDate: Long? = null
)
