/*
 * Animates the current page's progress bar to each emitted value and, once a value reaches 1,
 * either moves the shared page index forward or marks the last page and stops playback. All five
 * constructor values are Compose state shared with the code that collects the progress flow, so
 * changes here appear in the UI and in any other code reading pos, playing or lastPage.
 */
package com.quasarix.intro.presentation.tutorial

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Logger
import unnamed.STLcnt

class ProgressCollector(
    private val progressList: SnapshotStateList<Animatable<Float, AnimationVector1D>>,
    private val items: SnapshotStateList<TutorialItem>,
    private val pos: MutableState<Int>,
    private val playing: MutableState<Boolean>,
    private val lastPage: MutableState<Boolean>,
) : FlowCollector<Float> {
    override suspend fun emit(value: Float) {
        // animateTo suspends until the bar reaches the value, so the page check below runs only
        // after the animation ends; pos.value must be a valid index into progressList.
        progressList[pos.value].animateTo(value)
        // A full progress bar advances to the next page, or marks the last page and stops playback.
        if (value >= 1f) {
            Logger.log(
                TutorialActivity.TAG,
                STLcnt.STLcop(-801938127, 1099875154, byteArrayOf(), -1362830227, -1832957400, false),
            )
            // With 3 items at pos 1, the check 3 > 2 moves to page 2; at pos 2 it is 3 > 3, which
            // is false, so the last-page branch runs.
            if (items.size > pos.value + 1) {
                // While paused, a full bar leaves pos unchanged.
                if (playing.value) {
                    Logger.log(TutorialActivity.TAG, "다음페이지로 이동 : ${pos.value}")
                    pos.value += 1
                }
            } else {
                Logger.log(
                    TutorialActivity.TAG,
                    STLcnt.STLcop(1271705981, 1813011397, byteArrayOf(), 1145105910, 1877624943, false),
                )
                lastPage.value = true
                playing.value = false
            }
        }
    }
}
