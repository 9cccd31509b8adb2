/*
 * Renders the body of a bottom sheet where the user picks a bank or a broker from one of two
 * tabbed, two-column grids. The top-level composable keeps the selected tab index in remembered
 * state. The tab row reads that index to place its underline, and each tab writes it on click. The
 * index then decides which list goes into a grid. Each grid cell is drawn by FinancialItem, whose
 * tap passes that cell's item up, unchanged, to the caller's onClick. A preview wires the selector
 * to sample bank and broker lists.
 */
package com.quasarix.monimopay.presentation.chargecard.refund.screen.unit

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.chargecard.refund.model.data.FinancialResources
import com.quasarix.monimopay.presentation.chargecard.refund.model.data.RefundableFinancialItem
import com.quasarix.monimopay.presentation.chargecard.utils.ChargeCardPreviewUtils
import com.quasarix.monimopay.presentation.common.component.CommonDivider
import com.quasarix.monimopay.presentation.common.component.DividerDirection
import com.quasarix.util.compose.component.BasicTab
import com.quasarix.util.compose.component.ScrollableTabRowWithMinWidth
import com.quasarix.util.compose.component.tabIndicatorOffsetCustom
import com.quasarix.util.compose.theme.WidthSpacer
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.color_F1F1F3
import com.quasarix.util.compose.theme.quasarixTypography

import unnamed.STLcnt

// Tab indexes of the bank / broker selector
private const val BANK = 0
/**
 * The indicator uses these values directly as indexes into the tab row's position list, so they
 * must stay within the positions that row reports and keep the declared tab order.
 */
private const val BROKER = 1

/**
 * Only one of the two lists is on screen at a time. A tap in either grid reaches the same onClick,
 * so the callback cannot tell from its argument alone which tab was active.
 */
@Composable
fun BottomSheetBankOrBrokerSelectUnit(
    modifier: Modifier = Modifier,
    list: List<RefundableFinancialItem>,
    brokerList: List<RefundableFinancialItem>,
    onClick: (RefundableFinancialItem) -> Unit
) {

    // Starting at BANK means the bank grid shows first. Because this is plain remember, the choice
    // goes back to BANK whenever this composable leaves composition or is recreated.
    var selectedBankOrBrokerIndex by remember {
        mutableIntStateOf(BANK)
    }

    Column(
        modifier = modifier
            .background(color = Color.White)
            .padding(top = 30.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier.wrapContentHeight(),
            contentAlignment = Alignment.BottomCenter,
        ) {
            // The divider is drawn before the tab row, so the row sits on top of it. The Box's
            // BottomCenter alignment keeps the line under the tabs, where the indicator meets it.
            CommonDivider(Modifier, DividerDirection.HORIZONTAL, color = color_F1F1F3)
            // The indicator box matches the selected tab's width and is 3dp tall. Its position
            // comes from that tab's entry, so it moves when the index changes. The divider slot is
            // left empty because the Box already draws one.
            ScrollableTabRowWithMinWidth(
                0.dp,
                selectedTabIndex = selectedBankOrBrokerIndex,
                indicator = { tabPositionList ->
                    val currentTabPosition = tabPositionList[selectedBankOrBrokerIndex]
                    Box(
                        modifier = Modifier
                            .tabIndicatorOffsetCustom(currentTabPosition)
                            .width(currentTabPosition.width)
                            .height(3.dp)
                            .background(
                                color = color_0B0D0F,
                            )
                    )

                },
                divider = {},
                containerColor = Color.Transparent,
                contentColor = Color.White,
                edgePadding = 25.dp,
                tabs = {
                BasicTab(
                    text = stringResource(id = R.string.charge_card_refund_bottom_sheet_tab_bank),
                    selected = selectedBankOrBrokerIndex == BANK,
                    onClick = {
                        selectedBankOrBrokerIndex = BANK
                    }
                )
                Spacer(Modifier.width(26.dp))
                BasicTab(
                    text = stringResource(id = R.string.charge_card_refund_bottom_sheet_tab_broker),
                    selected = selectedBankOrBrokerIndex == BROKER,
                    onClick = {
                        selectedBankOrBrokerIndex = BROKER
                    }
                )
            })
        }
        // Only BANK and BROKER are ever assigned, so this else-if covers every reachable state.
        // Any other value would show no grid at all.
        if (selectedBankOrBrokerIndex == BANK) {
            BankListUnit(
                list = list,
                onClick = {
                    onClick(it)
                }
            )
        } else if (selectedBankOrBrokerIndex == BROKER) {
            BrokerListUnit(
                list = brokerList,
                onClick = {
                    onClick(it)
                }
            )
        }
    }
}

