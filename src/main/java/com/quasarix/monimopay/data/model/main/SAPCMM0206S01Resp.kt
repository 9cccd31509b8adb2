package com.quasarix.monimopay.data.model.main

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import unnamed.StringDecoder

/**
 * @description 앱 카드 결제 api response
 */
data class SAPCMM0206S01Resp(

    @SerializedName("uid") @Expose val uid: String = StringDecoder.decode(-1778745687, 868914663, byteArrayOf(), false), // 앱카드 결제 uid

    @SerializedName("gppsNatvIdc") @Expose val gppsNatvIdc: String = StringDecoder.decode(-1778745687, 868914663, byteArrayOf(), false), // 국적 구분
    @SerializedName("shopName") @Expose val shopName: String = StringDecoder.decode(-1778745687, 868914663, byteArrayOf(), false), // 유통채널명
    @SerializedName("sesInfCn") @Expose val sesInfCn: String = StringDecoder.decode(-1778745687, 868914663, byteArrayOf(), false),
    @SerializedName("amount") @Expose val amount: String = StringDecoder.decode(-1778745687, 868914663, byteArrayOf(), false), // 결제 금액
    @SerializedName("") @Expose val ctfMthC: String = StringDecoder.decode(-1778745687, 868914663, byteArrayOf(), false),
    @SerializedName("orderNum") @Expose val orderNum: String = StringDecoder.decode(-1778745687, 868914663, byteArrayOf(), false), // 결제 주문 번호
    @SerializedName("otcNo") @Expose val otcNo: String = StringDecoder.decode(-1778745687, 868914663, byteArrayOf(), false), // OTC번호
    @SerializedName("cstMngtNo") @Expose val cstMngtNo: String = StringDecoder.decode(-1778745687, 868914663, byteArrayOf(), false),
    @SerializedName("channelId") @Expose val channelId: String = StringDecoder.decode(-1778745687, 868914663, byteArrayOf(), false), // 유통채널 아이디
    @SerializedName("otcWktc") @Expose val otcWktc: String = StringDecoder.decode(-1778745687, 868914663, byteArrayOf(), false),
    @SerializedName("cdnoId") @Expose val cdnoId: String = StringDecoder.decode(-1778745687, 868914663, byteArrayOf(), false),
    @SerializedName("otcIsAkDtm") @Expose val otcIsAkDtm: String = StringDecoder.decode(-1778745687, 868914663, byteArrayOf(), false), // 결제 요청 일시
    @SerializedName("") @Expose val aprRsInqrStrtDtm: String = StringDecoder.decode(-1778745687, 868914663, byteArrayOf(), false), // 승인 결과 조회 시작 일시
    @SerializedName("") @Expose val aprRsInqrEndDtm: String = StringDecoder.decode(-1778745687, 868914663, byteArrayOf(), false) // 승인 결과 조회 종료 일시

) : ApcApiResp()
