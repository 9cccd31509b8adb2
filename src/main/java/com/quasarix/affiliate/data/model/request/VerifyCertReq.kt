package com.quasarix.affiliate.data.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class VerifyCertReq(
    @SerializedName("")
    val pbcrtSappChnlDvC: String, // 전자서명채널개인사업자구분코드
    @SerializedName("")
    val pbcrtSappProcsDvC: String, // 전자서명처리구분코드
    @SerializedName("")
    val dgtlMmbrDvC: String, // 디지털멤버십구분코드
    @SerializedName("sesInfCn")
    val sesInfCn: String, // 서비스정보내용 서비스ID
    @SerializedName("")
    val hsVdRrnoChoYn: String, // 주민등록번호 선택 여부
    @SerializedName("signMsgCn")
    val signMsgCn: String, // 서명 메시지 내용
    @SerializedName("spacdSignImgCne")
    val spacdSignImgCne: String, // 서명이미지내용
    @SerializedName("rrnoe")
    val rrnoe: String // 주민번호 암호
)
