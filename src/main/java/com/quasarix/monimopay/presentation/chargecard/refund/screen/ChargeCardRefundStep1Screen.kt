/*
 * Renders the first step of the charge-card refund flow: a scrolling page with the card's balance
 * and expiry date, then a list of refundable charges, each with its own refund button. The public
 * screen wraps the content in QuasarixScaffold and reacts to one header event only, BACK. The
 * content keeps no state of its own: it reads the card data and uiState.refundableList and sends
 * every user choice through ChargeCardRefundActions. A charge's button either opens an
 * immediate-refund popup or stores that charge as selected and then asks for a move to step 2, in
 * that order.
 */
package com.quasarix.monimopay.presentation.chargecard.refund.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.chargecard.component.ChargeCardBalanceText
import com.quasarix.monimopay.presentation.chargecard.component.ChargeCardValidText
import com.quasarix.monimopay.presentation.chargecard.main.model.data.ChargeCardData
import com.quasarix.monimopay.presentation.chargecard.main.screen.formatCvym
import com.quasarix.monimopay.presentation.chargecard.refund.model.data.ChargeCardRefundActions
import com.quasarix.monimopay.presentation.chargecard.refund.model.data.ChargeCardRefundUiState
import com.quasarix.monimopay.presentation.chargecard.refund.model.data.RefundableChargeItem
import com.quasarix.monimopay.presentation.chargecard.refund.model.enums.ChargeCardRefundScreenType
import com.quasarix.monimopay.presentation.chargecard.utils.ChargeCardPreviewUtils
import com.quasarix.monimopay.presentation.common.component.TitleText
import com.quasarix.util.android.toFormatDigits
import com.quasarix.util.compose.component.Basic40Button
import com.quasarix.util.compose.component.ButtonType
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.color_868A93
import com.quasarix.util.compose.theme.quasarixTypography

import unnamed.StringDecoder

/**
 * 충전카드 환불하기
 */
@Composable
fun ChargeCardRefundStep1Screen(
    data: PopupData,
    isCancelable: Boolean = false,
    chargeCardData: ChargeCardData?,
    uiState: ChargeCardRefundUiState,
    actions: ChargeCardRefundActions,
    onBackStep: () -> Unit
) {

    // Header events other than BACK fall through with no effect, so this step leaves the flow only
    // through onBackStep.
    val onHeaderEvent: (HeaderEventType) -> Unit = { event ->
        if (event == HeaderEventType.BACK) onBackStep()
    }

    QuasarixScaffold(
        data = data,
        screenInfo = QuasarixScreenInfo.CHARGECARD_REFUND_HISTORY,
        onHeaderEvent = onHeaderEvent
    ) {
        // Only chargeCardData, uiState and actions reach the body; the popup data and header
        // handling stay with the scaffold.
        ChargeCardRefundStep1ScreenContent(chargeCardData, uiState, actions)
    }
}

/**
 * The card data may be null. When data, chgeBlam or cvym is null, the value returned by
 * StringDecoder.decodeString is shown instead. cvym, whether real or fallback, always passes
 * through formatCvym before display.
 */
@Composable
private fun ChargeCardRefundStep1ScreenContent(
    data: ChargeCardData?,
    uiState: ChargeCardRefundUiState,
    actions: ChargeCardRefundActions,
) {
    // The whole page, including every history item, scrolls as one column rather than a lazy list.
    // The remembered scroll state keeps the position across recompositions.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
    ) {
        // 타이틀
        TitleText(
            modifier = Modifier
                .padding(vertical = 40.dp, horizontal = 24.dp),
            text = stringResource(id = R.string.charge_card_refund_title)
        )

        // 카드정보
        ChargeCardInfo(
            modifier = Modifier
                .padding(start = 24.dp, end = 24.dp, bottom = 40.dp),
            chgeBlam = data?.chgeBlam
                ?: StringDecoder.decodeString(2078164623, 1590071471, 1079994797, 1936485182, ByteArray(0), false),
            cvym = formatCvym(
                data?.cvym
                    ?: StringDecoder.decodeString(2078164623, 1590071471, 1079994797, 1936485182, ByteArray(0), false)
            )
        )

        // A full-width grey band 12dp high separates the card summary from the charge history.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(12.dp)
                .background(colorResource(id = R.color.color_F7F8F9))
        )

        // 충전 내역
        ChargeCardChargeHistoryUnit(list = uiState.refundableList, actions = actions)
    }
}

