/*
 * Draws a fixed-size button centred in the caller's column that is enabled only while the shared
 * selection flag is true. A click starts a coroutine that plays a press-and-grow scale animation,
 * clears the flag so the button disables, waits, then sends the curation code of the list item at
 * the current page index through onEvent. All mutable state (selection, scale, page index) belongs
 * to the caller and is only read or written here.
 */
package com.quasarix.intro.presentation.onboard.views.curationhome

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quasarix.intro.presentation.R
import com.quasarix.intro.presentation.onboard.model.CurationSettingInfoData
import com.quasarix.util.compose.component.InlineButton
import com.quasarix.util.compose.theme.quasarixTypography
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class CurationHomeSettingContent(
    private val columnScope: ColumnScope,
    private val isSelected: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val scale: Animatable<Float, AnimationVector1D>,
    private val onEvent: (event: String) -> Unit,
    private val cratListData: List<CurationSettingInfoData>,
    private val pageValue: MutableIntState
) {

    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        InlineButton(
            modifier = columnScope.run {
                // run gives access to ColumnScope, where the align(Alignment.Horizontal) modifier
                // is defined.
                Modifier
                    .width(130.dp)
                    .height(48.dp)
                    .align(
                        alignment = Alignment.CenterHorizontally
                    )
            },
            text = stringResource(R.string.curation_setting_btn),
            textStyle = quasarixTypography.style1820Bold,
            isEnabled = isSelected.value,
            onClick = {
                // Press animation, then report the curation type of the current page
                coroutineScope.launch {
                    // Each animateTo suspends until it finishes, so the steps below run strictly
                    // in order.
                    scale.animateTo(0.96f, tween(200))
                    // isEnabled reads this flag, so once it is cleared the button stops taking
                    // clicks.
                    isSelected.value = false
                    scale.animateTo(1.08f, tween(1000))
                    delay(1000)
                    // The page index is read only after the full 200 + 1000 + 1000 ms sequence
                    // (about 2.2 s), so a page change during that time picks the new page's item.
                    onEvent.invoke(cratListData[pageValue.value].cratDvC)
                }
            }
        )
    }
}
