/*
 * Suspend callable that ignores its scope and only runs CoroutineGate.execute.
 */
package net.ib.android.smcard.refac.web.actions

import kh.CoroutineGate
import kotlinx.coroutines.CoroutineScope

class OpenNativeClose : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CoroutineGate.execute()
    }
}
