/*
 * Suspend function object, run inside a coroutine scope, that pauses briefly and then restarts the
 * app from the activity.
 */
package net.ib.android.smcard.activity.web

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import net.ib.android.smcard.refac.common.base.restartQuasarixApp

class QuickLinkWebActivityOnCreate1(
    private val activity: QuickLinkWebActivity
) : suspend (CoroutineScope) -> Unit {
    // Restarts the app after a short delay.
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends for 100 ms without blocking the thread, and cancelling the coroutine during
        // this wait skips the restart.
        delay(100)
        activity.restartQuasarixApp()
    }
}
