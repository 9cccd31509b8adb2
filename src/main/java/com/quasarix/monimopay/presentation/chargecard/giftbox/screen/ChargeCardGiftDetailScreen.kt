/*
 * Shows one gift in detail: its amount, date and time, an optional regular-gift badge and its
 * message in a scrolling body, with any action buttons below. Whether the gift was received,
 * whether it still waits and whether it is regular are worked out from the item's fields on each
 * composition. A received gift that is waiting gets reject and accept buttons. A sent gift that is
 * waiting gets one cancel button, regular or single. A gift in any other process state shows no
 * buttons. Reject and cancel only open popups through actions, while accept answers at once.
 */
package com.quasarix.monimopay.presentation.chargecard.giftbox.screen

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.monimopay.data.model.chargecard.ChargeCardHistoryItem
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.chargecard.component.ChargeCardBalanceText
import com.quasarix.monimopay.presentation.chargecard.component.PresentMessageBox
import com.quasarix.monimopay.presentation.chargecard.component.RegularGiftBadges
import com.quasarix.monimopay.presentation.chargecard.giftbox.model.ChargeCardGiftBoxActions
import com.quasarix.monimopay.presentation.chargecard.present.model.enums.PresentProcessType
import com.quasarix.util.android.toFormatDigits
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.component.ButtonType
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.theme.color_868A93
import com.quasarix.util.compose.theme.quasarixTypography
import unnamed.STLcnt

/**
 * 선물 상세: 받은 선물은 받기/거절, 보낸 선물은 취소(정기 선물은 정기 선물 취소).
 */
@Composable
fun ChargeCardGiftDetailScreen(
    popupData: PopupData?,
    isProgress: Boolean,
    gift: ChargeCardHistoryItem,
    actions: ChargeCardGiftBoxActions,
    navBack: () -> Unit,
) {
    // giftDv holds the inquiry kind the item was listed under (see ChargeCardGiftBoxViewModel.getGiftList)
    val isReceived = gift.giftDv == STLcnt.STLcom(1778179744, 176890459, 1166561687, byteArrayOf(), false)
    // A gift counts as waiting when its process code equals the SEND or the REGULAR_SEND code of
    // PresentProcessType; any other code hides all buttons.
    val isWaiting = gift.ppymCardGiftProcsTpc == PresentProcessType.SEND.code ||
        gift.ppymCardGiftProcsTpc == PresentProcessType.REGULAR_SEND.code
    // Regular is read only from rglrGiftDt being non-blank; it decides both the badge and which
    // kind of cancel is offered.
    val isRegular = gift.rglrGiftDt.isNotBlank()

    // Received gifts get a header title; sent gifts pass null as the title.
    QuasarixScaffold(
        data = popupData,
        showProgress = isProgress,
        info = QuasarixScreenInfo.CHARGECARD_GIFT_DETAIL,
        headerTitle = if (isReceived) stringResource(id = R.string.charge_card_gift_detail_title_received) else null,
        onHeaderEvent = { type ->
            if (type == HeaderEventType.BACK) navBack()
        }
    ) {
        // The outer column holds a weighted scroll body on top and the buttons under it, so the
        // buttons stay in place and do not scroll with the body.
        Column(modifier = Modifier.fillMaxWidth()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 24.dp)
            ) {
                // The balance text shows the gift amount, digit-formatted by toFormatDigits.
                ChargeCardBalanceText(
                    modifier = Modifier.padding(top = 24.dp),
                    chargeCardBalance = gift.ppymCardGiftAm.toFormatDigits()
                )
                Text(
                    text = "${gift.giftDt} ${gift.giftT}",
                    color = color_868A93,
                    style = quasarixTypography.style1420Regular,
                    modifier = Modifier.padding(top = 8.dp)
                )
                if (isRegular) {
                    RegularGiftBadges(modifier = Modifier.padding(top = 8.dp), paydayText = gift.rglrGiftDt)
                }
                // A blank message falls back to the default present message. The sender's name and
                // phone are passed to the box only for received gifts; sent gifts pass null.
                PresentMessageBox(
                    modifier = Modifier.padding(top = 24.dp),
                    message = gift.giftMsg.ifBlank { stringResource(id = R.string.charge_card_present_default_message) },
                    presenter = if (isReceived) Pair(gift.giftRltdFnm, gift.giftRltdMpno) else null
                )
                // Adds a 24dp gap at the end of the scroll body, before the buttons.
                Spacer(modifier = Modifier.height(24.dp))
            }
            if (isWaiting) {
                // Received: two equal-width buttons 8dp apart, each given weight 1.
                if (isReceived) {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 20.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // Reject does not answer here; it opens the reject popup for this gift
                        // through actions.
                        Basic56Button(
                            modifier = Modifier.weight(1f),
                            text = stringResource(id = R.string.charge_card_gift_button_reject),
                            type = ButtonType.TERTIARY,
                            onClick = { actions.showRejectGiftPopup(gift) }
                        )
                        // Accept answers at once with true and the gift, with no popup first.
                        Basic56Button(
                            modifier = Modifier.weight(1f),
                            text = stringResource(id = R.string.charge_card_gift_button_accept),
                            type = ButtonType.PRIMARY,
                            onClick = { actions.reqPresentAnswer(true, gift) }
                        )
                    }
                } else {
                    // Sent: one full-width cancel button. isRegular picks both its text and
                    // whether the regular or the single cancel popup opens.
                    Basic56Button(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 20.dp),
                        text = stringResource(
                            id = if (isRegular) R.string.charge_card_present_cancel_regular else R.string.charge_card_present_cancel
                        ),
                        type = ButtonType.TERTIARY,
                        onClick = {
                            if (isRegular) actions.showCancelRegularGiftPopup(gift) else actions.showCancelGiftPopup(gift)
                        }
                    )
                }
            }
        }
    }
}
