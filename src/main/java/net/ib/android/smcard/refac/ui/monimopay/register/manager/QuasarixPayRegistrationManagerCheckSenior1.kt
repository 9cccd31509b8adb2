/*
 * Looks up senior status for the stored rrno through the manager's appCardManager and writes the
 * answer into the shared JobInfoBox.quasarixPayTempData.isSenior.
 */
package net.ib.android.smcard.refac.ui.monimopay.register.manager

import kotlinx.coroutines.CoroutineScope
import net.ib.android.smcard.common.dataclass.JobInfoBox

/**
 * 모니모페이용 노년층여부 확인
 */

internal class QuasarixPayRegistrationManagerCheckSenior1(
    manager: QuasarixPayRegistrationManager,
    rrno: String
) {

    private val rrno = rrno
    private val manager: QuasarixPayRegistrationManager = manager

    suspend operator fun invoke(scope: CoroutineScope) {
        val manager = this.manager
        val rrno = this.rrno

        val appCardManager = manager.appCardManager
        val senior = appCardManager.isSenior(rrno)

        // This overwrites any earlier value, so repeated calls keep only the latest result.
        JobInfoBox.quasarixPayTempData.isSenior = senior
    }
}
