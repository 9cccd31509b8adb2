package net.ib.android.smcard.define

import org.json.JSONObject

/**
 * Server paths of the old certificate scraping screen (ScrapCertVerifyActivity), appended to AppOption.cardUrl.
 * The real paths are not in the tree (hidden strings): each constant holds its own name until they are known.
 */
object HppAppServiceUrl {
    const val REQ_NATION_WORKER = "REQ_NATION_WORKER"
    const val REQ_NATION_BUSINESS = "REQ_NATION_BUSINESS"
    const val REQ_FRIME_LOAN_WORKER = "REQ_FRIME_LOAN_WORKER"
    const val REQ_FRIME_LOAN_BUSINESS = "REQ_FRIME_LOAN_BUSINESS"
    const val REQ_CERT_AUTH = "REQ_CERT_AUTH"
    /** Sends the recognised ID-card fields of the OCR result screen (OcrResultActivity). */
    const val REQ_OCR_CARD_SUBMIT_URL = "REQ_OCR_CARD_SUBMIT_URL"

    /** Screen id sent with a request to [endPoint]; the real ids are unknown, so the path's own name. */
    @JvmStatic
    fun getScrId(endPoint: String): String = endPoint

    /** Input code sent with a request to [endPoint]; unknown, so the path's own name. */
    @JvmStatic
    fun getInputCd(endPoint: String): String = endPoint

    /** The request's common part: the screen id, the input code and the stored value, under their own names. */
    @JvmStatic
    fun getCommonJson(scrId: String, inputCd: String, value: String): JSONObject =
        JSONObject().put("scrId", scrId).put("inputCd", inputCd).put("value", value)
}
