package net.ib.android.smcard.net.dataclass

import com.google.gson.annotations.SerializedName

/**
 * 7일간 현황 데이터 값
 */
data class QuasarixSignSerial(
        @SerializedName("mnmElsgSn")
        val mnmElsgSn: Int, // 연속 출석 유무

        @SerializedName("resCode")
        val resCode: String // 결과 코드
)
