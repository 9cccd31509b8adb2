/*
 * Models a server response that Gson fills from JSON: two string fields and three typed lists,
 * added to the fields inherited from ApcApiResp.
 */
package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import unnamed.StringDecoder

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; Gson can
 * build through it, leaving the defaults in place for any key missing from the JSON. Lists start
 * as empty ArrayLists, never null.
 */
data class SAPCMM0922S10Resp(
    @Expose
    @SerializedName("mpno")
    var mpno: String = StringDecoder.decodeBytesFirst(ByteArray(0), -632667169, -492018010, 1106975958, -1712727076, false),
    @Expose
    @SerializedName("msgCn")
    var msgCn: String = StringDecoder.decodeBytesFirst(ByteArray(0), -632667169, -492018010, 1106975958, -1712727076, false),
    @Expose
    @SerializedName("ojCstInfList")
    var ojCstInfList: List<OjCstInfList> = arrayListOf(),
    @Expose
    @SerializedName("giftAkMsgInfo")
    var giftAkMsgInfo: List<GiftAkMsgInfo> = arrayListOf(),
    @Expose
    @SerializedName("giftFwMsgInfo")
    var giftFwMsgInfo: List<GiftFwMsgInfo> = arrayListOf()
) : ApcApiResp()
