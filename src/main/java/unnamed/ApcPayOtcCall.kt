/*
 * Runs the OTC payment request as a suspend call on the init API, so the caller gets the typed
 * Retrofit response.
 */
package unnamed

import com.quasarix.monimopay.data.api.InitApiInterface
import com.quasarix.monimopay.data.model.main.SAPCMM0206S01Req
import com.quasarix.monimopay.data.model.main.SAPCMM0206S01Resp
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import retrofit2.Response

class ApcPayOtcCall(private val lieo: ApcRepository, private val request: SAPCMM0206S01Req) {
    suspend operator fun invoke(): Response<SAPCMM0206S01Resp> =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            val api: InitApiInterface = ApcRepository.apiClientOf(lieo).initApi()
            // Default-argument mask passed to the API call
            val mask = if (Integer.parseInt(DecodeStringUtil.decode(2042409384, byteArrayOf(-59), 1166141909, false)) > 1) (2) else (1)
            // For example, a parsed 4 gives mask 2 and a parsed 0 gives mask 1; the request goes
            // out with the defaulted slots left null.
            InitApiDefaults.reqApcPayOtcDefault(api, request, null, continuation, mask, null)
        }
}
