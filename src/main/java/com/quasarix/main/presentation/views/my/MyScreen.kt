/*
 * Draws a screen of tab content above a rounded tab bar at the bottom, with the tab list, the bank
 * tab's title and the bank loading flag read from MyViewModel's state flows. The caller passes the
 * selected tab in `data`. Each tab's content is a MainCommonScreen built from the shared
 * MainHomeViewModel, the BridgeInterface and that tab's own view model. A tap in the bar calls
 * MyViewModel.setTab and a long press calls showMyTabPositionEdit(true), so the new selection
 * comes back to this screen through `data`.
 */
package com.quasarix.main.presentation.views.my

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quasarix.main.presentation.model.MyTabData
import com.quasarix.main.presentation.views.MainCommonScreen
import com.quasarix.main.presentation.views.MainHomeViewModel
import com.quasarix.util.compose.theme.Color_14000000
import com.quasarix.util.compose.theme.Color_1E000000
import com.quasarix.util.compose.theme.Color_5A5B63
import com.quasarix.util.compose.theme.Color_F1F1F3
import com.quasarix.util.compose.theme.Color_FFFFFF
import com.quasarix.util.compose.theme.QuasarixTypography
import com.quasarix.util.compose.theme.Transparent
import com.quasarix.util.compose.util.shadow
import com.quasarix.web.bridge.BridgeInterface
import unnamed.STLcnt

@Composable
fun MyScreen(
    mainHomeViewModel: MainHomeViewModel,
    data: MyTabData,
    myViewModel: MyViewModel,
    bankViewModel: BankViewModel,
    stockViewModel: StockViewModel,
    cardViewModel: CardViewModel,
    insuranceViewModel: InsuranceViewModel,
    pensionViewModel: PensionViewModel,
    loanViewModel: LoanViewModel,
    bridgeInterface: BridgeInterface,
) {
    // The values are collected with the lifecycle, so updates stop while the owner is below
    // STARTED, and each one feeds both the content area and the tab bar.
    val isBankbookLoading by myViewModel.isBankbookLoading.collectAsStateWithLifecycle()
    val bankTabTitleResource by myViewModel.bankTabTitleResource.collectAsStateWithLifecycle()
    val tabs by myViewModel.tabs.collectAsStateWithLifecycle()
    // Keyed on Unit, this runs checkCoachMark once when MyScreen enters composition and not on
    // recomposition; there is nothing to release, so onDispose is empty.
    DisposableEffect(Unit) {
        myViewModel.checkCoachMark()
        onDispose {}
    }
    Column(modifier = Modifier.fillMaxSize()) {
        // weight(1f) gives the content all height the tab bar leaves free, which keeps the bar
        // pinned at the bottom.
        Box(modifier = Modifier.fillMaxWidth().weight(1f).background(Transparent)) {
            // Every tab gets its own AnimatedVisibility, but only the one equal to `data` is
            // visible; the 10 ms fades make switching close to instant.
            tabs.forEach {
                androidx.compose.animation.AnimatedVisibility(
                    visible = it == data,
                    enter = fadeIn(animationSpec = tween(10)),
                    exit = fadeOut(animationSpec = tween(10)),
                ) {
                    // Adding a MyTabData entry needs a branch here, since this `when` has no else.
                    when (it) {
                        MyTabData.BANK -> MainCommonScreen(mainHomeViewModel, bankViewModel, bridgeInterface)
                        MyTabData.STOCK -> MainCommonScreen(mainHomeViewModel, stockViewModel, bridgeInterface)
                        MyTabData.CARD -> MainCommonScreen(mainHomeViewModel, cardViewModel, bridgeInterface)
                        MyTabData.INSURANCE -> MainCommonScreen(mainHomeViewModel, insuranceViewModel, bridgeInterface)
                        MyTabData.PENSION -> MainCommonScreen(mainHomeViewModel, pensionViewModel, bridgeInterface)
                        MyTabData.LOAN -> MainCommonScreen(mainHomeViewModel, loanViewModel, bridgeInterface)
                    }
                }
            }
        }
        MyTabBar(
            modifier = Modifier.background(Transparent),
            selectedTab = data,
            tabs = tabs,
            bankTabTitleResource = bankTabTitleResource,
            isLoading = isBankbookLoading,
            onTabClick = {
                if (data == it) {
                    // Tapping the tab that is already selected does nothing: no popup and no
                    // second setTab call.
                    return@MyTabBar
                }
                if (it == MyTabData.STOCK) {
                    // The stock loading popup is requested before the selection changes, and only
                    // when moving to STOCK from another tab.
                    stockViewModel.showLoadingPopup()
                }
                myViewModel.setTab(it)
            },
            onEditClick = {
                myViewModel.showMyTabPositionEdit(true)
            }
        )
    }
}

