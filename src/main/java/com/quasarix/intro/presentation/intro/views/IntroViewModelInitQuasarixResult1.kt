/*
 * Gives IntroViewModel its first init result by running introManager.runStepOne in the given
 * scope.
 */
package com.quasarix.intro.presentation.intro.views

import com.quasarix.intro.domain.intro.model.InitResult
import kotlinx.coroutines.CoroutineScope

internal suspend fun IntroViewModel.initQuasarixResult1(scope: CoroutineScope): InitResult {
    return introManager.runStepOne(scope)
}
