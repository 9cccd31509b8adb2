/*
 * Acts as the error popup's positive-button action, resuming the suspended skip-ID-card caller
 * with null so it continues without a model.
 */
package com.quasarix.auth.presentation.account.views.viewmodel

import com.quasarix.auth.domain.idcard.model.SkipIdCardCertModel
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import unnamed.STLcnt

class SkipIdCardCertDismissHandler(
    private val continuation: CancellableContinuation<SkipIdCardCertModel?>
) : () -> Unit {
    override fun invoke() {
        // Dismissing the error popup resumes the waiting coroutine without a result.
        if (continuation is CancellableContinuation<SkipIdCardCertModel?>) {
            // A continuation that has already been resumed would throw on a second resume, so this
            // check keeps repeated dismissals harmless.
            if (continuation.isActive) {
                continuation.resume(null)
            }
            return
        }
        throw IllegalStateException(STLcnt.STLcon(byteArrayOf(), -1566582001, -463857919, 1088501871, 1060740403, false))
    }
}
