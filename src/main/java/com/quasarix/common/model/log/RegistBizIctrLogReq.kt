/*
 * Request model of four string fields, annotated for both kotlinx.serialization and Gson JSON
 * mapping.
 */
package com.quasarix.common.model.log

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Required
import kotlinx.serialization.Serializable
import unnamed.STLcnt

@Serializable
data class RegistBizIctrLogReq(
    @SerializedName("")
    val bizIctrLogTskDvC: String,

    @Required
    @SerializedName("")
    var mblOsDvC: String = STLcnt.STLcoo(1731608653, byteArrayOf(), 2096822377, -1196311467, 1493420022, false),

    @SerializedName("")
    val bizIctrLogRsC: String,

    @SerializedName("bizIctrLogCn")
    val bizIctrLogCn: String
)
