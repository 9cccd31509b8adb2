/*
 * Builds a SAPCMM0501I01Req from the client's api object, its encoded token and the seven String
 * fields. It sends that request through the repository's request0501I01 flow and turns each
 * emitted Outcome into an ApcResponseType that resumes one waiting CancellableContinuation.
 * Success data and failures both arrive as Result.success and differ only in which ApcResponseType
 * fields are set. invoke suspends while collecting, so it must run inside a coroutine, and the
 * continuation belongs to the caller suspended on it.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.payment.SAPCMM0501I01Req
import com.quasarix.monimopay.data.model.payment.SAPCMM0501I01Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class PaymentConfirmCoroutine(
    private val client: PaymentCoroutineClient,
    private val sesInfCn: String,
    private val cdnoId: String,
    private val ctfMthC: String,
    private val spacdOnlHamStlmCtfTpc: String,
    private val spacdStlmCNo: String,
    private val dsbCmdCsOcDlngNo: String,
    private val ctfChnlC: String,
    private val continuation: CancellableContinuation<ApcResponseType<SAPCMM0501I01Resp>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The repository and api come from PaymentCoroutineClient's static accessors, and getApi
        // is called twice: once for the request object and once for the token.
        val apiService = PaymentCoroutineClient.getRepository(client)
        val api = PaymentCoroutineClient.getApi(client)
        val applicationToken = PaymentCoroutineClient.getApi(client).getEncodedToken()
        // Arguments are positional, so the seven String fields must follow the constructor's
        // order, because swapping two of them would still compile.
        val sAPCMM0501I01Req = SAPCMM0501I01Req(api, applicationToken, sesInfCn, cdnoId, ctfMthC, spacdOnlHamStlmCtfTpc, spacdStlmCNo, dsbCmdCsOcDlngNo, ctfChnlC)
        Integer.parseInt(StringDecoder.decodeNumber(-525964722, -471128853, byteArrayOf(-13), 765178936, false))
        Logger.log(PaymentCoroutineClient.getTag(), StringDecoder.decodeLiteral(803851440, -1621654721, byteArrayOf(), false))
        // The cast assumes that the repository emits Outcome values, and collect runs once for
        // every emission until the flow completes.
        val apcFlow = apiService.request0501I01(sAPCMM0501I01Req) as Flow<Outcome<SAPCMM0501I01Resp>>
        // The first lambda receives success data and the second receives the error, as their
        // bodies show.
        apcFlow.collect { result ->
            result.handleResultWithDefaults({ data ->
                val resultData = ApcResponseType(Integer.parseInt(StringDecoder.decodeString(byteArrayOf(125), 1914864912, 1608394511, -1298015762, 1974372878, false)) > 0, data)
                Integer.parseInt(StringDecoder.decodeText(-743622666, byteArrayOf(122), 1969854754, 285270501, 1779397412, false))
                val resumeTarget: Continuation<ApcResponseType<SAPCMM0501I01Resp>> = continuation
                if (resumeTarget !is CancellableContinuation) {
                    throw SafeResumeException(StringDecoder.decodeMessage(1543031222, byteArrayOf(), -97542748, false))
                }
                // resume only while the caller is still waiting
                if (resumeTarget.isActive) {
                    // Only the first emission that reaches here can resume the continuation, and
                    // later ones find isActive false and take the else branch.
                    resumeTarget.resumeWith(Result.success(resultData))
                } else {
                    Integer.parseInt(StringDecoder.decodeText(-743622666, byteArrayOf(122), 1969854754, 285270501, 1779397412, false))
                }
            }, { error ->
                val errorData = ApcResponseType<SAPCMM0501I01Resp>(Integer.parseInt(StringDecoder.decodeValue(417293347, byteArrayOf(76), 366801322, -965312486, false)) > 1, apcFailure = error)
                Integer.parseInt(StringDecoder.decodeValue(417293347, byteArrayOf(76), 366801322, -965312486, false))
                val resumeTarget: Continuation<ApcResponseType<SAPCMM0501I01Resp>> = continuation
                if (resumeTarget !is CancellableContinuation) {
                    throw SafeResumeException(StringDecoder.decodeText(-942431692, byteArrayOf(), 361523309, -1368437331, -896093046, false))
                }
                // resume only while the caller is still waiting
                if (resumeTarget.isActive) {
                    resumeTarget.resumeWith(Result.success(errorData))
                } else {
                    Integer.parseInt(StringDecoder.decodeValue(417293347, byteArrayOf(76), 366801322, -965312486, false))
                }
            })
        }
    }
}
