/*
 * A data model pairing five string fields with a nested MbInfChReq. Each string defaults to a
 * StringDecoder.decode result computed at construction, so callers must supply only mbInfChQVOV1.
 */
package com.quasarix.profile.data.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import unnamed.StringDecoder

@Serializable
data class UpdateAflcmpItgMbInfReq(

    @SerializedName("slfCntrCstYn")
    val slfCntrCstYn: String = StringDecoder.decode(626054688, 348999274, ByteArray(0), false),

    @SerializedName("ssfCntrCstYn")
    val ssfCntrCstYn: String = StringDecoder.decode(626054688, 348999274, ByteArray(0), false),

    @SerializedName("hppCntrCstYn")
    val hppCntrCstYn: String = StringDecoder.decode(626054688, 348999274, ByteArray(0), false),

    @SerializedName("sssCntrCstYn")
    val sssCntrCstYn: String = StringDecoder.decode(626054688, 348999274, ByteArray(0), false),

    @SerializedName("mbInfChQVOV1")
    val mbInfChQVOV1: MbInfChReq,

    @SerializedName("")
    val mnmCstInfChDtm: String = StringDecoder.decode(626054688, 348999274, ByteArray(0), false)
)
