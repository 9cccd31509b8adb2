package com.quasarix.monimopay.data.model.base

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import unnamed.StringDecoder

data class CommonReq(
    // 단말 정보
    @SerializedName("")
    @Expose
    var dlngEvnDvC: String = StringDecoder.decodeFromArray(byteArrayOf(), 1370472994, 132770219, -1751945420, false),
    // 예) 개인정보포함 여부 개인정보 포함 : Y, 개인정보 미포함 : N
    @SerializedName("indvInfIncYn")
    @Expose
    var indvInfIncYn: String = StringDecoder.decodeWithKey(1278062503, 257013183, byteArrayOf(7), 42835714, false),
    // 스크린 ID
    @SerializedName("scrnId")
    @Expose
    var scrnId: String = StringDecoder.decodeWithKey(-1758675939, 814547258, byteArrayOf(), 1736569858, false),
    // 표준전문 생성 일자
    @SerializedName("stdEtxtCrtDt")
    @Expose
    var stdEtxtCrtDt: String = StringDecoder.decodeWithKey(-1758675939, 814547258, byteArrayOf(), 1736569858, false),
    // 표준전문 생성 시스템 명
    @SerializedName("")
    @Expose
    var stdEtxtCrtSysNm: String = StringDecoder.decodeWithKey(-1758675939, 814547258, byteArrayOf(), 1736569858, false),
    // 표준전문 프로그램 구분 번호
    @SerializedName("")
    @Expose
    var stdEtxtPrgDvNo: Int = 0,
    // 표준전문 프로그램 번호
    @SerializedName("stdEtxtPrgNo")
    @Expose
    var stdEtxtPrgNo: Int = 0,
    // 표준전문 일련번호
    @SerializedName("stdEtxtSn")
    @Expose
    var stdEtxtSn: String = StringDecoder.decodeWithKey(-1758675939, 814547258, byteArrayOf(), 1736569858, false),
    @SerializedName("usid")
    @Expose
    var usid: String = StringDecoder.decodeString(739890149, -530457022, byteArrayOf(), false),
)
