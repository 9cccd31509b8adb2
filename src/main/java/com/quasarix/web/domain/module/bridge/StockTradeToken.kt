/*
 * Holds an access and refresh token pair, built by decoding a JSON object or by copying
 * SetStockTradeTokenData, and counts as valid only when both strings are non-empty.
 */
package com.quasarix.web.domain.module.bridge

import com.quasarix.web.domain.module.bridge.quasarix.SetStockTradeTokenData
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.json.JSONObject
import unnamed.StringDecoder

/**
 * When decoded JSON lacks a key or a constructor argument is omitted, that field takes its
 * StringDecoder.STLcoo default.
 */
@Serializable
data class StockTradeToken(
    val accessToken: String = StringDecoder.STLcoo(
        -1162648933,
        byteArrayOf(),
        598005774,
        1586616138,
        -1021629815,
        false
    ),

    val refreshToken: String = StringDecoder.STLcoo(
        -1162648933,
        byteArrayOf(),
        598005774,
        1586616138,
        -1021629815,
        false
    )
) {

    val isInvalid: Boolean
        get() = !isValid

    val isValid: Boolean
        get() {
            // An empty access token fails the check even if the refresh token is present.
            if (accessToken.isEmpty()) {
                return false
            }

            if (refreshToken.isEmpty()) {
                return false
            }
            return true
        }

    companion object {

        fun fromJson(obj: JSONObject): StockTradeToken {
            // With ignoreUnknownKeys set, extra keys in the object are skipped instead of causing
            // an error.
            val json = Json {
                ignoreUnknownKeys = true
            }
            // The JSONObject is turned back into text for kotlinx.serialization, and a wrongly
            // typed value makes decoding throw.
            return json.decodeFromString<StockTradeToken>(obj.toString())
        }

        fun fromData(data: SetStockTradeTokenData): StockTradeToken {
            return StockTradeToken(
                accessToken = data.accessToken,
                refreshToken = data.refreshToken,
            )
        }
    }
}
