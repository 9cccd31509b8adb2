/*
 * Draws the gift box from ChargeCardGiftBoxUiState: a received and a sent tab, each labelled with
 * its count, the listing period, and the gift list of the selected tab. The tab index in the state
 * decides which list is shown. Tapping a tab only reports the new index through actions, so the
 * view changes only when a new uiState comes back. Tapping a gift stores it through actions and
 * then asks for the detail screen. A scroll collector is given the list's scroll state and the
 * same actions.
 */
package com.quasarix.monimopay.presentation.chargecard.giftbox.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.monimopay.data.model.chargecard.ChargeCardHistoryItem
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.chargecard.component.RegularGiftBadges
import com.quasarix.monimopay.presentation.chargecard.giftbox.model.ChargeCardGiftBoxActions
import com.quasarix.monimopay.presentation.chargecard.giftbox.model.ChargeCardGiftBoxUiState
import com.quasarix.monimopay.presentation.chargecard.giftbox.model.enums.ChargeCardGiftBoxScreenType
import com.quasarix.util.android.toFormatDigits
import com.quasarix.util.compose.component.BasicTab
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.color_868A93
import com.quasarix.util.compose.theme.quasarixTypography

/**
 * 선물함: 받은 선물 / 보낸 선물 탭과 목록. 항목을 누르면 선물 상세로 간다.
 */
@Composable
fun ChargeCardGiftBoxScreen(
    uiState: ChargeCardGiftBoxUiState,
    popupData: PopupData?,
    isProgress: Boolean,
    actions: ChargeCardGiftBoxActions,
    navBack: () -> Unit,
) {
    // One scroll state serves both tabs, so switching tab does not reset the scroll offset by
    // itself.
    val scrollState = rememberScrollState()
    // Index 0 shows the received list; any other index, not only 1, shows the sent list.
    val giftList = if (uiState.currentTabIndex == 0) uiState.receivedGiftList else uiState.sentGiftList

    // Keyed on the remembered scroll state, so one collection runs while the screen stays
    // composed; snapshotFlow emits each new scroll offset to GiftBoxScrollCollector.
    LaunchedEffect(scrollState) {
        snapshotFlow { scrollState.value }.collect(GiftBoxScrollCollector(scrollState, actions))
    }

    // Only the BACK header event is handled; every other header event is ignored.
    QuasarixScaffold(
        data = popupData,
        showProgress = isProgress,
        info = QuasarixScreenInfo.CHARGECARD_GIFT_BOX,
        headerTitle = stringResource(id = R.string.charge_card_gift_box_title),
        onHeaderEvent = { type ->
            if (type == HeaderEventType.BACK) navBack()
        }
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp)) {
                // Each label is the text plus a space and the count; for example, receivedGiftCnt
                // 3 gives the received label followed by " 3".
                BasicTab(
                    text = stringResource(id = R.string.charge_card_gift_box_received_gift) + " ${uiState.receivedGiftCnt}",
                    selected = uiState.currentTabIndex == 0,
                    onClick = { actions.setCurrentTabIndex(0) }
                )
                BasicTab(
                    modifier = Modifier.padding(start = 16.dp),
                    text = stringResource(id = R.string.charge_card_gift_box_sent_gift) + " ${uiState.sentGiftCnt}",
                    selected = uiState.currentTabIndex == 1,
                    onClick = { actions.setCurrentTabIndex(1) }
                )
            }
            // The period line is the history label followed by "startDate ~ endDate", shown as the
            // state holds them.
            Text(
                text = stringResource(id = R.string.charge_card_gift_box_history) + " ${uiState.startDate} ~ ${uiState.endDate}",
                color = color_868A93,
                style = quasarixTypography.style1420Regular,
                modifier = Modifier.padding(start = 24.dp, top = 16.dp, end = 24.dp)
            )
            // weight(1f) gives the list all the height left under the tabs and the period line,
            // and only this inner column scrolls.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(scrollState)
            ) {
                // An empty list shows only this message; the bottom spacer below is still added.
                if (giftList.isEmpty()) {
                    Text(
                        text = stringResource(id = R.string.charge_card_gift_box_list_empty),
                        color = color_868A93,
                        style = quasarixTypography.style1620Regular,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.fillMaxWidth().padding(top = 80.dp)
                    )
                }
                // Every gift is composed at once in a plain Column rather than lazily, so a long
                // list composes all of its rows.
                giftList.forEach { gift ->
                    GiftItem(gift) {
                        // The gift is stored before the move is asked for, so the selection is
                        // already set when the detail screen is requested.
                        actions.setSelectedGift(gift)
                        actions.moveScreen(ChargeCardGiftBoxScreenType.CHARGE_CARD_GIFT_DETAIL)
                    }
                }
                // Leaves 44dp free under the last row.
                Spacer(modifier = Modifier.height(44.dp))
            }
        }
    }
}

/**
 * clickable comes before padding, so the whole padded block takes the tap, not just the text.
 */
@Composable
private fun GiftItem(gift: ChargeCardHistoryItem, onClick: () -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 13.dp, horizontal = 24.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // SpaceBetween puts the counterpart name at the left edge and the amount at the right
            // edge.
            Text(
                text = gift.giftRltdFnm,
                color = color_0B0D0F,
                style = quasarixTypography.style1824Regular,
            )
            // The amount is digit-formatted by toFormatDigits and followed by the won text.
            Text(
                text = gift.ppymCardGiftAm.toFormatDigits() + stringResource(id = R.string.charge_card_won),
                color = color_0B0D0F,
                style = quasarixTypography.style1824Bold,
            )
        }
        Text(
            text = "${gift.giftDt} ${gift.giftT}",
            color = color_868A93,
            style = quasarixTypography.style1420Regular,
        )
        // The regular-gift badge shows only when rglrGiftDt has non-whitespace text; an empty or
        // blank value hides it.
        if (gift.rglrGiftDt.isNotBlank()) {
            RegularGiftBadges(modifier = Modifier.padding(top = 8.dp), paydayText = gift.rglrGiftDt)
        }
    }
}
