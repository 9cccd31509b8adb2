/*
 * Sends the payment confirmation request through the repository's init API client and suspends
 * until the response arrives, using the same continuation hand-off as the other call wrappers.
 */
package unnamed

import com.quasarix.monimopay.data.api.InitApiInterface
import com.quasarix.monimopay.data.model.payment.SAPCMM0501I01Req
import com.quasarix.monimopay.data.model.payment.SAPCMM0501I01Resp
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import retrofit2.Response

class ApcPaymentConfirmCall(private val lieo: ApcRepository, private val request: SAPCMM0501I01Req) {
    suspend operator fun invoke(): Response<SAPCMM0501I01Resp> =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            val api: InitApiInterface = ApcRepository.apiClientOf(lieo).initApi()
            // Default-argument mask passed to the API call
            val mask = if (Integer.parseInt(DecodeStringUtil.decode(-404546277, 2107615196, 50889465, byteArrayOf(-19), 1740763908, false)) > 3) (3) else (2)
            // The helper either returns the response or the suspension marker, and invoke passes
            // that straight back to its caller.
            InitApiDefaults.reqApcPaymentConfirmDefault(api, request, null, continuation, mask, null)
        }
}
