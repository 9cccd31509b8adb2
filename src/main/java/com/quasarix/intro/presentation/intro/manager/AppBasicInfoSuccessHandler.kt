/*
 * Handles a successful app-info response by updating the basis policy from svBasisPly, starting a
 * save of the web-view log flag, and resuming the waiting caller with an InitSetAppInfo built from
 * dvcSts and sappVer.
 */
package com.quasarix.intro.presentation.intro.manager

import com.quasarix.intro.domain.intro.model.AppBasicInfoData
import com.quasarix.intro.domain.intro.model.InitResult
import com.quasarix.intro.domain.intro.model.InitSetAppInfo
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AppBasicInfoSuccessHandler(
    private val impl: IntroManagerImpl,
    private val scope: CoroutineScope,
    private val continuation: CancellableContinuation<InitResult>
) : (AppBasicInfoData) -> Unit {
    override fun invoke(data: AppBasicInfoData) {
        impl.policyManager.updateBasisPolicy(data.svBasisPly)

        // The save is launched and not awaited, so the caller may resume before it finishes.
        scope.launch {
            AppBasicInfoSaver(impl, data).invoke()
        }

        if (continuation.isActive) {
            continuation.resume(InitSetAppInfo(data.dvcSts, data.sappVer))
        }
    }
}
