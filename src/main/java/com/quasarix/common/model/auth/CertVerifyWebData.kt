/*
 * Holds web certificate-verification fields, decoded from an org.json JSONObject by converting it
 * to a string and parsing that with kotlinx.serialization; java.io.Serializable lets instances go
 * where that interface is required.
 */
package com.quasarix.common.model.auth

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import org.json.JSONObject

@Serializable
data class CertVerifyWebData(
    val type: String,
    val pbcrtSappChnlDvC: String? = null,
    val sesInfCn: String? = null,
    val pbcrtSappProcsDvC: String? = null,
    val pbcrtSappProcsDvCOri: String? = null,
    val hsVdRrnoChoYn: String? = null,
    val hsVdRrnoChoYnOri: String? = null,
    val dgtlMmbrDvC: String? = null,
    val pbcrtSndmsg: String? = null,
    val rrnoe: String? = null,
    val orderNumber: String? = null,
) : java.io.Serializable {
    companion object {
        fun getData(jsonObject: JSONObject): CertVerifyWebData {
            // Extra JSON keys are ignored, and absent optional fields stay null, but a missing
            // "type" makes decoding throw.
            return Json { ignoreUnknownKeys = true }.decodeFromString(
                serializer(),
                jsonObject.toString()
            )
        }
    }
}
