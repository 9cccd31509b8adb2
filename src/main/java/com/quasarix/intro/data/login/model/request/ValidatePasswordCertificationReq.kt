/*
 * Builds a request body with two string fields, serialized under the keys mnmCstMngtNo and
 * sesInfCn. toMapper fills those fields from a ValidatePasswordCertificationReqData domain object.
 */
package com.quasarix.intro.data.login.model.request

import com.google.gson.annotations.SerializedName
import com.quasarix.intro.domain.login.model.ValidatePasswordCertificationReqData
import com.quasarix.network.model.base.ApiRequest

import kotlinx.serialization.Serializable

import unnamed.StringDecoder

/**
 * Both fields default to a StringDecoder.decodeString result, so the class can be built without
 * arguments.
 */
@Serializable
data class ValidatePasswordCertificationReq(
    @SerializedName("mnmCstMngtNo")
    val mnmCstMngtNo: String = StringDecoder.decodeString(1307993280, ByteArray(0), 2112482994, 1255913767, -579057731, false),
    @SerializedName("sesInfCn")
    val sesInfCn: String = StringDecoder.decodeString(1307993280, ByteArray(0), 2112482994, 1255913767, -579057731, false),
) : ApiRequest<ValidatePasswordCertificationReqData, ValidatePasswordCertificationReq>() {

    /**
     * The arguments are positional: quasarixCstMngtNo fills mnmCstMngtNo and sesInfCn fills
     * sesInfCn, so reordering the constructor parameters would swap the values.
     */
    override fun toMapper(data: ValidatePasswordCertificationReqData) =
        ValidatePasswordCertificationReq(
                data.quasarixCstMngtNo,
                data.sesInfCn
        )
}
