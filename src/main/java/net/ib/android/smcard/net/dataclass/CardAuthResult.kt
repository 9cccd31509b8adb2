/*
 * Gson fills these four string fields from a JSON response, and callers read them through the data
 * class properties.
 */
package net.ib.android.smcard.net.dataclass

import com.google.gson.annotations.SerializedName

data class CardAuthResult(
    @field:SerializedName("")
    val cdsiRsC: String,
    @field:SerializedName("cdsiRsMsgCn")
    val cdsiRsMsgCn: String,
    @field:SerializedName("mnmCtfSn")
    val mnmCtfSn: String,
    @field:SerializedName("")
    val rspC: String
)
