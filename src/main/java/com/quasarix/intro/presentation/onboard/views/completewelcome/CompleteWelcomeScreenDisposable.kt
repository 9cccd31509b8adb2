package com.quasarix.intro.presentation.onboard.views.completewelcome

import androidx.compose.runtime.DisposableEffectResult
import com.airbnb.lottie.model.LottieCompositionCache

class CompleteWelcomeScreenDisposable : DisposableEffectResult {
    // Drops cached Lottie compositions once the screen leaves composition
    override fun dispose() {
        LottieCompositionCache.getInstance().clear()
    }
}
