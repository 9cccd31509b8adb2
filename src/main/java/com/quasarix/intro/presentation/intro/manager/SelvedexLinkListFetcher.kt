/*
 * Takes only the first emission of the link-list flow from introUseCase and passes it to onSuccess
 * and onError with handlers that both resume the same continuation.
 */
package com.quasarix.intro.presentation.intro.manager

import com.quasarix.intro.domain.intro.model.InitResult
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.first

internal class SelvedexLinkListFetcher(
    private val impl: IntroManagerImpl,
    private val continuation: CancellableContinuation<InitResult>
) {
    suspend operator fun invoke() {
        impl.introUseCase.getSelvedexLink().first()
            .onSuccess(SelvedexLinkListSuccessHandler(continuation, impl))
            .onError(SelvedexLinkListErrorHandler(continuation))
    }
}
