/*
 * Gson response model that extends ApcApiResp with three string properties and a list of CardInfo,
 * each read from the JSON key named in its SerializedName annotation.
 */
package com.quasarix.monimopay.data.model.management

import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import com.quasarix.common.model.apc.CardInfo

import unnamed.StringDecoder

/**
 * Every property has a default, so a key missing from the JSON leaves the StringDecoder default
 * for strings and an empty list rather than null.
 */
data class SAPCMM1202S01Resp(
    @SerializedName("oacdCdcoDvC")
    val oacdCdcoDvC  /* :卡別 */: String = StringDecoder.decodeString(1999580925, ByteArray(0), 482669668, 291303246, false),
    @SerializedName("oacdCdcoMbId")
    val oacdCdcoMbId  /* :酷碼卡辨識碼 */: String = StringDecoder.decodeString(1999580925, ByteArray(0), 482669668, 291303246, false),
    @SerializedName("oacdHvNfc")
    val oacdHvNfc  /* :是否可感應付款 */: String = StringDecoder.decodeString(1999580925, ByteArray(0), 482669668, 291303246, false),
    @SerializedName("oacdHvCardList")
    val oacdHvCardList: List<CardInfo> = emptyList()
) : ApcApiResp()
