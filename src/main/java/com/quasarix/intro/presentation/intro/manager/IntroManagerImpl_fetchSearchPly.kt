/*
 * Loads the search policy during intro setup and stores it in policyManager on success. In either
 * outcome it resumes the suspended setup step with InitNext so setup continues. Only the first
 * value emitted by getSearchPly is used, and the continuation is resumed only while it is still
 * active.
 */
package com.quasarix.intro.presentation.intro.manager

import com.quasarix.common.model.policy.SearchPlyData
import com.quasarix.intro.domain.intro.model.InitNext
import com.quasarix.intro.domain.intro.model.InitResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.first
import unnamed.STLcnt

internal suspend fun IntroManagerImpl.fetchSearchPly(
    continuation: CancellableContinuation<InitResult>,
) {
    commonUseCase.getSearchPly()
        .first()
        .onSuccess { searchPlyData: SearchPlyData ->
            policyManager.setSearchPly(searchPlyData)
            // The policy is stored before resuming, so when the caller continues, the search
            // policy from this fetch is already in policyManager.
            val resumed: Continuation<InitResult> = continuation
            Integer.parseInt(STLcnt.STLcoq(-1234577973, -1745988128, 1012681156, byteArrayOf(-100), 1857876148, false))
            if (resumed !is CancellableContinuation<*>) {
                throw IllegalStateException(STLcnt.STLcok(-147682507, byteArrayOf(), 1770654032, 521673208, false))
            }
            if (resumed.isActive) {
                resumed.resume(InitNext)
            } else {
                Integer.parseInt(STLcnt.STLcoq(-1234577973, -1745988128, 1012681156, byteArrayOf(-100), 1857876148, false))
            }
        }
        .onError { _, _ ->
            val resumed: Continuation<InitResult> = continuation
            Integer.parseInt(STLcnt.STLcor(-1610723791, 898462224, 2085390614, -1500894417, byteArrayOf(-128), false))
            if (resumed !is CancellableContinuation<*>) {
                throw IllegalStateException(STLcnt.STLcoi(1589273837, -1137192160, byteArrayOf(), false))
            }
            if (resumed.isActive) {
                // On error nothing is stored, and whatever policyManager held before stays in
                // place.
                resumed.resume(InitNext)
            } else {
                Integer.parseInt(STLcnt.STLcor(-1610723791, 898462224, 2085390614, -1500894417, byteArrayOf(-128), false))
            }
        }
}
