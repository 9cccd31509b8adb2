/*
 * Fetches the before-login popups, awaits the flow's first emission and passes it to the success
 * or error handler, each of which gets this manager and resumes the same continuation.
 */
package com.quasarix.intro.presentation.intro.manager

import com.quasarix.intro.domain.intro.model.InitResult
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.first

internal suspend fun IntroManagerImpl.loadBeforeLoginPopups(continuation: CancellableContinuation<InitResult>) {
    val flow = introUseCase.getBeforeLoginPopups()
    flow.first()
        .onSuccess(BeforeLoginPopupsSuccessHandler(this, continuation))
        .onError(BeforeLoginPopupsErrorHandler(this, continuation))
}
