/*
 * Request payload with a process code, which has a computed default, and two required text fields,
 * usable with Gson or kotlinx.serialization.
 */
package com.quasarix.auth.data.common.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * Only procsDvC may be left out; its default expression runs again for each instance built without
 * it.
 */
@Serializable
data class AccountAuthConfirmReq (
    @SerializedName("procsDvC")
    val procsDvC: String  = StringDecoder.decodeString(-1322416611, byteArrayOf(), -1529294518, 1871932272, -473135390, false) ,
    @SerializedName("")
    val owDpAkKeyCn: String ,
    @SerializedName("")
    val owDpBnkbSmryCn: String
)
