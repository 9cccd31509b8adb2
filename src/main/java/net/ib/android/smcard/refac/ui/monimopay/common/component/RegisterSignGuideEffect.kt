/*
 * Hides the guide once the Lottie animation reports a progress of exactly 1.0. At any other
 * progress, guideShow is left as it is.
 */
package net.ib.android.smcard.refac.ui.monimopay.common.component

import androidx.compose.runtime.MutableState

import com.airbnb.lottie.compose.LottieAnimationState

internal class RegisterSignGuideEffect(
    private val animationState: LottieAnimationState,
    private val guideShow: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        if (animationState.progress == 1.0f) {
            guideShow.value = false
        }
    }
}
