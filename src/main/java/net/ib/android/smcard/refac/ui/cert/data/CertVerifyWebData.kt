/*
 * Holds certificate-verification parameters received as JSON. getData re-encodes an org.json
 * object as text and decodes it with kotlinx.serialization.
 */
package net.ib.android.smcard.refac.ui.cert.data

import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.json.JSONObject

@Serializable
data class CertVerifyWebData(
    val type: String,
    val pbcrtSappChnlDvC: String?,

    val sesInfCn: String?,

    val pbcrtSappProcsDvC: String?,
    val hsVdRrnoChoYn: String?,

    val dgtlMmbrDvC: String?,

    val pbcrtSndmsg: String?,

    val rrnoe: String? = null,

    val orderNumber: String? = null
) : java.io.Serializable {

    companion object {

        /**
         * Unknown keys are ignored, but every property without a default, nullable ones included,
         * must be present, or decoding throws. Only rrnoe and orderNumber may be omitted.
         */
        fun getData(jsonObject: JSONObject): CertVerifyWebData {
            return Json {
                ignoreUnknownKeys = true
                coerceInputValues = true
            }.decodeFromString<CertVerifyWebData>(jsonObject.toString())
        }
    }

}
