/*
 * Collects the member info flow and resumes the waiting continuation, with the data on success and
 * with null on error, so its suspended caller gets one nullable result.
 */
package com.quasarix.monimopay.presentation.register.manager

import com.quasarix.common.model.member.MemberInfoData
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.resume
import unnamed.StringDecoder

/**
 * 監聽 member info
 */
suspend fun QuasarixPayRegistrationManagerImpl.collectMemberInfo(continuation: CancellableContinuation<MemberInfoData?>) {
    authCommonUseCase.getMemberInfo()
        .collectLatest {
            it.onSuccess { data ->
                if (continuation is CancellableContinuation) {
                    // Only the first result resumes the continuation; after that, or after
                    // cancellation, isActive is false and later emissions are ignored.
                    if (continuation.isActive) {
                        continuation.resume(data)
                    }
                } else throw IllegalStateException(
                    StringDecoder.STLcol(1392848498, -1000514594, byteArrayOf(), -899720617, false)
                )
            }
            it.onError { _, _ ->
                if (continuation is CancellableContinuation) {
                    if (continuation.isActive) {
                        // An error does not throw to the caller; it surfaces as null.
                        continuation.resume(null)
                    }
                } else throw IllegalStateException(
                    StringDecoder.STLcoo(-419395927, byteArrayOf(), 368263986, -1922662411, 314259730, false)
                )
            }
        }
}
