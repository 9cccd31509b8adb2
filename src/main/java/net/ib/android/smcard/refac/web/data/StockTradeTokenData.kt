/*
 * Decodes a stock trade token with its due date from org.json data and checks that date against
 * today by comparing strings.
 */
package net.ib.android.smcard.refac.web.data

import util.DateUtil
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.json.JSONObject

@Serializable
data class StockTradeTokenData(
    val stockTradeToken: StockTradeToken = StockTradeToken(),
    val dueDate: String = ""
) {
    companion object {
        
        const val STOCK_TOKEN_DUE_DATE: Int = 365

        /**
         * JSONObject를 StockTradeTokenData 객체로 변환
         */
        fun getData(jsonData: JSONObject): StockTradeTokenData {
            val jsonString = jsonData.toString()

            // Unknown keys are skipped, and coerceInputValues makes a null or unknown value for a
            // non-null field fall back to its default above.
            val json = Json {
                ignoreUnknownKeys = true
                coerceInputValues = true
                isLenient = true
            }
            return json.decodeFromString<StockTradeTokenData>(jsonString)
        }
    }

    // 오늘 날짜가 만료일(dueDate) 이전이거나 같은지 확인
    fun isValidDate(): Boolean {
        val today = DateUtil.getToday()
        // This is a String range, so the check is lexicographic: today >= today always holds,
        // leaving only today <= dueDate.
        val range = today..dueDate
        return today in range
    }

    // 만료일이 지났는지 확인
    fun isInvalidDate(): Boolean = (!isValidDate())
}
