/*
 * Hides the view model's coach mark when Compose disposes the DisposableEffect that returned this
 * result, on leaving composition or on a key change.
 */
package com.quasarix.main.presentation.views.my

import androidx.compose.runtime.DisposableEffectResult

internal class MyScreenOnDispose(private val myViewModel: MyViewModel): DisposableEffectResult {
    override fun dispose() {
        myViewModel.hideCoachMark()
    }
}
