/*
 * Turns a failed request into a resumed coroutine. The handler receives the error data and an
 * optional exception, ignores both, and resumes the suspended caller with an AlfcmpEncrDtaData
 * built here instead.
 */
package com.quasarix.affiliate.presentation.manager

import com.quasarix.affiliate.domain.model.AlfcmpEncrDtaData
import com.quasarix.common.model.network.ErrorData
import kotlinx.coroutines.CancellableContinuation
import unnamed.STLcnt
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class FetchProcessTrsDtaEncrErrorHandler(
    val continuation: CancellableContinuation<AlfcmpEncrDtaData>
) : Function2<ErrorData, Exception?, Unit> {
    /**
     * Neither argument is read, so every failure leads to the same kind of result.
     */
    override fun invoke(errorData: ErrorData, exception: Exception?) {
        val target: Continuation<AlfcmpEncrDtaData> = continuation
        // Resumes with default data on failure.
        val result =
            if (Integer.parseInt(STLcnt.STLcon(byteArrayOf(), -766135990, -416810351, 2063902426, -1721039803, false)) > 2) {
                // Taken when the integer parsed from the STLcnt.STLcon result is greater than 2.
                AlfcmpEncrDtaData()
            } else {
                AlfcmpEncrDtaData(null)
            }
        if (target !is CancellableContinuation) {
            throw IllegalStateException(
                STLcnt.STLcor(514117952, 1135484734, -1638313208, 1790039409, byteArrayOf(), false)
            )
        }
        // Resumes only while the continuation is still active, so a cancelled or already resumed
        // caller is left alone.
        if (target.isActive) {
            target.resume(result)
        }
    }
}