/**
 * Takes strings that the caller has already resolved, so it never sees null. The caller's modifier
 * supplies the outer padding (24dp sides, 40dp bottom).
 */
@Composable
private fun ChargeCardInfo(
    modifier: Modifier = Modifier,
    chgeBlam: String,
    cvym: String,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // 하단 텍스트
        Text(
            text = stringResource(id = R.string.charge_card_balance),
            style = quasarixTypography.style1824Regular,
            color = colorResource(id = R.color.color_0B0D0F)
        )

        // 하단 돈
        ChargeCardBalanceText(
            modifier = Modifier.padding(top = 4.dp),
            chargeCardBalance = chgeBlam
        )

        // 하단 만료일
        ChargeCardValidText(
            modifier = Modifier.padding(top = 10.dp),
            date = cvym
        )
    }
}

/**
 * A null list is skipped by the safe call, so the page shows only the title and the bottom spacer,
 * the same as for an empty list.
 */
@Composable
private fun ChargeCardChargeHistoryUnit(
    list: List<RefundableChargeItem>?,
    actions: ChargeCardRefundActions,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
    ) {
        Text(
            text = stringResource(id = R.string.charge_card_refund_charge_history_title),
            color = color_0B0D0F,
            style = quasarixTypography.style2024Bold,
            modifier = Modifier.padding(start = 24.dp, top = 40.dp, bottom = 10.dp)
        )

        // Each item is followed by a 16dp spacer, so the last item ends up with 16dp + 44dp = 60dp
        // of space below it.
        list?.forEach {
            HistoryItem(it, actions)
            Spacer(modifier = Modifier.height(16.dp))
        }

        Spacer(modifier = Modifier.height(44.dp))
    }
}

@Composable
private fun HistoryItem(
    item: RefundableChargeItem,
    actions: ChargeCardRefundActions
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 13.dp, horizontal = 24.dp)
    ) {
        // SpaceBetween keeps the name at the left edge and the amount at the right edge of the
        // full-width row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = item.name,
                color = color_0B0D0F,
                style = quasarixTypography.style1824Regular,
            )
            // The amount is formatted by toFormatDigits and the won unit string is appended
            // directly, with no space between them.
            Text(
                text = item.amount.toFormatDigits() + stringResource(id = R.string.charge_card_won),
                color = color_0B0D0F,
                style = quasarixTypography.style1824Bold,
            )
        }
        // The date is shown as given, in a grey colour, under the name and amount row.
        Text(
            text = item.date,
            color = color_868A93,
            style = quasarixTypography.style1420Regular,
        )
        // Every item gets this button, always enabled, whatever its refund type. Its label reuses
        // the refund header title string.
        Basic40Button(
            text = stringResource(id = R.string.charge_card_refund_header_title),
            enabled = true,
            type = ButtonType.TERTIARY,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
        ) {
            // isImmediately picks the path: true opens the popup for this item and stays on step
            // 1, and false continues to step 2.
            if (item.isImmediately)
                actions.showImmediatelyRefundPopup(item)
            else {
                // The selection is stored before the screen change is requested, so the chosen
                // item is already set when moveScreen runs.
                actions.setSelectedRefundItem(item)
                actions.moveScreen(ChargeCardRefundScreenType.CHARGE_CARD_REFUND_STEP2)
            }
        }
    }
}

// region Preview
@Preview(showBackground = true)
@Composable
fun PreviewChargeCardRefundStep1ScreenContent() {
    // Previews the content without the scaffold, so no header appears, using sample card, state
    // and actions from ChargeCardPreviewUtils.
    ChargeCardRefundStep1ScreenContent(
        data = ChargeCardPreviewUtils.provideSsChargeCardData(),
        uiState = ChargeCardPreviewUtils.provideChargeCardRefundUiStateData(),
        actions = ChargeCardPreviewUtils.provideChargeCardRefundActionsData()
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewHistoryItem() {
    // Previews one history row on its own with a sample item; which button path is taken depends
    // on that item's isImmediately value.
    HistoryItem(
        item = ChargeCardPreviewUtils.provideRefundableChargeItemData(),
        actions = ChargeCardPreviewUtils.provideChargeCardRefundActionsData()
    )
}
// endregion
