/*
 * Maps each OperationResult subclass onto a FidoAuthResult. Only Success needs the Fido instance
 * and operation type, which it passes to parseFidoResult along with its result map.
 */
package net.ib.android.smcard.solution.fido.after.data

import com.fendetra.fidota.Fido
import com.fendetra.fidota.common.Constants

import net.ib.android.smcard.solution.fido.after.utils.parseFidoResult
import net.ib.android.smcard.solution.fido.data.AuthFailOn5Times
import net.ib.android.smcard.solution.fido.data.AuthFailOn5TimesLock
import net.ib.android.smcard.solution.fido.data.AuthFailTimeOut
import net.ib.android.smcard.solution.fido.data.AuthFailUnAvailable
import net.ib.android.smcard.solution.fido.data.CancelAuth
import net.ib.android.smcard.solution.fido.data.FailAuth
import net.ib.android.smcard.solution.fido.data.FailMessageFailed
import net.ib.android.smcard.solution.fido.data.FidoAuthResult
import net.ib.android.smcard.solution.fido.data.Unknown

/**
 * The when is an expression over the sealed OperationResult, so a new subclass will not compile
 * here until it gets a branch.
 */
suspend fun OperationResult.convertToAuthResult(
    fido: Fido,
    operationType: Constants.OperationType
): FidoAuthResult = when (this) {
    is Success -> if (result == null) {
        // A null map becomes a message failure with ErrorOnServerMessage's code and description
        // instead of a parse attempt.
        FailMessageFailed(
            FidoMessageCondition.ErrorOnServerMessage.code,
            FidoMessageCondition.ErrorOnServerMessage.description
        )
    } else {
        parseFidoResult(fido, result, operationType)
    }
    is FailAuthFailed -> FailAuth(code)
    FailCancel -> CancelAuth
    FailOverAttempt -> AuthFailOn5Times
    FailOverAttemptLock -> AuthFailOn5TimesLock
    FailTimeOut -> AuthFailTimeOut
    FailUnAvailable -> AuthFailUnAvailable
    FailUnKnown -> Unknown
}
