/*
 * Carries a service code and its notification-use value together; Gson maps both string fields by
 * their annotations.
 */
package net.ib.android.smcard.refac.network.data

import com.google.gson.annotations.SerializedName

data class NotificationUpdateUseYn (

    @SerializedName("")
    val serviceCode: String,                        // 서비스코드

    @SerializedName("")
    val useNotification: String

)