/**
 * Lays out the bank list in the same way BrokerListUnit lays out brokers. The two functions differ
 * only in name.
 */
@Composable
private fun BankListUnit(
    list: List<RefundableFinancialItem>,
    onClick: (RefundableFinancialItem) -> Unit
) {
    Column(
        modifier = Modifier
            .padding(
                start = 24.dp, end = 16.dp
            )
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Two fixed columns are filled row by row, so five items give three rows with a single
        // cell in the last. The 20dp vertical content padding sits above the first row and below
        // the last.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = 0.dp, vertical = 20.dp)
        ) {
            // The inner lambda captures this cell's item, so FinancialItem's argument-less onClick
            // still hands the right item upward.
            items(list) { it ->
                FinancialItem(
                    financialItem = it,
                    onClick = {
                        onClick(it)
                    }
                )
            }
        }
    }
}

/**
 * Same layout as BankListUnit, used for the broker list.
 */
@Composable
private fun BrokerListUnit(
    list: List<RefundableFinancialItem>,
    onClick: (RefundableFinancialItem) -> Unit
) {
    Column(
        modifier = Modifier
            .padding(
                start = 24.dp, end = 16.dp
            )
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = 0.dp, vertical = 20.dp)
        ) {
            // Each cell's click closes over its own item, just as in the bank grid.
            items(list) { it ->
                FinancialItem(
                    financialItem = it,
                    onClick = {
                        onClick(it)
                    }
                )
            }
        }
    }
}

/**
 * Draws one 56dp-high row with a logo and a name. A tap anywhere in the row, except the 7dp end
 * padding, calls onClick.
 */
@Composable
internal fun FinancialItem(
    financialItem: RefundableFinancialItem,
    onClick: () -> Unit
) {
    // The interaction source is remembered per item so the clickable keeps it across
    // recompositions. With indication set to null, taps show no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // The 30dp logo or 30dp spacer plus the text's 16dp start padding puts every name 46dp from
    // the row's start, whether or not a logo exists.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(end = 7.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {
                    onClick()
                }
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Without a logo for the code, keep the same horizontal space as the image
        FinancialResources.financialLogos[financialItem.code]?.let { logo ->
            Image(
                painter = painterResource(
                    id = logo
                ),
                contentDescription = STLcnt.STLcog(byteArrayOf(), -1974395259, 788400892, false),
                modifier = Modifier.size(30.dp)
            )
        } ?: WidthSpacer(width = 30)

        // The name is shown as given, with no truncation or line limit set here. A long name can
        // wrap inside the fixed 56dp height.
        Text(
            text = financialItem.name,
            modifier = Modifier.padding(start = 16.dp),
            color = color_0B0D0F,
            style = quasarixTypography.style1620Regular
        )
    }
}

/**
 * Preview only; the empty onClick means taps in the preview do nothing.
 */
@Preview(showBackground = true)
@Composable
fun PreviewBottomSheetBankOrBrokerSelectUnit() {
    val mockBankList = ChargeCardPreviewUtils.provideRefundableBankList()
    val mockBrokerList = ChargeCardPreviewUtils.provideRefundableBrokerList()
    // Both sample lists are passed so that switching tabs in interactive preview shows each grid.
    BottomSheetBankOrBrokerSelectUnit(
        list = mockBankList,
        brokerList = mockBrokerList,
        onClick = {

        }
    )
}
