/*
 * Holds five mutable strings that Gson maps to the JSON keys named in their @SerializedName
 * annotations; @Expose keeps each one when Gson handles only exposed fields.
 */
package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import unnamed.StringDecoder

/**
 * Each default comes from the same StringDecoder.decode call, so a no-argument instance has five
 * equal values.
 */
data class APCMMWdnPpymCardChgeSVO(
    @SerializedName("cstMngtNo") @Expose var cstMngtNo: String = StringDecoder.decode(-1499441916, 924943190, ByteArray(0), -478605835, false),//고객관리번호
    @SerializedName("cdnoId") @Expose var cdnoId: String = StringDecoder.decode(-1499441916, 924943190, ByteArray(0), -478605835, false),//카드번호
    @SerializedName("akAm") @Expose var akAm: String = StringDecoder.decode(-1499441916, 924943190, ByteArray(0), -478605835, false),// 출금
    @SerializedName("signCn") @Expose var signCn: String = StringDecoder.decode(-1499441916, 924943190, ByteArray(0), -478605835, false),//서명값
    @SerializedName("vidMsg") @Expose var vidMsg: String = StringDecoder.decode(-1499441916, 924943190, ByteArray(0), -478605835, false),//VID 메시지
)
