/*
 * Makes a suspend call that fetches the new-card list through the init API of the repository's
 * client. It passes the caller's continuation, not intercepted, straight to a defaults helper that
 * fills in the unset arguments.
 */
package unnamed

import com.quasarix.monimopay.data.api.InitApiInterface
import com.quasarix.monimopay.data.model.management.SAPCMM0205S11Req
import com.quasarix.monimopay.data.model.management.SAPCMM0205S11Resp
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import retrofit2.Response

class ApcNewCardListCall(private val lieo: ApcRepository, private val request: SAPCMM0205S11Req) {
    suspend operator fun invoke(): Response<SAPCMM0205S11Resp> =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            val api: InitApiInterface = ApcRepository.apiClientOf(lieo).initApi()
            // Default-argument mask passed to the API call
            val mask = if (Integer.parseInt(DecodeStringUtil.decode(byteArrayOf(-84), -454635067, -1769159446, false)) > 1) (2) else (1)
            // Mask is 2 when the parsed number exceeds 1, otherwise 1. Whatever the helper
            // returns, either the response or the suspension marker, becomes the result of invoke.
            InitApiDefaults.reqApcNewCardListDefault(api, request, null, continuation, mask, null)
        }
}
