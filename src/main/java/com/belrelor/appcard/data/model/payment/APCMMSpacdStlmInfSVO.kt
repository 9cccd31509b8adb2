package com.belrelor.appcard.data.model.payment

import com.google.gson.annotations.SerializedName

//데이터 처리용 정보 서비스(VO) 클래스
data class APCMMSpacdStlmInfSVO (

    @SerializedName("cstMngtNo")
    var cstMngtNo: String = "",
    @SerializedName("sesInfCn")
    var sesInfCn: String = "",
    @SerializedName("cdnoId")
    var cdnoId: String = "", // 결제시 이용 카드ID
    @SerializedName("ctfMthC")
    var ctfMthC: String = "", // 인증방식구분코드
    @SerializedName("spacdOnlHamStlmCtfTpc")
    var spacdOnlHamStlmCtfTpc: String = "", // 결제인증타입코드
    @SerializedName("spacdStlmCNo")
    var spacdStlmCNo: String = "", // 결제문서번호
    @SerializedName("dsbCmdCsOcDlngNo")
    var dsbCmdCsOcDlngNo: String = "", // 거래고유번호
    @SerializedName("ctfChnlC")
    var ctfChnlC: String = "", // 인증채널코드
    @SerializedName("stlmAm")
    var stlmAm: String = "", // 결제 금액
    @SerializedName("ppymCardChgeYn")
    var ppymCardChgeYn: String = "", // 결제시 차감 또는 충전카드 여부
    @SerializedName("bnsPUseYn")
    var bnsPUseYn: String = "", // 결제시 보너스포인트 사용여부
    @SerializedName("mrcno")
    var mrcno: String = "", // 가맹점번호
    @SerializedName("ppymCdnoId")
    var ppymCdnoId: String = "" // 결제시 별도 선결제카드ID
)
