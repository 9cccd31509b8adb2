/*
 * Maps a sign check reply with the two String keys vdtRsC and mnmElsgSn into
 * ValidQuasarixSignData.
 */
package com.quasarix.auth.data.monimocert.model.response

import kotlinx.serialization.Contextual
import com.google.gson.annotations.SerializedName
import com.quasarix.auth.domain.quasarix.model.ValidQuasarixSignData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Serializable

@Serializable
data class ValidQuasarixSignRes(
    @SerializedName("vdtRsC")
    val vdtRsC: String? = null,
    @SerializedName("mnmElsgSn")
    val mnmElsgSn: String? = null,
) : ApiResponse<@Contextual ValidQuasarixSignData>() {
    /**
     * Both keys fall back to "". vdtRsC stays a string and is not compared with anything here.
     */
    override fun toMapper() = ValidQuasarixSignData(
        vdtRsC = vdtRsC ?: "",
        mnmElsgSn = mnmElsgSn ?: "",
    )
}
