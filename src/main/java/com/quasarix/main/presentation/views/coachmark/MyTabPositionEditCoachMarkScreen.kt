/*
 * Draws a full-screen dimmed coach-mark overlay over a mock tab bar, with three Lottie animations
 * placed at the top, middle and bottom. CoachMarkTabItem renders one tab label and is used both
 * for each entry in the mock bar and for the highlighted copy drawn over the fourth entry. The
 * screen records where the fourth bar item lands on screen in Compose state. The offsets of the
 * bottom animation, arrow and highlight are derived from that value, so they recompose once layout
 * reports the real position. Tapping the overlay or pressing system back both call onBackClicked.
 */
package com.quasarix.main.presentation.views.coachmark

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quasarix.main.presentation.R
import com.quasarix.main.presentation.model.MyTabData
import com.quasarix.util.compose.theme.Transparent
import com.quasarix.util.compose.theme.color_0068FF
import com.quasarix.util.compose.theme.color_5A5B63
import com.quasarix.util.compose.theme.color_CC000000
import com.quasarix.util.compose.theme.color_FFFFFF
import com.quasarix.util.compose.theme.quasarixTypography
import com.quasarix.util.compose.theme.noRippleClickable
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.util.getStatusBarHeight
import com.quasarix.util.compose.util.isLargeScreen
import unnamed.STLcnt

@Composable
internal fun CoachMarkTabItem(
    modifier: Modifier,
    data: MyTabData,
    selected: Boolean,
    currentTabId: Int? = null,
) {
    // A given tab id replaces the tab's own title
    val text = stringResource(currentTabId ?: data.titleRes)
    // Selected labels are white and bold; others are grey and regular. focusable(false) keeps the
    // label out of focus traversal so only the merged parent containers take focus.
    Text(
        text = text,
        modifier = modifier.focusable(false),
        style = if (selected) quasarixTypography.style1620Bold else quasarixTypography.style1416Regular,
        color = if (selected) color_FFFFFF else color_5A5B63,
    )
}

