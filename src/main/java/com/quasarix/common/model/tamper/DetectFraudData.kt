/*
 * Holds one record of five string fields, serializable through both kotlinx.serialization and Gson
 * annotations; callers must supply mnmCstMngtNo, fdsEiSnriDvC and fraudData.
 */
package com.quasarix.common.model.tamper

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * fdsEiDvC and fdsEiProcsDvC default to StringDecoder results, computed afresh at each
 * construction that omits them.
 */
@Serializable
data class DetectFraudData (
    @SerializedName("mnmCstMngtNo")
    val mnmCstMngtNo: String,
    @SerializedName("")
    val fdsEiDvC: String = StringDecoder.decodeWithArrayFirst(byteArrayOf(), -1611158422, 584133740, false),
    @SerializedName("")
    val fdsEiSnriDvC: String,
    @SerializedName("")
    val fdsEiProcsDvC: String = StringDecoder.decodeWithIntFirst(920839062, byteArrayOf(), -853143974, false),
    @SerializedName("")
    val fraudData: String
)
