/*
 * Response model for a charge card history call that Gson fills by matching each exposed field to
 * its JSON key, while the class inherits whatever ApcApiResp holds.
 */
package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import unnamed.StringDecoder

/**
 * Every parameter has a default, so Kotlin gives this class a no-arg constructor, and a key
 * missing from the JSON leaves its default in place.
 */
data class SAPCMM0923S09Resp(
    @Expose
    @SerializedName("cdnoId")
    var cdnoId: String = StringDecoder.decodeLeadingBytes(byteArrayOf(), 222166187, -718923496, false),
    @Expose
    @SerializedName("totDlngCt")
    var totDlngCt: String = StringDecoder.decodeLeadingBytes(byteArrayOf(), 222166187, -718923496, false),
    @Expose
    @SerializedName("nextYn")
    var nextYn: String = StringDecoder.decodeLeadingBytes(byteArrayOf(), 222166187, -718923496, false),
    @Expose
    @SerializedName("")
    var svo: List<ChargeCardHistoryItem> = mutableListOf()
) : ApcApiResp()
