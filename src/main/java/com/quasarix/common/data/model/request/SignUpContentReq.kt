/*
 * Wraps one sign-up value, mnmpyRegistYn, as a Gson-serialized API request whose value is taken
 * from the domain SignUpContentRequestData.
 */
package com.quasarix.common.data.model.request

import com.google.gson.annotations.SerializedName
import com.quasarix.common.domain.model.signup.SignUpContentRequestData
import com.quasarix.network.model.base.ApiRequest
import unnamed.StringDecoder

data class SignUpContentReq(
    @SerializedName("mnmpyRegistYn")
    val mnmpyRegistYn: String = StringDecoder.decodeString(
        byteArrayOf(),
        1374152862,
        1194038855,
        1142110015,
        -38724140,
        false
    )
) : ApiRequest<SignUpContentRequestData, SignUpContentReq>() {

    /**
     * Copies the domain isQuasarixPayRegistered value straight into mnmpyRegistYn, replacing the
     * StringDecoder default. The receiver's own value is ignored.
     */
    override fun toMapper(data: SignUpContentRequestData): SignUpContentReq {
        return SignUpContentReq(
            mnmpyRegistYn = data.isQuasarixPayRegistered
        )
    }
}
