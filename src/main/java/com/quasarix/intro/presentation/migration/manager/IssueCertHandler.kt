/*
 * Adapts a success callback carrying IssueQuasarixCertData into a coroutine on the given scope
 * that runs issueCertBlock, which stores results and resumes the continuation.
 */
package com.quasarix.intro.presentation.migration.manager

import com.quasarix.auth.domain.quasarix.model.IssueQuasarixCertData
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class IssueCertHandler(
    private val scope: CoroutineScope,
    private val manager: MigrationManager,
    private val encPriKey: ByteArray,
    private val continuation: CancellableContinuation<Boolean>
): (IssueQuasarixCertData) -> Unit {
    override fun invoke(data: IssueQuasarixCertData) {
        // A launch is needed because issueCertBlock suspends while invoke is a plain function.
        scope.launch {
            manager.issueCertBlock(data, encPriKey, continuation)
        }
    }
}
