/*
 * Runs the self-certification password check as a coroutine body. The entered password, settlement
 * number and dealing number are sent with the preference store and its encoded token. Every
 * emitted outcome goes to the password-check collector, which resumes the caller's continuation.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.selfcertify.checkpw.SAPCMM0702V01Req
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class SelfCertifyPwCheckCoroutine(
    private val repository: SelfCertifyRepository,
    private val pswde: String,
    private val spacdStlmCNo: String,
    private val dlngNo: String,
    private val continuation: CancellableContinuation<ApcResponse>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The API and the store are read from the repository on each invocation, not when the
        // instance is built.
        val api = repository.remoteApi
        val prefStore = repository.appPreferenceStore

        api.request0702V01(
            SAPCMM0702V01Req(
                prefStore,
                STLcnt.STLcoq(1762371863, -2035425734, 1719241622, byteArrayOf(0), -69450278, false),
                pswde,
                prefStore.encodedToken,
                spacdStlmCNo,
                dlngNo
            )
        ).collectLatest(
            SelfCertifyPwCheckCollector(continuation)
        )
    }
}
