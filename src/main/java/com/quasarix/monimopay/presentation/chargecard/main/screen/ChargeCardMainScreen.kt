/*
 * Renders the charge-card main screen in Compose. ChargeCardMainScreen wraps ChargeCardTabLayouts
 * in a QuasarixScaffold and routes header back and option events to the caller's callbacks.
 * ChargeCardScreen stacks a card summary (ChargeCardInfo), the action buttons, an optional guide
 * bullet, a grey band and the usage-history list, and feeds both the summary and the list from one
 * ChargeCardData. DualChargeCardHeader draws the tab row with its underline, and formatCvym builds
 * the validity text that ChargeCardInfo shows. Every composable here is stateless: the data comes
 * in as parameters, and user input goes back out through lambdas or the actions object.
 */
package com.quasarix.monimopay.presentation.chargecard.main.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.chargecard.component.ChargeCardBalanceText
import com.quasarix.monimopay.presentation.chargecard.component.ChargeCardValidText
import com.quasarix.monimopay.presentation.chargecard.main.model.data.ChargeCardData
import com.quasarix.util.compose.component.Badge
import com.quasarix.util.compose.component.BadgeType
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.color_B4B9C3
import com.quasarix.util.compose.theme.quasarixTypography
import unnamed.STLcnt
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.monimopay.presentation.chargecard.main.model.data.ChargeCardMainActions
import com.quasarix.monimopay.presentation.chargecard.main.model.data.ChargeCardMainUiState
import com.quasarix.monimopay.presentation.chargecard.main.model.enums.ChargeCardMainTab
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.PopupData
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.tooling.preview.Preview
import com.quasarix.monimopay.data.model.chargecard.ChargeCardHistoryItem
import com.quasarix.monimopay.presentation.chargecard.main.model.data.UsageHistoryFilterStatesData
import com.quasarix.monimopay.presentation.chargecard.main.screen.unit.ChargeCardUseListUnit
import com.quasarix.util.compose.component.BulletText
import com.quasarix.util.compose.theme.color_F7F8F9
import unnamed.StringDecoder
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.TabRowDefaults
import com.quasarix.monimopay.presentation.common.component.CommonDivider
import com.quasarix.monimopay.presentation.common.component.DividerDirection
import com.quasarix.util.compose.component.BasicTab
import com.quasarix.util.compose.component.ScrollableTabRowWithMinWidth
import com.quasarix.util.compose.component.tabIndicatorOffsetCustom
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.Color_F1F1F3
import com.quasarix.util.compose.theme.QuasarixTypography
import unnamed.CallDispatcher
import unnamed.CallDispatcher2
import unnamed.CallDispatcher3

/**
 * Shows the balance title, an optional regular-charge badge, the balance amount and the validity
 * date for one card; with null data, each value falls back to the result of the same STLcnt.STLcom
 * call.
 */
