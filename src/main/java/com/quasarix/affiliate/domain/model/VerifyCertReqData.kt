/*
 * Carries eight required string fields as one immutable value that kotlinx.serialization or Gson
 * can turn into JSON.
 */
package com.quasarix.affiliate.domain.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class VerifyCertReqData(
    @SerializedName("") val pbcrtSappChnlDvC: String,
    @SerializedName("") val pbcrtSappProcsDvC: String,
    @SerializedName("") val dgtlMmbrDvC: String,
    @SerializedName("sesInfCn") val sesInfCn: String,
    @SerializedName("") val hsVdRrnoChoYn: String,
    @SerializedName("signMsgCn") val signMsgCn: String,
    @SerializedName("spacdSignImgCne") val spacdSignImgCne: String,
    @SerializedName("rrnoe") val rrnoe: String
)
