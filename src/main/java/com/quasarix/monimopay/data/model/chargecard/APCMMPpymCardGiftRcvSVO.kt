package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.SerializedName
import unnamed.StringDecoder

// 카드선물
data class APCMMPpymCardGiftRcvSVO(
    @SerializedName("cstMngtNo")
    var cstMngtNo: String = StringDecoder.decode(1765563871, ByteArray(0), 2040982101, 1019644362, false),
    @SerializedName("ppymCdnoId")
    var ppymCdnoId : String = StringDecoder.decode(1765563871, ByteArray(0), 2040982101, 1019644362, false), //선후불카드번호ID
    @SerializedName("ppymCardAmGiftSn")
    var ppymCardAmGiftSn : String = StringDecoder.decode(1765563871, ByteArray(0), 2040982101, 1019644362, false), //선불카드금액선물일련번호
    @SerializedName("ppymCardGiftProcsTpc")
    var ppymCardGiftProcsTpc : String = StringDecoder.decode(1765563871, ByteArray(0), 2040982101, 1019644362, false), //선불카드선물처리유형코드
    @SerializedName("giftDt")
    var giftDt : String = StringDecoder.decode(1765563871, ByteArray(0), 2040982101, 1019644362, false), //선물일자
    @SerializedName("giftT")
    var giftT : String = StringDecoder.decode(1765563871, ByteArray(0), 2040982101, 1019644362, false), //선물시간
    @SerializedName("")
    var giftRltdCstMngtNo : String = StringDecoder.decode(1765563871, ByteArray(0), 2040982101, 1019644362, false), //선물관련고객관리번호
    @SerializedName("giftRltdCdnoId")
    var giftRltdCdnoId : String = StringDecoder.decode(1765563871, ByteArray(0), 2040982101, 1019644362, false),
    @SerializedName("crdAprCdnoId")
    var crdAprCdnoId : String = StringDecoder.decode(1765563871, ByteArray(0), 2040982101, 1019644362, false),
    @SerializedName("ppymCardGiftAm")
    var ppymCardGiftAm : String = StringDecoder.decode(1765563871, ByteArray(0), 2040982101, 1019644362, false),
    @SerializedName("")
    var bnsPUseYn: String = StringDecoder.decode(1765563871, ByteArray(0), 2040982101, 1019644362, false),
    @SerializedName("giftMsg")
    var giftMsg : String = StringDecoder.decode(1765563871, ByteArray(0), 2040982101, 1019644362, false),
    @SerializedName("imgInf")
    var imgInf : String = StringDecoder.decode(1765563871, ByteArray(0), 2040982101, 1019644362, false),
    @SerializedName("rglrGiftYn")
    var rglrGiftYn : String = StringDecoder.decode(1765563871, ByteArray(0), 2040982101, 1019644362, false)
)
