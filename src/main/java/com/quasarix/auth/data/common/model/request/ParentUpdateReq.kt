/*
 * Defines a serializable request body with one field, mnmCtfSn, which toMapper fills from a
 * ParentUpdateReqData.
 */
package com.quasarix.auth.data.common.model.request

import com.google.gson.annotations.SerializedName
import com.quasarix.auth.domain.model.ParentUpdateReqData
import com.quasarix.network.model.base.ApiRequest
import kotlinx.serialization.Serializable
import unnamed.StringDecoder

@Serializable
data class ParentUpdateReq (
    @SerializedName("mnmCtfSn")
    val mnmCtfSn:String = StringDecoder.decodeString(-2045012385, 118665470, 1498171854, -1879395033, ByteArray(0), false),
) : ApiRequest<ParentUpdateReqData, ParentUpdateReq>() {
    /**
     * Returns a new request rather than changing this one, so the decoded default on mnmCtfSn
     * gives way to the domain value.
     */
    override fun toMapper(data: ParentUpdateReqData) = ParentUpdateReq(
        mnmCtfSn = data.mnmCtfSn
    )

}
