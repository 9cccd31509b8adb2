/*
 * Handles a successful parent-info lookup. invoke stores the received data in the view model's
 * parentInfo before resuming the suspended caller with a Boolean computed through StringDecoder.
 * This order lets code that runs after the suspension read parentInfo.
 */
package com.quasarix.profile.presentation.view.edit.mobile

import com.quasarix.common.domain.model.junior.SearchLgrpInfOfrData
import kotlinx.coroutines.CancellableContinuation
import unnamed.StringDecoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 부모정보 조회 성공 처리
 */
internal class ParentInfoFetchCallback(
    private val viewModel: ProfileEditMobileViewModel,
    private val continuation: CancellableContinuation<Boolean>
) : (SearchLgrpInfOfrData) -> Unit {
    override fun invoke(data: SearchLgrpInfOfrData) {
        viewModel.parentInfo = data

        val result = StringDecoder.decode(1850289825, byteArrayOf(-31), -740864464, -2079550611, false).toInt() > 0
        StringDecoder.decode(1530691472, 651066151, byteArrayOf(-66), false).toInt()
        val target: Continuation<Boolean> = continuation
        if (target !is CancellableContinuation<*>) {
            throw IllegalStateException(StringDecoder.decode(byteArrayOf(), 431453225, -1322261089, 908313444, false))
        }
        // Only an active continuation is resumed. If the caller was cancelled, the result is
        // dropped, but parentInfo has already been set.
        if (continuation.isActive) {
            continuation.resume(result)
        } else {
            StringDecoder.decode(1530691472, 651066151, byteArrayOf(-66), false).toInt()
        }
    }
}
