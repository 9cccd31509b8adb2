package unnamed

import com.quasarix.core_libs.cert.data.MydataSignData

// Actions on a certificate item, and the last MyData sign result handed back to the web bridge.
object CertAction {

    enum class Action {
        ITEM_CLICK,
        DELETE,
        CHANGE_PASSWORD,
        CERT_IMPORT,
    }

    class SignResult(
        val signData: List<MydataSignData>,
        val caOrg: String,
    )

    @Volatile
    private var lastResult: SignResult = SignResult(emptyList(), "")

    @JvmStatic
    fun applySignResult(signData: List<MydataSignData>, caOrg: String) {
        lastResult = SignResult(signData, caOrg)
    }

    @JvmStatic
    fun myDataSignResult(): SignResult {
        val result = lastResult
        lastResult = SignResult(emptyList(), "")
        return result
    }
}
