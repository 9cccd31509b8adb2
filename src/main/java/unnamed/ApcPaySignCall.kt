/*
 * Issues the payment signing request on the init API as a suspend call, returning the Retrofit
 * response the defaults helper yields.
 */
package unnamed

import com.quasarix.monimopay.data.api.InitApiInterface
import com.quasarix.monimopay.data.model.main.SAPCMM0301S01Req
import com.quasarix.monimopay.data.model.main.SAPCMM0301S01Resp
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import retrofit2.Response

class ApcPaySignCall(private val lieo: ApcRepository, private val request: SAPCMM0301S01Req) {
    suspend operator fun invoke(): Response<SAPCMM0301S01Resp> =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            val api: InitApiInterface = ApcRepository.apiClientOf(lieo).initApi()
            // Default-argument mask passed to the API call
            val mask = if (Integer.parseInt(DecodeStringUtil.decode(1074120847, byteArrayOf(-5), 2047416377, 232714508, false)) > 3) (3) else (2)
            // Both nulls fill the defaulted slots.
            InitApiDefaults.reqApcPaySignDefault(api, request, null, continuation, mask, null)
        }
}