@Composable
private fun MyTabBar(
    modifier: Modifier,
    selectedTab: MyTabData,
    tabs: List<MyTabData>,
    bankTabTitleResource: Int? = null,
    isLoading: Boolean,
    onTabClick: (MyTabData) -> Unit,
    onEditClick: () -> Unit,
) {
    val listState = rememberLazyListState()
    // Measured width of the tab row in pixels
    val rowWidth = remember { mutableIntStateOf(0) }
    val density = LocalDensity.current
    val context = LocalContext.current
    // The composition loads from an app asset and is null until loading finishes. LottieAnimation
    // draws nothing while it is null.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.Asset(STLcnt.STLcol(2142248359, -1022122616, byteArrayOf(), -1533579223, false))
    )
    // Moves toward 1 over 1000 ms once isLoading turns true, so the bank animation fades in rather
    // than popping.
    val loadingAlpha by animateFloatAsState(
        targetValue = if (isLoading) 1.0f else 0.0f,
        animationSpec = tween(1000)
    )
    // Two stacked shadows, one offset down and one up, sit under a white surface with only the top
    // corners rounded. The padding is 15 dp horizontal and 16 dp vertical.
    Box(
        modifier = modifier.fillMaxWidth().wrapContentHeight()
            .shadow(color = Color_1E000000, blurRadius = 31.dp, offsetY = 14.dp, spread = (-9).dp)
            .shadow(color = Color_14000000, blurRadius = 14.dp, offsetY = (-6).dp, spread = (-5).dp)
            .background(Color_FFFFFF, RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
            .padding(15.dp, 16.dp)
    ) {
        LazyRow(
            modifier = Modifier.align(Alignment.Center)
                .fillMaxWidth()
                .height(40.dp)
                .onGloballyPositioned { coordinates ->
                    rowWidth.intValue = coordinates.size.width
                }
                .background(Color_F1F1F3, RoundedCornerShape(80.dp)),
            state = listState,
        ) {
            // Tabs are keyed by their own value, so each tab must appear at most once in the list,
            // because LazyRow needs unique keys.
            itemsIndexed(
                items = tabs,
                key = { _, tab -> tab },
            ) { _, tab ->
                val isSelected = tab == selectedTab
                // The width divides the measured row width evenly with integer math. For example,
                // 1000 px over 6 tabs gives 166 px each and leaves 4 px unused. With an empty list
                // no item runs, so this never divides by zero.
                Box(
                    modifier = Modifier
                        .width(with(density) { (rowWidth.intValue / tabs.size).toDp() })
                        .fillMaxHeight()
                        .background(if (isSelected) Color_5A5B63 else Transparent, RoundedCornerShape(80.dp))
                        .pointerInput(tab, onTabClick) {
                            // Gesture detection is keyed on the tab and the callback, so it
                            // restarts whenever MyScreen passes a new onTabClick that captures a
                            // different selected tab. A long press on any tab opens position
                            // editing.
                            detectTapGestures(
                                onLongPress = { onEditClick() },
                                onTap = { onTabClick(tab) },
                            )
                        },
                    contentAlignment = Alignment.Center,
                ) {
                    // Only the BANK tab gets the overriding title; every other tab uses its own
                    // default.
                    MyTabItem(
                        modifier = Modifier,
                        data = tab,
                        isSelected = isSelected,
                        titleResource = if (tab == MyTabData.BANK) bankTabTitleResource else null,
                    )
                    // The animation covers the bank tab with matchParentSize, so it never changes
                    // the tab's size, and it loops for as long as isLoading stays true.
                    if (tab == MyTabData.BANK && isLoading) {
                        LottieAnimation(
                            composition = composition,
                            modifier = Modifier.matchParentSize().alpha(loadingAlpha),
                            iterations = LottieConstants.IterateForever,
                        )
                    }
                }
            }
        }
    }
}

@Composable
internal fun MyTabItem(
    modifier: Modifier,
    data: MyTabData,
    isSelected: Boolean,
    @StringRes titleResource: Int? = null,
) {
    // When titleResource is null, the tab's own titleRes is used, so a null bank override shows
    // the default bank title.
    Text(
        text = stringResource(titleResource ?: data.titleRes),
        modifier = modifier,
        color = if (isSelected) Color_FFFFFF else Color_5A5B63,
        style = QuasarixTypography.style1416Bold,
    )
}

@Preview
@Composable
private fun PreviewMyTabBar() {
    // The preview shows every entry with BANK selected and loading on, which displays the bank
    // animation.
    MyTabBar(
        modifier = Modifier,
        selectedTab = MyTabData.BANK,
        tabs = MyTabData.entries,
        bankTabTitleResource = null,
        isLoading = true,
        onTabClick = {},
        onEditClick = {}
    )
}