@Composable
internal fun ChargeCardInfo(
    modifier: Modifier = Modifier,
    data: ChargeCardData?
) {
    // The validity text comes from formatCvym only when data exists; the STLcor call in the first
    // branch is evaluated and its result discarded before formatting.
    val cvym = if (data != null) {
        STLcnt.STLcor(430404301, 720804676, -1339580722, -1432303197, byteArrayOf(82), false).toInt()
        formatCvym(data.cvym) ?: STLcnt.STLcom(-1920576508, 817463203, 2040248683, byteArrayOf(), false)
    } else {
        STLcnt.STLcom(-1920576508, 817463203, 2040248683, byteArrayOf(), false)
    }
    val chgeBlam = data?.chgeBlam ?: STLcnt.STLcom(-1920576508, 817463203, 2040248683, byteArrayOf(), false)
    // With data present, the result is the STLcoo comparison when isSsChargeCard equals that same
    // comparison, and otherwise the STLcor comparison; null data always takes the STLcor
    // comparison.
    val isValidRegularCharge = if (data != null) {
        if (data.isSsChargeCard == (STLcnt.STLcoo(1311588836, byteArrayOf(-96), -1655380521, -1368437675,
                -860490576, false).toInt() > 0)
        ) {
            STLcnt.STLcoo(1311588836, byteArrayOf(-96), -1655380521, -1368437675, -860490576, false).toInt() > 0
        } else {
            STLcnt.STLcor(430404301, 720804676, -1339580722, -1432303197, byteArrayOf(82), false).toInt() > 1
        }
    } else {
        STLcnt.STLcor(430404301, 720804676, -1339580722, -1432303197, byteArrayOf(82), false).toInt() > 1
    }
    // The badge condition needs both isValidRegularCharge and an rglrChgeYn match, so a false
    // isValidRegularCharge hides the badge whatever rglrChgeYn holds.
    val isQuasarixRegularChargeUsing = isValidRegularCharge &&
        data?.rglrChgeYn == STLcnt.STLcok(1123264957, byteArrayOf(-45), -1895522344, -392278281, false)
    // With null data, the safe call gives null on the left side, so this flag comes from comparing
    // null with the STLcok result.
    val isRegularChargePayDate =
        data?.rsgAplcYn == STLcnt.STLcok(1123264957, byteArrayOf(-45), -1895522344, -392278281, false)

    // The width is chosen at runtime between full width and zero fraction; the white background is
    // applied after either choice.
    Column(
        modifier = (if (STLcnt.STLcoo(1311588836, byteArrayOf(-96), -1655380521, -1368437675, -860490576,
                false).toInt() > 0
        ) {
            modifier.fillMaxWidth()
        } else {
            modifier.fillMaxWidth(0f)
        })
            .background(color = Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The title is drawn in color_B4B9C3 when isRegularChargePayDate is true and in
            // color_0B0D0F otherwise, the same flag passed as terminated to both texts below.
            Text(
                text = stringResource(R.string.charge_card_balance),
                color = if (isRegularChargePayDate) color_B4B9C3 else color_0B0D0F,
                style = quasarixTypography.style1824Regular,
            )
            Spacer(modifier = Modifier.width(8.dp))
            // The badge shows only while regular charging is in use and the pay-date flag is off;
            // once that flag is set, the badge disappears even if rglrChgeYn still matches.
            if (isQuasarixRegularChargeUsing && !isRegularChargePayDate) {
                Badge(
                    modifier = Modifier.height(20.dp),
                    text = stringResource(R.string.charge_card_regular_charge_using),
                    type = BadgeType.GREEN_2
                )
            }
        }
        Spacer(modifier = Modifier.height(4.dp))
        // chgeBlam and cvym are always non-null here because each has a fallback above.
        ChargeCardBalanceText(
            chargeCardBalance = chgeBlam,
            terminated = isRegularChargePayDate,
        )
        Spacer(modifier = Modifier.height(10.dp))
        ChargeCardValidText(
            date = cvym,
            terminated = isRegularChargePayDate,
        )
    }
}

/**
 * Hosts the tabbed charge-card content; isDim drives the scaffold's progress overlay, and every
 * uiState field is passed through to ChargeCardTabLayouts unchanged.
 */
@Composable
internal fun ChargeCardMainScreen(
    popupData: PopupData,
    isDim: Boolean = false,
    uiState: ChargeCardMainUiState,
    action: ChargeCardMainActions,
    onOpenFilterSheet: () -> Unit,
    onBack: () -> Unit,
) {
    // The header icon is supplied only when ssChargeCardData is non-null and the selected tab
    // equals the specific tab constant tested; otherwise it is null.
    QuasarixScaffold(
        modifier = Modifier,
        data = popupData,
        showProgress = isDim,
        screenInfo = QuasarixScreenInfo.CHARGECARD_MAIN,
        headerIcon = if (uiState.ssChargeCardData != null && uiState.selectedTab == ChargeCardMainTab.SAMSUNG_CHARGE_CARD) painterResource(
            id = R.drawable.header_x_more
        ) else null,
        onHeaderEvent = { event ->
            when (event) {
                HeaderEventType.BACK -> onBack()
                // The OPTION event opens the filter sheet through the caller, so the filter UI
                // lives outside this screen.
                HeaderEventType.OPTION -> onOpenFilterSheet()
                else -> {
                    // Other header events are ignored
                }
            }
        },
        content = {
            ChargeCardTabLayouts(
                tabs = uiState.chargeCardTabs,
                selectedTab = uiState.selectedTab,
                startDate = uiState.startDate,
                endDate = uiState.endDate,
                ssChargeCardData = uiState.ssChargeCardData,
                ssStoreCardData = uiState.ssStoreCardData,
                ssChargeCardUsageList = uiState.ssChargeCardUseList,
                ssStoreCardUsageList = uiState.ssStoreCardUseList,
                filterState = uiState.filterState,
                action = action,
            )
        },
    )
}

