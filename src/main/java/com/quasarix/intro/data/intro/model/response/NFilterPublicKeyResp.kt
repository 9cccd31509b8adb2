/*
 * Parses the keypad public key reply into NFilterPublicKeyData. A missing encrKeyCn key maps to an
 * empty string, not null.
 */
package com.quasarix.intro.data.intro.model.response

import com.google.gson.annotations.SerializedName
import com.quasarix.intro.domain.intro.model.NFilterPublicKeyData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class NFilterPublicKeyResp(
    @SerializedName("encrKeyCn")
    val encrKeyCn: String? = null,
) : ApiResponse<@Contextual NFilterPublicKeyData>() {
    override fun toMapper() = NFilterPublicKeyData(encrKeyCn = encrKeyCn.orEmpty())
}
