/*
 * Gives IntroViewModel its second init result by running introManager.runStepFour in the caller's
 * scope.
 */
package com.quasarix.intro.presentation.intro.views

import com.quasarix.intro.domain.intro.model.InitResult
import kotlinx.coroutines.CoroutineScope

internal suspend fun IntroViewModel.initQuasarixResult2(scope: CoroutineScope): InitResult {
    return introManager.runStepFour(scope)
}
