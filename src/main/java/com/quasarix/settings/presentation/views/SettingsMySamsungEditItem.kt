/*
 * Renders one row of a reorderable list of settings tabs inside a lazy list. Each row is a white
 * card with the tab's icon and title, plus up and down arrows that pass the shared list state,
 * coroutine scope, tabDatas and changedPositions to moveTabUp or moveTabDown. Rows animate only
 * their placement, so a swap slides into place instead of jumping. The first row's up arrow and
 * the last row's down arrow use the disabled icon and a "cannot move" description.
 */
package com.quasarix.settings.presentation.views

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import com.quasarix.settings.presentation.R
import com.quasarix.settings.presentation.model.SettingsMyTabData
import com.quasarix.util.compose.theme.Color_0A000000
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.Color_2E000000
import com.quasarix.util.compose.theme.Color_EBEBEB
import com.quasarix.util.compose.theme.Color_FFFFFF
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.QuasarixTypography
import com.quasarix.util.compose.theme.WidthSpacer
import com.quasarix.util.compose.theme.noRippleClickable
import com.quasarix.util.compose.util.shadow

import kotlinx.coroutines.CoroutineScope

/**
 * Holds the parameters every row needs; tabDatas and changedPositions are shared mutable objects
 * that the move functions receive, so each row acts on the same list.
 */
class SettingsMySamsungEditItem(
    private val items: List<SettingsMyTabData>,
    private val bankTabTitleResource: Int?,
    private val lazyListState: LazyListState,
    private val coroutineScope: CoroutineScope,
    private val tabDatas: MutableState<List<SettingsMyTabData>>,
    private val changedPositions: MutableList<Int>
) {

    /**
     * Declared as a LazyItemScope extension, so it can only be called inside a lazy list item,
     * which is what makes animateItem available here.
     */
    @Composable
    fun LazyItemScope.Content(index: Int) {
        // The index is expected to match this item's position in items; an index outside it
        // throws.
        val item = items[index]
        // Both fade specs are null, so items only slide on reorder; the spring has no bounce and
        // uses IntOffset's visibility threshold to settle.
        Column(
            modifier = Modifier
                .animateItem(
                    fadeInSpec = null,
                    placementSpec = spring(
                        dampingRatio = Spring.DampingRatioNoBouncy,
                        stiffness = Spring.StiffnessMediumLow,
                        visibilityThreshold = IntOffset.VisibilityThreshold
                    ),
                    fadeOutSpec = null
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The first row gets a 30 dp top gap; other rows get 8 dp, which adds to the previous
            // row's 8 dp bottom gap, so cards sit 16 dp apart.
            HeightSpacer(height = if (index != 0) 8 else 30)
            // The BANK tab takes its title from bankTabTitleResource when one is given; every
            // other case uses the item's own titleRes.
            val title = if (item == SettingsMyTabData.BANK && bankTabTitleResource != null) {
                stringResource(bankTabTitleResource)
            } else {
                stringResource(item.titleRes)
            }
            // The card is fixed at 240 by 72 dp with two layered shadows, and merges its children
            // so accessibility services read it as one node.
            Row(
                modifier = Modifier
                    .shadow(
                        Color_2E000000,
                        20.dp,
                        24.dp,
                        10.dp,
                        0.dp,
                        (-8).dp
                    )
                    .shadow(
                        Color_0A000000,
                        20.dp,
                        15.dp,
                        (-6).dp,
                        0.dp,
                        (-6).dp
                    )
                    .size(width = 240.dp, height = 72.dp)
                    .background(
                        Color_FFFFFF,
                        RoundedCornerShape(20.dp)).padding(horizontal = 24.dp)
                    .semantics(mergeDescendants = true) {
                        // The whole card is announced by its title.
                        contentDescription = title
                    },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Left without a description because the merged card already carries the title.
                Image(
                    painter = painterResource(item.imageRes),
                    contentDescription = null
                )
                WidthSpacer(width = 12)
                Text(
                    text = title,
                    color = Color_0B0D0F,
                    style = QuasarixTypography.style1824Bold
                )
                // The weighted spacer takes the leftover width, pushing the arrow column to the
                // card's right edge.
                Spacer(modifier = Modifier.weight(1f))
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Remembered per row so each arrow keeps its interaction source across
                    // recompositions.
                    val upInteractionSource = remember { MutableInteractionSource() }
                    val downInteractionSource = remember { MutableInteractionSource() }
                    // At index 0 the up arrow shows the disabled icon and the "cannot move"
                    // description.
                    Image(
                        painter = painterResource(
                            if (index == 0) R.drawable.icon_rul_up_disabled else R.drawable.icon_rul_up_normal
                        ),
                        contentDescription = stringResource(
                            if (index == 0) {
                                R.string.settings_my_samsung_menu_edit_content_desc_cannot_move
                            } else {
                                R.string.settings_my_samsung_menu_edit_content_desc_up
                            }
                        ),
                        modifier = Modifier
                            .noRippleClickable(
                                upInteractionSource,
                            ) {
                                // The lambda does not check the index itself; it hands the row
                                // position and shared state to moveTabUp.
                                moveTabUp(index, lazyListState, coroutineScope, tabDatas, changedPositions)
                            }
                    )
                    HorizontalDivider(
                        modifier = Modifier.width(20.dp),
                        thickness = 1.dp,
                        color = Color_EBEBEB
                    )
                    // The last-row check reads tabDatas.value rather than items; reading the state
                    // during composition makes this row recompose when the tab list changes.
                    Image(
                        painter = painterResource(
                            if (index == tabDatas.value.lastIndex) R.drawable.icon_rul_down_disabled else R.drawable.icon_rul_down_normal
                        ),
                        contentDescription = stringResource(
                            if (index == tabDatas.value.lastIndex) {
                                R.string.settings_my_samsung_menu_edit_content_desc_cannot_move
                            } else {
                                R.string.settings_my_samsung_menu_edit_content_desc_down
                            }
                        ),
                        modifier = Modifier
                            .noRippleClickable(
                                downInteractionSource,
                            ) {
                                // As with the up arrow, any bounds check is left to moveTabDown.
                                moveTabDown(index, lazyListState, coroutineScope, tabDatas, changedPositions)
                            }
                    )
                }
            }
            // The last row gets 46 dp of bottom space instead of 8 dp, leaving room below the
            // final card.
            HeightSpacer(height = if (index == tabDatas.value.lastIndex) {
                46
            } else {
                8
            })
        }

    }
}
