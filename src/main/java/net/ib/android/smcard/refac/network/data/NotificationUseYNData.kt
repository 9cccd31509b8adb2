/*
 * Holds one notification-use value as a string, mapped to and from JSON by Gson.
 */
package net.ib.android.smcard.refac.network.data

import com.google.gson.annotations.SerializedName

data class NotificationUseYNData (

    @SerializedName("")
    val isUseNotification: String

)
