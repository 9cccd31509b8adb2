/*
 * Handles received server certificates by installing them in migrationManager's e2EManager as the
 * EMERGENCY key and then resuming the waiting continuation with a Boolean taken from a decoded
 * value. Because the key is set first, the resumed caller runs after it is in place. A
 * continuation that is no longer active is not resumed.
 */
package com.quasarix.intro.presentation.migration.manager

import com.quasarix.common.domain.model.emergency.EmgcSvrCertEncData
import com.quasarix.core_libs.magicse.model.E2EType

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CancellableContinuation

import unnamed.StringDecoder

internal class ServerCertSuccessCallback(
    private val migrationManager: MigrationManager,
    private val continuation: CancellableContinuation<Boolean>
) : (EmgcSvrCertEncData) -> Unit {
    override fun invoke(serverCerts: EmgcSvrCertEncData) {
        // This runs before the resume, so the awaiting code continues only after svrCerts has been
        // stored under E2EType.EMERGENCY.
        migrationManager
            .e2EManager
            .setKey(serverCerts.svrCerts, E2EType.EMERGENCY)

        val cont: Continuation<Boolean> = continuation
        // The Boolean sent back is whether the decoded value is greater than 0.
        val resumed = StringDecoder.decode(-1275396282, 1915478333, byteArrayOf(-122), false).toInt() > 0
        StringDecoder.decode(-226672840, byteArrayOf(5), 212299272, 1692866666, 1193281106, false).toInt()
        if (cont !is CancellableContinuation<*>) {
            throw IllegalStateException(
                StringDecoder.decode(-1128562440, byteArrayOf(), 200925769, 39891213, false)
            )
        }
        // Resuming only while active avoids resuming a continuation that was cancelled or already
        // completed.
        if (cont.isActive) {
            cont.resumeWith(Result.success(resumed))
        } else {
            StringDecoder.decode(-226672840, byteArrayOf(5), 212299272, 1692866666, 1193281106, false).toInt()
        }
    }
}
