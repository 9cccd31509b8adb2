/*
 * Builds a SAPCMM0702I01Req from the caller's fields plus the preference store and its encoded
 * token, and sends it through the remote API. Each emitted outcome goes to regPwResponseCollector,
 * which resumes the supplied continuation.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.selfcertify.regpw.SAPCMM0702I01Req

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.collectLatest

internal suspend fun SelfCertifyRepository.regPwRequestCoroutine(
    procsDv: String,
    pswde: String,
    spacdStlmCNo: String,
    dlngNo: String,
    sesInfCn: String,
    continuation: CancellableContinuation<ApcResponse>
) {
    val remoteApi = this.remoteApi
    val innerRepo = this.preferenceStore
    val token = this.preferenceStore.encodedToken
    // The request takes the preference store itself and, separately, its token.
    remoteApi.request0702i01(
        SAPCMM0702I01Req(
            innerRepo,
            procsDv,
            pswde,
            token,
            spacdStlmCNo,
            dlngNo,
            sesInfCn
        )
    ).collectLatest { outcome -> regPwResponseCollector(outcome, continuation) }
}
