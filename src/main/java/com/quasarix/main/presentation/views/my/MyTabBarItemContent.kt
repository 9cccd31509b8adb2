/*
 * Draws one tab of a tab bar inside a lazy list item. The constructor holds state that every tab
 * shares, and `invoke` is called with an index to pick the tab. It works out the tab's title and
 * accessibility text, then builds a pill-shaped box sized from the measured bar width and
 * highlighted when the tab is selected. A tap on the box selects the tab, and a long press opens
 * order editing. The bank tab shows a looping Lottie animation while its data loads, and otherwise
 * shows its item faded by the shared alpha.
 */
package com.quasarix.main.presentation.views.my

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieConstants
import com.quasarix.main.presentation.R
import com.quasarix.main.presentation.model.MyTabData
import com.quasarix.util.compose.theme.Color_0068FF
import com.quasarix.util.compose.theme.Transparent

class MyTabBarItemContent(
    private val items: List<MyTabData>,
    private val currentMyTab: MyTabData,
    private val bankTabTitleResource: Int?,
    private val density: Density,
    private val tabLayoutWidth: MutableIntState,
    private val context: Context,
    private val showMyTabOrderEdit: () -> Unit,
    private val onTabSelect: (MyTabData) -> Unit,
    private val isBankbookLoading: Boolean,
    private val alpha: State<Float>,
    private val lottie: LottieCompositionResult,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // `index` must lie within `items`; any other value throws `IndexOutOfBoundsException`.
        val tab = items[index]

        val isSelected = currentMyTab == tab

        // Only the bank tab can take a different title, and a null `bankTabTitleResource` falls
        // back to the tab's own `titleRes`.
        val titleResource = if (tab == MyTabData.BANK) {
            bankTabTitleResource ?: tab.titleRes
        } else {
            tab.titleRes
        }

        val tabName = stringResource(titleResource)

        val isSelectedText = stringResource(
            if (isSelected) R.string.tab_selected_content_description
            else R.string.tab_unselected_content_description,
        )

        // The two strings are joined with no separator, so any spacing has to come from the
        // resources themselves.
        val contentDescription = "$tabName$isSelectedText"

        // Each tab takes a sixth of the measured tab bar width
        val modifier = with(density) {
            // Integer division drops the remainder before conversion to dp, so widths of 1200 px
            // and 1205 px both give 200 px per tab. Before the bar is measured the width is 0, so
            // every tab is zero wide.
            Modifier
                .fillMaxHeight()
                .width(tabLayoutWidth.intValue.div(6).toDp())
                .background(
                    if (isSelected) Color_0068FF
                    else Transparent,
                    RoundedCornerShape(80.dp),
                )
        }

        // The lambda is remembered per description, so it is only rebuilt when the tab name or
        // selection state changes.
        val boxSemanticsAction = remember<SemanticsPropertyReceiver.() -> Unit>(contentDescription) {
            { this.contentDescription = contentDescription }
        }

        // Merging descendants makes the box and its children read as one accessibility node with
        // the combined description. The gesture detector restarts whenever `isSelected` changes.
        val boxModifier = modifier
            .semantics(mergeDescendants = true, properties = boxSemanticsAction)
            .pointerInput(isSelected) {
                detectTapGestures(
                    onLongPress = { showMyTabOrderEdit() },
                    onTap = { onTabSelect(tab) },
                )
            }

        Box(
            modifier = boxModifier,
            contentAlignment = Alignment.TopStart,
        ) {
            // All tabs other than the bank tab ignore `isBankbookLoading` and always show their
            // item.
            if (tab == MyTabData.BANK) {
                if (!isBankbookLoading) {
                    AnimatedVisibility(
                        visible = true,
                        modifier = Modifier.align(Alignment.Center),
                    ) {
                        // Reading `alpha.value` here makes this item recompose each time the
                        // shared alpha changes.
                        MyTabItem(
                            Modifier
                                .align(Alignment.Center)
                                .alpha(alpha.value),
                            tab,
                            isSelected,
                            bankTabTitleResource,
                        )
                    }
                } else {
                    val loadingDescription = stringResource(R.string.tab_now_loading_description)

                    // The animation takes the same width as the tab, and its transparent
                    // background leaves the selected highlight of the outer box visible.
                    val lottieModifier = with(density) {
                        Modifier
                            .fillMaxHeight()
                            .width(tabLayoutWidth.intValue.div(6).toDp())
                            .background(Transparent)
                    }

                    val lottieSemanticsAction = remember<SemanticsPropertyReceiver.() -> Unit>(loadingDescription) {
                        { this.contentDescription = loadingDescription }
                    }

                    // `lottie.value` stays null until the composition finishes loading, and
                    // `LottieAnimation` draws nothing until then.
                    LottieAnimation(
                        composition = lottie.value,
                        modifier = lottieModifier
                            .semantics(properties = lottieSemanticsAction),
                        iterations = LottieConstants.IterateForever,
                    )
                }
            } else {
                // Non-bank tabs get no alpha and no title override.
                MyTabItem(
                    modifier = Modifier.align(Alignment.Center),
                    data = tab,
                    isSelected = isSelected,
                )
            }
        }
    }
}
