/*
 * Handles a failed before-login popups request by storing the manager's default emergency link,
 * then resuming the awaiting coroutine with InitNext, so the intro goes on without quick link or
 * notice updates.
 */
package com.quasarix.intro.presentation.intro.manager

import com.quasarix.common.model.network.ErrorData
import com.quasarix.intro.domain.intro.model.InitNext
import com.quasarix.intro.domain.intro.model.InitResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation
import unnamed.StringDecoder

internal class BeforeLoginPopupsErrorHandler(private val manager: IntroManagerImpl, private val continuation: CancellableContinuation<InitResult>):(ErrorData, Exception?) -> Unit {
    override fun invoke(eData: ErrorData, ex: Exception?) {
        // Neither the error data nor the exception is read; the fallback emergency link is the
        // only setting applied.
        manager.appOptionManager.setEmergencyLink(manager.getDefaultEmergencyLinkData())
        val target: Continuation<InitResult> = continuation
        if (target !is CancellableContinuation<*>) {
            throw IllegalStateException(StringDecoder.decodeLeading(byteArrayOf(), -853963829, 75255726, false))
        }
        // Resume only while the waiting coroutine is still active
        if (target.isActive) {
            // The failure is not passed on, so the awaiting code sees InitNext from this path.
            target.resumeWith(Result.success(InitNext))
        }
    }
}