/**
 * Lays out one card's page: the summary, the buttons, a guide bullet when payment is blocked, a
 * separator band and the usage list, which gets the same isPayBlock flag.
 */
@Composable
fun ChargeCardScreen(
    title: String,
    subtitle: String,
    data: ChargeCardData?,
    historyItems: List<ChargeCardHistoryItem>,
    filterStates: UsageHistoryFilterStatesData,
    actions: ChargeCardMainActions,
) {
    // Uses the same argument set as the rsgAplcYn check in ChargeCardInfo, but through
    // StringDecoder.decode, and with null data the left side is null.
    val isPayBlock =
        data?.rsgAplcYn == StringDecoder.decode(1123264957, byteArrayOf(-45), -1895522344, -392278281, false)

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ChargeCardInfo(
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 0.dp),
            data = data,
        )

        ChargeCardButtons(
            data = data,
            actions = actions,
        )

        // The termination-cancel guide appears only while isPayBlock is true; its 40.dp bottom
        // padding separates it from the band below.
        if (isPayBlock) {
            BulletText(
                modifier = Modifier.padding(
                    start = 24.dp,
                    top = 0.dp,
                    end = 24.dp,
                    bottom = 40.dp
                ),
                text = stringResource(id = R.string.charge_card_bullet_text_termination_cancel_guide)
            )
        }

        // This empty Column acts as a 12.dp full-width band in color_F7F8F9 between the card
        // section and the history list.
        Column(
            modifier = Modifier
                .height(12.dp)
                .fillMaxWidth()
                .background(color_F7F8F9)
        ) {

        }

        // 사용내역 List Unit
        ChargeCardUseListUnit(
            isPayBlock = isPayBlock,
            title = title,
            subtitle = subtitle,
            historyItems = historyItems,
            filterStates = filterStates,
            actions = actions,
        )
    }
}

/**
 * Draws the tab row for switching between cards, and reports taps through onTabClick without
 * changing the selection itself.
 */
@Composable
fun DualChargeCardHeader(
    selectedTab: ChargeCardMainTab,
    tabs: List<ChargeCardMainTab>,
    onTabClick: (ChargeCardMainTab) -> Unit,
) {
    // BottomCenter alignment puts the divider along the Box's bottom edge, under the tab row.
    Box(
        modifier = Modifier.wrapContentHeight(),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // Bottom line drawn under the tab row
        CommonDivider(
            Modifier,
            DividerDirection.HORIZONTAL,
            color = Color_F1F1F3,
        )
        // The indicator looks up tabPositions[selectedTab.index], so each tab's index must be a
        // valid position in the list passed as tabs; the 12.dp indicator offset matches each tab's
        // 12.dp horizontal padding, and the empty divider lambda leaves only the CommonDivider
        // drawn underneath.
        ScrollableTabRowWithMinWidth(
            0.dp,
            selectedTab.index,
            { tabPositions ->
                TabRowDefaults.SecondaryIndicator(
                    modifier = Modifier.tabIndicatorOffsetCustom(tabPositions[selectedTab.index], 12.dp),
                    color = Color_0B0D0F,
                )
            },
            Modifier.wrapContentWidth().background(Color.Transparent),
            Color.Transparent,
            edgePadding = 13.dp,
            divider = {},
            tabs = {
                for (tab in tabs) {
                    // A tab is drawn as selected when it equals selectedTab; its title comes from
                    // the tab's titleResId.
                    BasicTab(
                        Modifier.padding(horizontal = 12.dp),
                        stringResource(tab.titleResId),
                        QuasarixTypography.style1824Bold,
                        selectedTab == tab,
                        { onTabClick(tab) },
                    )
                }
            },
        )
    }
}

