/*
 * Wraps a single service code string, which Gson maps by its annotated name.
 */
package net.ib.android.smcard.refac.network.data

import com.google.gson.annotations.SerializedName

data class NotificationUseYNRequestData (

    @SerializedName("")
    val serviceCode: String

)
