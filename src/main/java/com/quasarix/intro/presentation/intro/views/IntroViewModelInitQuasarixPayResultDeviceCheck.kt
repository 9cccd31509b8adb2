/*
 * Wraps the view model's deviceCheck as a suspend call yielding InitResult.
 */
package com.quasarix.intro.presentation.intro.views

import com.quasarix.intro.domain.intro.model.InitResult

internal suspend fun IntroViewModel.initQuasarixPayResultDeviceCheck(): InitResult {
    return deviceCheck()
}
