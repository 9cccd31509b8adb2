/*
 * Holds an access and refresh token pair decoded from a JSON object, and reports whether both
 * tokens are present.
 */
package net.ib.android.smcard.refac.web.data

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.json.JSONObject

@kotlinx.serialization.Serializable
data class StockTradeToken (
    val accessToken: String = "",
    val refreshToken: String = ""
) {

    companion object {
        /**
         * Extra keys in the JSON are skipped, and a missing key leaves its token as an empty
         * string, so isValid returns false for it.
         */
        fun getData(jsonData : JSONObject) :StockTradeToken =
            Json { ignoreUnknownKeys = true }.decodeFromString<StockTradeToken>(jsonData.toString())
    }

    fun isValid() : Boolean {
        return accessToken.isNotEmpty() && refreshToken.isNotEmpty()
    }
    fun isInvalid() : Boolean {
        return !isValid()
    }

}
