/*
 * Sends the OTC QR payment request through the repository's init API and suspends until the helper
 * resumes the continuation or returns the response directly.
 */
package unnamed

import com.quasarix.monimopay.data.api.InitApiInterface
import com.quasarix.monimopay.data.model.main.SAPCMM0206S02Req
import com.quasarix.monimopay.data.model.main.SAPCMM0206S02Resp
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import retrofit2.Response

class ApcPayOtcQrCall(private val lieo: ApcRepository, private val request: SAPCMM0206S02Req) {
    suspend operator fun invoke(): Response<SAPCMM0206S02Resp> =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            val api: InitApiInterface = ApcRepository.apiClientOf(lieo).initApi()
            // Default-argument mask passed to the API call
            val mask = if (Integer.parseInt(DecodeStringUtil.decode(782854166, -1565372278, byteArrayOf(-72), -1961843060, false)) > 1) (2) else (1)
            // The continuation is handed over without interception, and the helper's return value
            // passes through as the outcome of invoke.
            InitApiDefaults.reqApcPayOtcQrDefault(api, request, null, continuation, mask, null)
        }
}
