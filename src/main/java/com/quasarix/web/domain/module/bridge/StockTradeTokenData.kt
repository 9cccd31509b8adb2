/*
 * Holds a stock trade token with a due date string, decodes both from an org.json object through
 * kotlinx serialization, and checks validity by comparing DateUtil's date string with the due
 * date.
 */
package com.quasarix.web.domain.module.bridge

import com.quasarix.util.android.DateUtil
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import org.json.JSONObject
import unnamed.STLcnt

@Serializable
data class StockTradeTokenData(
    val stockTradeToken: StockTradeToken = StockTradeToken(),
    val dueDate: String = STLcnt.STLcoo(796386976, byteArrayOf(), -97910052, -1326850794, -778367012, false),
) {
    /**
     * Validity compares Strings, so it holds only while today's string sorts at or before dueDate.
     */
    val isInvalidDate: Boolean
        get() = isValidDate.not()

    // 기준일 문자열이 만료일을 넘지 않았는지 확인
    val isValidDate: Boolean
        get() = DateUtil.getDateWithNextDate().let { today -> (today..dueDate).contains(today) }

    override fun toString(): String = "StockTradeTokenData(stockTradeToken=$stockTradeToken$dueDate)"

    companion object {
        const val STOCK_TOKEN_DUE_DATE = 365

        /**
         * Fields missing from the JSON keep their defaults, and extra keys are ignored.
         */
        fun fromJson(json: JSONObject): StockTradeTokenData =
            Json { ignoreUnknownKeys = true }.decodeFromString(serializer(), json.toString())
    }
}
