package com.quasarix.intro.presentation.intro.manager

import com.quasarix.intro.domain.intro.model.InitResult
import kotlinx.coroutines.CancellableContinuation

internal suspend fun IntroManagerImpl.loadBeforeLoginPopups(continuation: CancellableContinuation<InitResult>) {
    val flow = introUseCase.getBeforeLoginPopups()
    flow.call()
        .onSuccess(BeforeLoginPopupsSuccessHandler(this, continuation))
        .onError(BeforeLoginPopupsErrorHandler(this, continuation))
}
