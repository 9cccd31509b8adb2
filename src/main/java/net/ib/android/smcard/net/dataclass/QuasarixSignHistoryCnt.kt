package net.ib.android.smcard.net.dataclass

import com.google.gson.annotations.SerializedName

/**
 * 한달간의 출석현황 데이터 값
 */
data class QuasarixSignHistoryCnt(
        @SerializedName("mnmElsgIzCt")
        val mnmElsgIzCt: Int // 월별 출석 유무
)
