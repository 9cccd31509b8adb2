/*
 * Resumes the suspended skip-ID-card caller with the model returned by a successful request.
 */
package com.quasarix.auth.presentation.account.views.viewmodel

import com.quasarix.auth.domain.idcard.model.SkipIdCardCertModel
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import unnamed.STLcnt

class SkipIdCardCertSuccessHandler(
    private val continuation: CancellableContinuation<SkipIdCardCertModel?>
) : (SkipIdCardCertModel) -> Unit {
    override fun invoke(result: SkipIdCardCertModel) {
        // Resumes the waiting coroutine only while it has not been cancelled.
        if (continuation is CancellableContinuation<SkipIdCardCertModel?>) {
            if (continuation.isActive) {
                // Success passes a non-null model, so the caller can tell it apart from the null
                // that the dismiss handler delivers.
                continuation.resume(result)
            }
        } else
            throw IllegalStateException(STLcnt.STLcoo(-1678590367, byteArrayOf(), -9740486, -2029266226, 1332284437, false))
    }
}
