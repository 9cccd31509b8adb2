/*
 * Builds a SAPCMM0604V03Req from the given card fields and sends it through the repository's card
 * API. It then feeds each outcome that the returned flow emits to a fresh AuthCreditCardCollector,
 * which resumes the caller's continuation.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.auth.SAPCMM0604V03Req
import com.quasarix.monimopay.data.model.auth.SAPCMM0604V03Resp
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.collect

class AuthCreditCardRequest(
    val repository: PayCardRepository,
    val cdno1: String,
    val cdno2: String,
    val cdno3: String,
    val cdno4: String,
    val pwd: String,
    val cvc: String,
    val mpno: String,
    val cstMngtNo: String,
    val continuation: CancellableContinuation<ApcResponseType<SAPCMM0604V03Resp>>,
) {
    suspend operator fun invoke() {
        val payCardApi = repository.payCardApi
        // The request starts from the repository's application config, then each constructor field
        // is copied onto its request property; pwd maps to pswd and cvc maps to aprsCvcNo.
        val req = SAPCMM0604V03Req(repository.applicationConfig).apply {
            StringDecoder.decode(1271982186, -1703395830, byteArrayOf(51), -1004368639, false).toInt()
            this.cdno1 = this@AuthCreditCardRequest.cdno1
            this.cdno2 = this@AuthCreditCardRequest.cdno2
            this.cdno3 = this@AuthCreditCardRequest.cdno3
            this.cdno4 = this@AuthCreditCardRequest.cdno4
            this.pswd = this@AuthCreditCardRequest.pwd
            this.aprsCvcNo = this@AuthCreditCardRequest.cvc
            this.mpno = this@AuthCreditCardRequest.mpno
            this.cstMngtNo = this@AuthCreditCardRequest.cstMngtNo
        }
        // collect suspends until the flow completes. Each emitted outcome gets its own collector,
        // but all of them share one continuation, which can be resumed only once.
        payCardApi.request0604V03(req).asOutcomes().collect { AuthCreditCardCollector(continuation)(it) }
    }
}
