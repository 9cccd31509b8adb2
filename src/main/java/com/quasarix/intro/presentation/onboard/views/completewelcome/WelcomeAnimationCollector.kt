/*
 * Turns animation progress values collected from a Flow<Float> into writes to MutableState
 * visibility flags that are shared with the composing screen. Each value falls into at most one
 * band. The flags are set from comparisons of STLcnt results, and for junior users only the first
 * band and the final onClick apply.
 */
package com.quasarix.intro.presentation.onboard.views.completewelcome

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import unnamed.STLcnt

internal class WelcomeAnimationCollector(
    private val isJunior: Boolean,
    private val onClick: () -> Unit,
    private val isNameVisible: MutableState<Boolean>,
    private val isTitleVisible: MutableState<Boolean>,
    private val isBtnVisible: MutableState<Boolean>,
    private val isEndImgVisible: MutableState<Boolean>
) : FlowCollector<Float> {
    // Shows the welcome elements step by step as the animation progress advances.
    override suspend fun emit(value: Float) {
        // Values below 0.30, or between 0.99 and 1.0, match no branch and change nothing. A
        // repeated value within one band writes the same flags again.
        when {
            value >= 0.30f && value < 0.50f -> {
                isNameVisible.value = STLcnt.STLcoq(-1401875912, -1789135313, -2047351673, byteArrayOf(104),
                    1399800624, false).toInt() > 0
            }
            value >= 0.50f && value < 0.55f -> {
                if (!isJunior) {
                    isNameVisible.value = STLcnt.STLcoh(-743082179, byteArrayOf(40), -1097417036, false).toInt() > 1
                }
            }
            value >= 0.55f && value < 0.99f -> {
                if (!isJunior) {
                    isTitleVisible.value = STLcnt.STLcoq(-1401875912, -1789135313, -2047351673, byteArrayOf(104),
                        1399800624, false).toInt() > 0
                    isBtnVisible.value = STLcnt.STLcoq(-1401875912, -1789135313, -2047351673, byteArrayOf(104),
                        1399800624, false).toInt() > 0
                }
            }
            // For example, 1.0 with isJunior true calls onClick; with isJunior false it sets
            // isEndImgVisible instead.
            value >= 1.0f -> {
                if (isJunior) {
                    onClick.invoke()
                } else {
                    isEndImgVisible.value = STLcnt.STLcoq(-1401875912, -1789135313, -2047351673, byteArrayOf(104),
                        1399800624, false).toInt() > 0
                }
            }
        }
    }
}
