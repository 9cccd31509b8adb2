package com.quasarix.monimopay.data.model.registration

import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import unnamed.StringDecoder

/***********************************************
 * Data Class for SAPCMM0601S01
 * ***********************************************/

data class SAPCMM0601S01Resp(
    @SerializedName(value = "")
    val arsRspRsC: String = StringDecoder.STLcol(1725933484, 790862547, ByteArray(0), 1574341277, false),
    @SerializedName(value = "mpno")
    val mpno: String = StringDecoder.STLcol(1725933484, 790862547, ByteArray(0), 1574341277, false),
    @SerializedName(value = "sappTermOsNm")
    val sappTermOsNm: String = StringDecoder.STLcol(1725933484, 790862547, ByteArray(0), 1574341277, false),
    @SerializedName(value = "")
    val arsCtfOjSvC: String = StringDecoder.STLcol(1725933484, 790862547, ByteArray(0), 1574341277, false),
    @SerializedName(value = "mblOsVerNm")
    val mblOsVerNm: String = StringDecoder.STLcol(1725933484, 790862547, ByteArray(0), 1574341277, false),
    @SerializedName(value = "arsCtfNo")
    val arsCtfNo: String = StringDecoder.STLcol(1725933484, 790862547, ByteArray(0), 1574341277, false),
    @SerializedName(value = "cstNm")
    val cstNm: String = StringDecoder.STLcol(1725933484, 790862547, ByteArray(0), 1574341277, false),
    @SerializedName(value = "spacdPushId")
    val spacdPushId: String = StringDecoder.STLcol(1725933484, 790862547, ByteArray(0), 1574341277, false),
    @SerializedName(value = "cstMngtNo")
    val cstMngtNo: String = StringDecoder.STLcol(1725933484, 790862547, ByteArray(0), 1574341277, false),
    @SerializedName(value = "mblDvcDrmNo")
    val mblDvcDrmNo: String = StringDecoder.STLcol(1725933484, 790862547, ByteArray(0), 1574341277, false),
    @SerializedName(value = "")
    val sappTermVrtclRsltSz: Int = 0,
    @SerializedName(value = "spacdMbId")
    val spacdMbId: String = StringDecoder.STLcol(1725933484, 790862547, ByteArray(0), 1574341277, false),
    @SerializedName(value = "")
    val mblTermKndC: String = StringDecoder.STLcol(1725933484, 790862547, ByteArray(0), 1574341277, false),
    @SerializedName(value = "bizprtNo")
    val bizprtNo: String = StringDecoder.STLcol(1725933484, 790862547, ByteArray(0), 1574341277, false),
    @SerializedName(value = "mphModlNm")
    val mphModlNm: String = StringDecoder.STLcol(1725933484, 790862547, ByteArray(0), 1574341277, false),
    @SerializedName(value = "")
    val apstDvC: String = StringDecoder.STLcol(1725933484, 790862547, ByteArray(0), 1574341277, false),
    @SerializedName(value = "sesInfCn")
    val sesInfCn: String = StringDecoder.STLcol(1725933484, 790862547, ByteArray(0), 1574341277, false),
    @SerializedName(value = "usimStc")
    val usimStc: String = StringDecoder.STLcol(1725933484, 790862547, ByteArray(0), 1574341277, false),
    @SerializedName(value = "arsTrId")
    val arsTrId: String = StringDecoder.STLcol(1725933484, 790862547, ByteArray(0), 1574341277, false),
    @SerializedName(value = "")
    val arsCtfLvC: String = StringDecoder.STLcol(1725933484, 790862547, ByteArray(0), 1574341277, false),
    @SerializedName(value = "")
    val sappChnlC: String = StringDecoder.STLcol(1725933484, 790862547, ByteArray(0), 1574341277, false),
    @SerializedName(value = "otpUseYn")
    val otpUseYn: String = StringDecoder.STLcol(1725933484, 790862547, ByteArray(0), 1574341277, false),
    @SerializedName(value = "mblSappVerNm")
    val mblSappVerNm: String = StringDecoder.STLcol(1725933484, 790862547, ByteArray(0), 1574341277, false),
    @SerializedName(value = "")
    val mtcmcoDvC: String = StringDecoder.STLcol(1725933484, 790862547, ByteArray(0), 1574341277, false),
    @SerializedName(value = "sappTermWidthRsltSz")
    val sappTermWidthRsltSz: Int = 0,
) : ApcApiResp()