@Composable
fun MyTabPositionEditCoachMarkScreen(
    tabItems: List<MyTabData>,
    currentTabId: Int? = null,
    onBackClicked: () -> Unit,
) {
    // Screen width in dp is used as the bar width, and both the per-item width and the highlight
    // width are computed from it.
    val bottomBarWidth = LocalConfiguration.current.screenWidthDp.dp
    val density = LocalDensity.current
    // Holds the x position, in dp from the root's left edge, of the tab at index 3. It starts at
    // half the screen width (e.g. 180dp on a 360dp screen) so the first frame has a value before
    // layout reports one.
    var bottomBarItemWidth by remember { mutableStateOf(bottomBarWidth / 2) }
    // Subtracts the LazyRow's 15dp start padding. Example: on a 360dp screen with six tabs, each
    // tab is (360-30)/6 = 55dp wide and the fourth starts at 15+3·55 = 180dp, so offsetValue is
    // 165dp, which matches the initial estimate.
    val offsetValue = bottomBarItemWidth - 15.dp

    // Each composition is loaded from an asset whose name comes from STLcnt; the delegated value
    // stays null while loading, and the animation shows nothing until it arrives.
    val topTabComposition by rememberLottieComposition(LottieCompositionSpec
        .Asset(STLcnt.STLcoo(-1378160643, byteArrayOf(), 2133502770, 328246913, -1023961750, false)))
    val middleTabComposition by rememberLottieComposition(LottieCompositionSpec
        .Asset(STLcnt.STLcon(byteArrayOf(), -1097380818, -907437886, 1324335938, -1786655932, false)))
    val bottomTabComposition by rememberLottieComposition(LottieCompositionSpec
        .Asset(STLcnt.STLcoo(-489825460, byteArrayOf(), -989598004, -712090773, -1961574420, false)))

    // Descriptions are read here because stringResource is composable and cannot be called inside
    // the semantics lambdas below.
    val topTabDescription = stringResource(R.string.coach_mark_top_description)
    val middleTabDescription = stringResource(R.string.coach_mark_middle_description)
    val bottomTabDescription = stringResource(R.string.coach_mark_bottom_description)

    // Routes system back to the same callback as tapping the overlay, so both exit paths behave
    // the same.
    BackHandler {
        onBackClicked()
    }

    // The bottom padding comes before fillMaxSize and background, so the lowest 67dp plus the
    // navigation bar inset stay undimmed and outside the click area. Merged semantics with the
    // Button role make the whole overlay one clickable element.
    Column(
        modifier = Modifier
            .padding(bottom = 67.dp)
            .fillMaxSize()
            .navigationBarsPadding()
            .background(color_CC000000)
            .semantics(mergeDescendants = true) {
                role = Role.Button
            }
            .noRippleClickable(
                remember { MutableInteractionSource() },
                onClick = { onBackClicked() }
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        //top tab
        Column(
            modifier = Modifier
                .align(Alignment.End)
                .semantics(mergeDescendants = true) {
                    contentDescription = topTabDescription
                    role = Role.Button
                }
        ) {
            // The status bar height is treated as dp and reduced by 5dp, placing the menu image
            // just below the status bar at the end edge.
            Image(
                modifier = Modifier
                    .focusable(false)
                    .padding(top = (getStatusBarHeight().dp - 5.dp), end = 7.dp)
                    .align(Alignment.End),
                painter = painterResource(R.drawable.coach_mark_my_samsung_menu),
                contentDescription = null,
            )
            // Fixed 182×60dp, end-aligned and kept 48dp in from the end edge, so it sits beside
            // rather than over the menu image.
            LottieAnimation(
                composition = topTabComposition,
                modifier = Modifier
                    .padding(end = 48.dp)
                    .width(182.dp)
                    .height(60.dp)
                    .align(Alignment.End),
                alignment = Alignment.CenterEnd,
            )
        }

        // Weights 1 and 0.5 split the leftover height 2:1, so the middle animation sits closer to
        // the bottom section than to the top one.
        Spacer(modifier = Modifier
            .weight(1f)
            .focusable(false))

        //middle tab
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .semantics(mergeDescendants = true) {
                    contentDescription = middleTabDescription
                    role = Role.Button
                }
        ) {
            // Fixed 202×150dp and centered inside its box, which is itself centered horizontally
            // in the column.
            LottieAnimation(
                composition = middleTabComposition,
                modifier = Modifier
                    .width(202.dp)
                    .height(150.dp)
                    .align(Alignment.Center),
            )
        }
        Spacer(modifier = Modifier
            .weight(0.5f)
            .focusable(false))

        //bottom tab
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = true) {
                    contentDescription = bottomTabDescription
                    role = Role.Button
                }
        ) {
            // A white 72dp strip with rounded top corners, drawn behind the LazyRow at the bottom
            // of the box, imitates the tab bar.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(72.dp)
                    .background(
                        color = color_FFFFFF, shape = RoundedCornerShape(
                            topStart = (24).dp,
                            topEnd = (24).dp,
                        )
                    )
                    .padding(horizontal = (15).dp, vertical = (16).dp)
                    .align(Alignment.BottomCenter)
            )

            // This 15dp horizontal padding is why item widths subtract 30dp and why offsetValue
            // subtracts 15dp.
            LazyRow(
                modifier = Modifier
                    .padding(horizontal = (15).dp)
                    .padding(bottom = 17.dp)
                    .fillMaxWidth()
                    .background(Transparent)
                    .align(Alignment.BottomCenter)
                    .focusable(false)
                    .semantics(mergeDescendants = true) {
                        contentDescription = STLcnt.STLcop(-821562941, -226994061, ByteArray(0), 1974596549, -1524655888, false)
                    }
            ) {
                // Keys are the MyTabData values themselves, so entries must be distinct, because
                // LazyRow throws on duplicate keys. Each item gets an equal share of the padded
                // bar width, divided by tabItems.size.
                itemsIndexed(
                    items = tabItems,
                    key = { _, data -> data },
                ) { index, data ->
                    CoachMarkTabItem(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .width((bottomBarWidth - 30.dp) / tabItems.size)
                            .onGloballyPositioned { coordinates ->
                                // Remembers where the highlighted tab sits in the bar
                                if (index == 3) {
                                    // positionInRoot is in pixels; converting through density
                                    // keeps the state in dp. Writing it here recomposes everything
                                    // that reads offsetValue.
                                    bottomBarItemWidth = with(density) { coordinates.positionInRoot().x.toDp() }
                                }
                            },
                        data = data,
                        selected = false,
                        currentTabId = if (index == 3) currentTabId else null,
                    )
                }
            }

            // Stacks the bottom animation above the arrow, highlight and hand row. The animation
            // is shifted right by offsetValue minus 72dp, e.g. 165-72 = 93dp in the 360dp example.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .focusable(false)
            ) {
                // One sixth of the padded bar width. It equals a bar item's width only when
                // tabItems holds six entries, e.g. 55dp on a 360dp screen.
                val myTabSelectedOffset = (bottomBarWidth - 30.dp) / 6

                //bottom description animation
                LottieAnimation(
                    composition = bottomTabComposition,
                    modifier = Modifier
                        .offset(
                            x = offsetValue - 72.dp,
                            y = (0).dp
                        )
                        .width(196.dp),
                    alignment = Alignment.BottomCenter,
                )
                HeightSpacer(height = 10)
                // clearAndSetSemantics replaces the semantics of the arrow, highlight and hand
                // with this single description.
                Box(
                    contentAlignment = Alignment.TopStart,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clearAndSetSemantics {
                            contentDescription = STLcnt.STLcop(-821562941, -226994061, ByteArray(0), 1974596549, -1524655888, false)
                        }
                ) {
                    // Start padding is offsetValue, minus 148dp on large screens or 88dp
                    // otherwise, plus half the highlight width. Example: 165-88+27.5 = 104.5dp on
                    // a regular 360dp screen with six tabs.
                    Image(
                        modifier = Modifier
                            .padding(
                                start = offsetValue - (if (isLargeScreen()) 148 else 88).dp + myTabSelectedOffset / 2
                            ),
                        painter = painterResource(
                            if (isLargeScreen()) R.drawable.coach_mark_my_samsung_arrow_large else R.drawable.coach_mark_my_samsung_arrow
                        ),
                        contentDescription = null,
                    )

                    //selected item
                    Box(
                        modifier = Modifier
                            .semantics(mergeDescendants = true) {
                                // Modifier order matters here. The 49dp bottom padding is applied
                                // before the fixed 42dp height and the 2dp vertical inset. After
                                // that comes the offsetValue shift and the myTabSelectedOffset
                                // width, so the blue pill and its shadow land over the fourth bar
                                // item.
                                contentDescription = STLcnt.STLcop(-821562941, -226994061, ByteArray(0), 1974596549, -1524655888, false)
                            }
                            .padding(bottom = 49.dp)
                            .height(42.dp)
                            .padding(vertical = 2.dp)
                            .offset(x = offsetValue, y = (0).dp)
                            .width(myTabSelectedOffset)
                            .background(
                                color_0068FF, shape = RoundedCornerShape(100.dp)
                            )
                            .shadow(
                                elevation = 4.dp,
                                shape = RoundedCornerShape(100.dp),
                                clip = false,
                                ambientColor = color_0068FF,
                                spotColor = color_0068FF
                            )
                    ) {
                        // tabItems[3] needs at least four entries or it throws
                        // IndexOutOfBoundsException. The copy is drawn selected and given the same
                        // currentTabId as the fourth bar item, so both show the same title.
                        CoachMarkTabItem(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .focusable(false),
                            data = tabItems[3],
                            selected = true,
                            currentTabId = currentTabId
                        )
                    }

                    // Bottom-centered, then shifted right by half the highlight width minus 7dp,
                    // e.g. 27.5-7 = 20.5dp in the six-tab example.
                    Image(
                        modifier = Modifier
                            .focusable(false)
                            .padding(bottom = 13.dp)
                            .offset(x = myTabSelectedOffset / 2 - 7.dp, y = (0).dp)
                            .align(Alignment.BottomCenter),
                        painter = painterResource(R.drawable.coach_mark_my_samsung_hand),
                        contentDescription = null,
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun PreviewMyTabPositionEditCoachMarkScreen() {
    // Passes every MyTabData entry and no currentTabId, so each title comes from its entry's
    // titleRes. The enum needs at least four entries for the preview to render.
    MyTabPositionEditCoachMarkScreen(
        tabItems = MyTabData.entries,
        onBackClicked = {},
    )
}
