package net.ib.android.smcard.net.dataclass

import com.google.gson.annotations.SerializedName
import java.io.Serializable

//그룹코드 정보
data class IntGrpCdInfo(
    @SerializedName("mnmCstMngtNo")
    val mnmCstMngtNo: String = "", // 민광 고객관리 번호

    @SerializedName("")
    val trdtaCntsCbyInrtC: String = "", // 거래내용 사유코드

    @SerializedName("")
    val trdtaCntsCbyInrtCNm: String = "", // 거래내용 사유코드명

    @SerializedName("")
    val trdtaCntsClsfC: String = "", // 거래내용 구분코드

    @SerializedName("")
    val trdtaCntsExpsrPrnk: Int = 0, // 거래내용 노출순위

    var isChecked : Boolean = false,
) : Serializable
