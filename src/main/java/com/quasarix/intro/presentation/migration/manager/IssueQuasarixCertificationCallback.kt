/*
 * Bridges a callback that delivers a base64 CSR and an optional encrypted private key into a
 * certificate issuance request whose outcome completes a suspended caller. Each call launches a
 * coroutine in the supplied scope and checks the inputs. If they pass, it asks migrationManager's
 * use case to issue a certificate for subjectDn, the CSR and serialNumber. The first result goes
 * to IssueCertHandler on success or IssueCertErrorHandler on error, and both share the same
 * continuation. If the inputs fail the check, it logs and resumes the continuation with false.
 */
package com.quasarix.intro.presentation.migration.manager

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import unnamed.Logger
import unnamed.StringDecoder

/**
 * Holds the issuance parameters and the continuation of the coroutine awaiting the outcome; the
 * scope decides where the issuance work runs.
 */
internal class IssueQuasarixCertificationCallback(
    private val scope: CoroutineScope,
    private val migrationManager: MigrationManager,
    private val subjectDn: String,
    private val serialNumber: String,
    private val continuation: CancellableContinuation<Boolean>
) : (String, ByteArray?) -> Unit {
    override fun invoke(base64Csr: String, encPriKey: ByteArray?) {
        // invoke returns at once, and the issuance and the resume of the continuation happen later
        // inside this launched coroutine.
        scope.launch {
            // Passing needs a non-null encPriKey; the other terms depend on decoded values and on
            // whether the CSR and key are empty, and the null check smart-casts encPriKey for
            // IssueCertHandler.
            if ((if (base64Csr.length > 0) StringDecoder.decode(-1431143708, byteArrayOf(-29), -1664590555, false).toInt() > 0
                    else StringDecoder.decode(-1554672416, -1604575321, -824034686, byteArrayOf(1), -768318556, false).toInt() > 1) &&
                encPriKey != null &&
                (if (if (encPriKey.isEmpty()) StringDecoder.decode(-1431143708, byteArrayOf(-29), -1664590555, false).toInt() > 0
                        else StringDecoder.decode(-1554672416, -1604575321, -824034686, byteArrayOf(1), -768318556, false).toInt() > 1)
                    StringDecoder.decode(-1554672416, -1604575321, -824034686, byteArrayOf(1), -768318556, false).toInt() > 1
                else StringDecoder.decode(-1431143708, byteArrayOf(-29), -1664590555, false).toInt() > 0)
            ) {
                // first() suspends until the use case's flow emits once and then stops collecting,
                // so only one issuance result is handled.
                val issueResult = migrationManager.authQuasarixUseCase.issueCertificate(
                    subjectDn,
                    base64Csr,
                    serialNumber
                ).first()

                // The launched coroutine's scope is passed on so the success handler can run
                // further work there; onError is chained onto the value onSuccess returns.
                issueResult.onSuccess(
                    IssueCertHandler(
                        this,
                        migrationManager,
                        encPriKey,
                        continuation
                    )
                ).onError(
                    IssueCertErrorHandler(
                        continuation
                    )
                )
            } else {
                Logger.log(
                    StringDecoder.decode(-1970555528, -949094905, byteArrayOf(), 299639531, false),
                    StringDecoder.decode(byteArrayOf(), -1751619773, 1727610214, 132933446, false)
                )

                val cont: Continuation<Boolean> = continuation
                val resumed = false
                // The type check smart-casts cont so isActive can be read below.
                if (cont !is CancellableContinuation<*>) {
                    throw IllegalStateException(
                        StringDecoder.decode(1888277483, byteArrayOf(), -1022080730, -1311270405, 427499941, false)
                    )
                }
                // Resuming only while active avoids resuming a continuation that was cancelled or
                // already completed.
                if (cont.isActive) {
                    cont.resumeWith(Result.success(resumed))
                }
            }
        }
    }
}
