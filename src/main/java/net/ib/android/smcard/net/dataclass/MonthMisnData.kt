package net.ib.android.smcard.net.dataclass

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 출석현황 선택한 날짜 데이터
 */
data class MonthMisnData(
        @SerializedName("wakDailyMisnAchvYnList")
        val wakDailyMisnAchvYnList: List<WakDailyDto>
) : Serializable
