/*
 * Adapts a success callback so the waiting coroutine resumes with the mnmElsgSn value taken from
 * the delivered EmgcElsgData.
 */
package com.quasarix.intro.presentation.migration.manager

import com.quasarix.common.domain.model.emergency.EmgcElsgData
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class EmergencyElSignSuccessHandler(private val continuation: CancellableContinuation<String?>): (EmgcElsgData) -> Unit {
    override fun invoke(data: EmgcElsgData) {
        val mnmElsgSn = data.mnmElsgSn
        // Guards against resuming a continuation that is cancelled or already resumed.
        if (continuation.isActive) {
            continuation.resume(mnmElsgSn)
        }
    }
}
