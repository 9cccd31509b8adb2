/*
 * Request body with two string fields, which both Gson (through the SerializedName keys) and
 * kotlinx.serialization can convert.
 */
package com.quasarix.common.data.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * Both defaults call StringDecoder with identical arguments when a field is omitted.
 */
@Serializable
data class FinancialCertValidateReq(
    @SerializedName("elsgDta")
    val elsgDta: String = StringDecoder.decodeString(ByteArray(0), 1557728627, -880533094, 1405320755, 1383563813, false),
    @SerializedName("nonce")
    val nonce: String = StringDecoder.decodeString(ByteArray(0), 1557728627, -880533094, 1405320755, 1383563813, false)
)
