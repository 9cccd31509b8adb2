package com.quasarix.auth.data.monimocert.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * 모니모인증서 발급 api요청 모델
 */
@Serializable
data class IssueQuasarixCertReq(
    @SerializedName("mnmCertsIdno")
    val mnmCertsIdno: String,

    @SerializedName("")
    val mnmCertsSignAkCn: String?,

    @SerializedName("mnmElsgSn")
    val mnmElsgSn: String? = null
)