/**
 * Returns either the STLcom-style fallback text or the date rebuilt as two substrings joined by a
 * space; the trace calls record arguments and intermediate results without affecting the return
 * value.
 */
fun formatCvym(date: String): String {
    val separator = StringDecoder.decodeWithFourKeys(byteArrayOf(), -1260207431, 689625612, -1195471765, 371796665, false)
    // Array sizes, indices and branch choices below are read from encoded numbers
    val checkArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(byteArrayOf(29), -225369621, 1109270421, 1203828530, false).toInt() > 3) 3 else 2)
    // checkArgs slot positions are chosen by comparisons, so date and separator can land in the
    // same slot, and the later assignment wins.
    checkArgs[if (StringDecoder.decodeAfterFourKeys(430404301, 720804676, -1339580722, -1432303197, byteArrayOf(82), false).toInt() > 1) 1 else 0] = date
    checkArgs[if (StringDecoder.decodeBetweenKeys(1311588836, byteArrayOf(-96), -1655380521, -1368437675, -860490576, false).toInt() > 0) 1 else 0] = separator
    CallDispatcher2.trace(null, CallDispatcher2.ARGUMENT_CHECK, checkArgs)
    val blankArgs = arrayOfNulls<Any>(if (StringDecoder.decodeBetweenKeys(1311588836, byteArrayOf(-96), -1655380521, -1368437675, -860490576, false).toInt() > 0) 1 else 0)
    blankArgs[if (StringDecoder.decodeAfterFourKeys(430404301, 720804676, -1339580722, -1432303197, byteArrayOf(82), false).toInt() > 1) 1 else 0] = date
    // The Boolean result of the IS_BLANK dispatch on date selects which comparison decides the
    // fallback below.
    val isBlank = CallDispatcher3.dispatch(null, CallDispatcher3.IS_BLANK, blankArgs) as Boolean
    // useFallback is the negation of one of two comparisons, chosen by isBlank, so the two paths
    // can differ on the same date.
    val useFallback = if (isBlank) {
        !(StringDecoder.decodeAfterFourKeys(430404301, 720804676, -1339580722, -1432303197, byteArrayOf(82), false).toInt() > 1)
    } else {
        !(StringDecoder.decodeBetweenKeys(1311588836, byteArrayOf(-96), -1655380521, -1368437675, -860490576, false).toInt() > 0)
    }
    return if (useFallback) {
        StringDecoder.decodeAfterThreeKeys(-1920576508, 817463203, 2040248683, byteArrayOf(), false)
    } else {
        // start is 1 or 0, and end is 5 or 4, each picked by its own comparison.
        val start = if (StringDecoder.decodeAfterFourKeys(430404301, 720804676, -1339580722, -1432303197, byteArrayOf(82), false).toInt() > 1) 1 else 0
        val end = if (StringDecoder.decodeWithFourKeys(byteArrayOf(), 919763302, -615680249, 1830456465, 1793113026, false).toInt() > 4) 5 else 4
        val rangeArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(byteArrayOf(29), -225369621, 1109270421, 1203828530, false).toInt() > 3) 3 else 2)
        rangeArgs[0] = start
        rangeArgs[1] = end
        // first5 is the SUBSTRING_RANGE dispatch on date with start and end, so its length is end
        // minus start, which is between 3 and 5.
        val first5 = CallDispatcher3.dispatch(date, CallDispatcher3.SUBSTRING_RANGE, rangeArgs) as String
        CallDispatcher2.trace(null, CallDispatcher2.RESULT_CHECK, arrayOf(first5, StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1053098598, -1001782319, false)))
        // The remainder always starts at fixed index 5, regardless of end, so characters before
        // index 5 that fall outside the first piece are dropped; for example, with start 1 and end
        // 4, index 0 and index 4 are dropped.
        val remainder = CallDispatcher.invokeByCode(date, CallDispatcher.SUBSTRING_FROM, arrayOf<Any>(5)) as String
        // The result joins the two pieces with a single space; for example, pieces "ab" and "cd"
        // give "ab cd".
        CallDispatcher2.trace(null, CallDispatcher2.RESULT_CHECK, arrayOf(remainder, StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1053098598, -1001782319, false)))
        "$first5 $remainder"
    }
}
