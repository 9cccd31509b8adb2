/*
 * Runs one standard-count query for an affiliate update and reports the outcome to a coroutine
 * that is waiting for a Boolean. Three fields of the update state build the query, and only its
 * first emission is used. The success and error handlers share the same continuation, and
 * whichever handler runs may resume it.
 */
package com.quasarix.affiliate.presentation.manager

import com.quasarix.common.model.affiliate.UpdateAffiliateState
import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.network.StandardCountResult
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

internal class UpdateMemberCoroutine(
    private val impl: AffiliateManagerImpl,
    private val data: UpdateAffiliateState,
    private val continuation: CancellableContinuation<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow: Flow<RequestResult<StandardCountResult>> = impl.affiliateUseCase.queryStandardCount(
            data.mnmAflcmpC,
            data.aflcmpCntrCstYn,
            data.aflcmpChnlCstYn
        )

        // first() suspends until the flow emits once and then stops collecting. If the flow
        // completes without emitting, it throws NoSuchElementException.
        val result = flow.first()
        result.onSuccess(UpdateMemberSuccessHandler(continuation))
            .onError(UpdateMemberErrorHandler(continuation))
    }
}
