/*
 * Holds a Gson-read API response with a customer management number and a mutable list of recent
 * withdrawal accounts, on top of the shared ApcApiResp fields.
 */
package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import unnamed.StringDecoder

/**
 * Every parameter has a default, so Gson can build an instance even when the JSON omits fields.
 */
data class SAPCMM0923S05Resp(
    //고객관리번호
    @Expose
    @SerializedName(value = "cstMngtNo")
    var cstMngtNo: String = StringDecoder.decodeString(-1282399908, 824544275, ByteArray(0), 1879276588, 295086124, false),

    //최근 출금계좌 목록
    @Expose
    @SerializedName(value = "")
    var recentWithdrawAccountList: MutableList<AccountData> = mutableListOf(),

    ) : ApcApiResp()
