/*
 * Renders the detail popup for one charge-card usage history entry inside a QuasarixScaffold. When
 * the ui state holds a current history item, the screen shows three parts in order: an amount
 * block, a grey divider band, and a detail block that picks the approval, charge or refund row
 * layout from itgIzDvC. An OK button at the bottom closes the popup whether or not an item is
 * present. The cancel-request button only calls moveToVerify; the bottom sheet appears only when
 * the caller's state sets isPaymentCancelPopupShow and supplies barcodeData, and the sheet's
 * actions call onPopupClose and onClose. The preview functions at the end feed sample data from
 * ChargeCardPreviewUtils into these composables.
 */
package com.quasarix.monimopay.presentation.chargecard.main.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.monimopay.data.model.chargecard.ChargeCardHistoryItem
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.chargecard.component.DetailHistoryInfoItem
import com.quasarix.monimopay.presentation.chargecard.component.ChargeCardBalanceText
import com.quasarix.monimopay.presentation.chargecard.main.model.data.ChargeCardUseListDetailUiState
import com.quasarix.monimopay.presentation.chargecard.main.model.data.PaymentCancelBarcodeData
import com.quasarix.monimopay.presentation.chargecard.main.model.enums.ChargeSubType
import com.quasarix.monimopay.presentation.chargecard.main.screen.unit.BottomSheetPaymentCancelRequestUnit
import com.quasarix.monimopay.presentation.chargecard.utils.ChargeCardBankUtils
import com.quasarix.monimopay.presentation.chargecard.utils.ChargeCardPreviewUtils
import com.quasarix.monimopay.presentation.chargecard.utils.ChargeCardUsageUtils
import com.quasarix.monimopay.presentation.common.component.defaultModifier
import com.quasarix.util.android.DateUtil
import com.quasarix.util.compose.component.BottomSheetPopup
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.component.ButtonType
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.UtilityButton32
import com.quasarix.util.compose.theme.Color_0068FF
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.Color_F7F8F9
import com.quasarix.util.compose.theme.QuasarixTypography
import unnamed.STLcnt

/**
 *
 * 사용내역 상세팝업
 *
 */
@Composable
fun ChargeCardUseListDetailScreen(
    data: PopupData,
    uiState: ChargeCardUseListDetailUiState,
    moveToVerify: () -> Unit,
    onPopupClose: () -> Unit,
    onClose: () -> Unit
) {
    // Only the BACK header event is handled, and it closes the popup through onClose; any other
    // header event type is ignored.
    QuasarixScaffold(
        popupData = data,
        info = QuasarixScreenInfo.CHARGECARD_MAIN_USELIST_DETAIL,
        onHeaderEvent = { type ->
            if (type == HeaderEventType.BACK) onClose()
        }
    ) {
        // The column scrolls vertically so long detail lists stay reachable. The OK button sits
        // inside the same scrolled column, after the item block.
        Column(
            modifier = defaultModifier
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // When currentHistoryItem is null the whole item block is skipped, and only the OK
            // button is rendered.
            uiState.currentHistoryItem?.let { item ->

                UsageAmountInfo(
                    item = uiState.currentHistoryItem,
                    isPayCancelBtnVisible = uiState.isPayCancelBtnVisible,
                    isPaymentCancelPopupShow = uiState.isPaymentCancelPopupShow,
                    barcodeData = uiState.barcodeData,
                    moveToVerify = moveToVerify,
                    onPopupClose = onPopupClose,
                    onClose = onClose
                )

                // This empty column, 12dp tall and filled with Color_F7F8F9, draws a full-width
                // band that separates the amount section from the detail section.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(12.dp)  //FIXME:여백
                        .background(Color_F7F8F9),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                }
                DetailUsageInfoUnit(item = item)
                Spacer(modifier = Modifier.weight(1f))
            }

            // The OK button and the BACK header event both end in onClose, so either one closes
            // the detail popup.
            Basic56Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 20.dp),
                text = stringResource(R.string.btn_ok),
                style = QuasarixTypography.style1820Bold,
                type = ButtonType.PRIMARY,
                onClick = {
                    onClose()
                }
            )

        }
    }
}



/**
 * Shows the title, subtitle, signed amount and optional cancel-request button for the item. A null
 * item skips all of that. The bottom-sheet check sits outside item?.apply, so the sheet can still
 * appear when the item is null.
 */
@Composable
fun UsageAmountInfo(
    item: ChargeCardHistoryItem?,
    isPayCancelBtnVisible: Boolean,
    isPaymentCancelPopupShow: Boolean,
    barcodeData: PaymentCancelBarcodeData?,
    moveToVerify: () -> Unit,
    onPopupClose: () -> Unit,
    onClose: () -> Unit
) {
    // A Context is needed because the ChargeCardUsageUtils text helpers take it as a parameter
    // rather than resolving text through stringResource.
    val context = androidx.compose.ui.platform.LocalContext.current
    // apply lets the item's fields, such as itgIzDvC, dvC, itgIzNm and itgIzFprntAm, be read
    // without qualification inside the block.
    item?.apply {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 24.dp, vertical = 40.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 금액정보 타이틀 영역
            Text(
                text = ChargeCardUsageUtils.getUsageAmountInfoTitleText(
                    context,
                    itgIzDvC,
                    dvC,
                    itgIzNm
                ),
                color = Color_0B0D0F,
                style = QuasarixTypography.style1824Bold,
            )

            // 금액정보 서브 타이틀 영역
            Text(
                text = ChargeCardUsageUtils.getAmountTypeText(context, itgIzDvC),
                modifier = Modifier.padding(top = 20.dp),
                color = Color_0B0D0F,
                style = QuasarixTypography.style1824Regular,
            )

            // isCancel is true when itgIzDvC equals the same STLcnt.STLcom value that
            // DetailUsageInfoUnit routes to DetailChargeInfoItems. In that case the amount gets a
            // plus prefix and the colour Color_0068FF. Any other code shows no prefix and uses
            // Color_0B0D0F.
            val isCancel =
                itgIzDvC == STLcnt.STLcom(-1351631886, -213445668, -2028147021, byteArrayOf(), false)
            // 금액정보 금액 영역
            ChargeCardBalanceText(
                modifier = Modifier
                    .padding(top = 4.dp),
                chargeCardBalance = itgIzFprntAm,
                showPrefixPlus = isCancel,
                textColor = if (isCancel) Color_0068FF else Color_0B0D0F,
            )

            // 결제취소요청 버튼처리
            if (isPayCancelBtnVisible) {
                // The button does not open the sheet itself; it only calls moveToVerify. The sheet
                // shows later, once the caller's state sets isPaymentCancelPopupShow and provides
                // non-null barcodeData.
                UtilityButton32(
                    modifier = Modifier
                        .padding(top = 30.dp)
                        .width(105.dp),
                    text = stringResource(R.string.charge_card_payment_cancel_request),
                    type = ButtonType.TERTIARY,
                    onClick = {
                        moveToVerify()
                    }
                )
            }
        }
    }

    // Both conditions are required: a true flag with null barcodeData shows nothing. The null
    // check also smart-casts barcodeData to non-null for BottomSheetPaymentCancelRequestUnit.
    if (isPaymentCancelPopupShow && barcodeData != null) {
        // Dismissing the sheet and its close action both call only onPopupClose, which leaves the
        // detail popup open. The confirm action calls onPopupClose first and then onClose, so it
        // closes the sheet and then the detail popup.
        BottomSheetPopup(
            onDismissRequest = {
                onPopupClose()
            },
            content = {
                BottomSheetPaymentCancelRequestUnit(
                    data = barcodeData,
                    closeAction = {
                        onPopupClose()
                    },
                    confirmAction = {
                        onPopupClose()
                        onClose()
                    }
                )
            }
        )
    }

}

/**
 * Shows a title derived from itgIzDvC, then the row group that matches that code.
 */
@Composable
fun DetailUsageInfoUnit(item: ChargeCardHistoryItem) {
    val context = androidx.compose.ui.platform.LocalContext.current

    item.apply {
        // The value named textId is the title text itself and is passed straight to Text. It is
        // computed before the dispatch, so a code that matches no branch still gets a title with
        // no rows below it.
        val textId = ChargeCardUsageUtils.getDetailUsageInfoTitleText(context, itgIzDvC)
        Column(
            modifier = defaultModifier
                .padding(horizontal = 24.dp, vertical = 40.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 사용내역정보 타이틀 영역
            Text(
                text = textId,
                modifier = Modifier
                    .padding(bottom = 10.dp),
                color = Color_0B0D0F,
                style = QuasarixTypography.style2024Bold,
            )

            // itgIzDvC is compared for equality against three STLcnt values, and the first match
            // wins. Any unmatched code renders only the title.
            when (itgIzDvC) {
                STLcnt.STLcoj(byteArrayOf(), 65507247, 788499675, 1372857495, false) -> {
                    DetailApproveInfoItems(item)
                }
                // This is the same value that sets isCancel in UsageAmountInfo, so entries shown
                // with a plus-prefixed blue amount get the charge rows here.
                STLcnt.STLcom(-1351631886, -213445668, -2028147021, byteArrayOf(), false) -> {
                    DetailChargeInfoItems(item)
                }
                STLcnt.STLcor(752676951, -1343043051, 1209263275, 1332818983, byteArrayOf(), false) -> {
                    DetailRefundInfoItems(item)
                }
                else -> {
                    //DO NOTHING
                }
            }
        }
    }
}

/**
 * Lists four label/value rows in a fixed order: displayCardName, the payment-method text mapped
 * from istmMcn, the approval number aprno, and the approval-status text mapped from aprCanYn.
 */
@Composable
fun DetailApproveInfoItems(item: ChargeCardHistoryItem) {
    val context = androidx.compose.ui.platform.LocalContext.current
    item.apply {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            DetailHistoryInfoItem(
                label = stringResource(R.string.charge_card_item_label_card),
                value = displayCardName
            )
            DetailHistoryInfoItem(
                label = stringResource(R.string.charge_card_item_label_payment_method),
                value = ChargeCardUsageUtils.getPaymentMethodText(context, istmMcn)
            )
            DetailHistoryInfoItem(
                label = stringResource(R.string.charge_card_item_label_apr_no),
                value = aprno
            )
            DetailHistoryInfoItem(
                label = stringResource(R.string.charge_card_item_label_apr_status),
                value = ChargeCardUsageUtils.getApprovalStatusText(context, aprCanYn)
            )
        }
    }
}

/**
 * Shows two rows: the charge source, with an optional bank icon, and the charge date and time.
 */
@Composable
fun DetailChargeInfoItems(item: ChargeCardHistoryItem) {
    val context = androidx.compose.ui.platform.LocalContext.current
    item.apply {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // itgIzDt is converted by DateUtil.convertDateFormat from one STLcnt-supplied pattern
            // to another. DetailRefundInfoItems uses the same pattern pair, so dates look the same
            // in both layouts.
            val date = DateUtil.convertDateFormat(
                itgIzDt,
                STLcnt.STLcoh(-1551839334, byteArrayOf(), -1737268016, false),
                STLcnt.STLcoh(250556800, byteArrayOf(), -2033500628, false)
            )

            // itgIzT goes through the same kind of conversion with its own input and output
            // patterns. The date and time results are joined later.
            val time = DateUtil.convertDateFormat(
                itgIzT,
                STLcnt.STLcoo(-1303724045, byteArrayOf(), -229266446, 1920788285, 155707908, false),
                STLcnt.STLcom(-149813933, 1579784495, -1104758629, byteArrayOf(), false)
            )

            // The bank icon is suppressed when dvC matches any of the four ChargeSubType codes.
            // For example, dvC equal to ChargeSubType.CHARGE.code gives painter null, while any
            // dvC outside the list gets the painter for bnkC.
            val showRegularChargeIcon = dvC in listOf(
                ChargeSubType.ISSUE_EVENT.code,
                ChargeSubType.CHARGE.code,
                ChargeSubType.CARD_CHARGE.code,
                ChargeSubType.REGULAR_CHARGE.code
            )
            val painter =
                if (!showRegularChargeIcon) {
                    ChargeCardBankUtils.getBankImagePainter(bnkC)
                } else {
                    null
                }

            // this@apply passes the whole item to getDetailChargeInfoValue, so the helper can read
            // whichever fields it needs. The label is chosen from dvC.
            DetailHistoryInfoItem(
                label = ChargeCardUsageUtils.getDetailChargeInfoLabel(context, dvC),
                value = ChargeCardUsageUtils.getDetailChargeInfoValue(this@apply),
                actionIcon = painter
            )
            // The value joins the formatted date and time with a single space.
            DetailHistoryInfoItem(
                label = stringResource(R.string.charge_card_item_label_charge_date_time),
                value = "$date $time"
            )
        }
    }
}

/**
 * Uses the same two-row layout as DetailChargeInfoItems but inverts the icon rule: the bank icon
 * appears only for one specific dvC value.
 */
@Composable
fun DetailRefundInfoItems(item: ChargeCardHistoryItem) {
    val context = androidx.compose.ui.platform.LocalContext.current
    item.apply {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val date = DateUtil.convertDateFormat(
                itgIzDt,
                STLcnt.STLcoh(-1551839334, byteArrayOf(), -1737268016, false),
                STLcnt.STLcoh(250556800, byteArrayOf(), -2033500628, false)
            )
            val time = DateUtil.convertDateFormat(
                itgIzT,
                STLcnt.STLcoo(-1303724045, byteArrayOf(), -229266446, 1920788285, 155707908, false),
                STLcnt.STLcom(-149813933, 1579784495, -1104758629, byteArrayOf(), false)
            )


            // The bank painter for bnkC is used only when dvC equals this single STLcnt value;
            // every other dvC gets no icon.
            val painter =
                if (dvC == STLcnt.STLcoq(1643493138, -1996513995, -1892574546, byteArrayOf(), -915866629, false)) {
                    ChargeCardBankUtils.getBankImagePainter(bnkC)
                } else {
                    null
                }

            // As in the charge layout, the label comes from dvC and the value helper receives the
            // whole item.
            DetailHistoryInfoItem(
                label = ChargeCardUsageUtils.getDetailRefundInfoLabel(context, dvC),
                value = ChargeCardUsageUtils.getDetailRefundInfoValue(this@apply),
                actionIcon = painter
            )
            DetailHistoryInfoItem(
                label = stringResource(R.string.charge_card_item_label_refund_date_time),
                value = "$date $time"
            )
        }
    }
}


// ===========================================
// Compose Preview
// ===========================================
@Preview
@Composable
fun PreviewChargeCardUsageDetailScreen() {
    // The preview builds the full screen from sample ui state, using a PopupData with an empty
    // body text.
    val uiState = ChargeCardPreviewUtils.provideUseListDetailUiStateData()
    val popupData = PopupData(bodyText = "",
        titleText = STLcnt.STLcok(215335179, byteArrayOf(), 1726670548, -437836646, false),
    )

    ChargeCardUseListDetailScreen(
        data = popupData,
        uiState = uiState,
        moveToVerify = {},
        onPopupClose = {},
        onClose = {}
    )
}


@Preview
@Composable
fun PreviewDetailHistoryInfoItem() {
    // Previews a single label/value row on its own.
    DetailHistoryInfoItem(
        label = STLcnt.STLcok(325460087, byteArrayOf(), 1748504073, 1157133640, false),
        value = STLcnt.STLcog(byteArrayOf(), -1218409045, 27357246, false)
    )
}

@Preview
@Composable
fun PreviewDetailChargeInfoItems() {
    // The sample item is passed straight to DetailChargeInfoItems. This bypasses the dispatch in
    // DetailUsageInfoUnit, so the itgIzDvC given here does not choose the layout.
    val item = ChargeCardPreviewUtils.provideChargeCardHistoryItemData(
        itgIzFprntAm = STLcnt.STLcom(2060594558, -199910012, 1348645686, byteArrayOf(), false),
        dvC = STLcnt.STLcoh(-1281862878, byteArrayOf(), 1777579481, false),
        itgIzDvC = STLcnt.STLcor(752676951, -1343043051, 1209263275, 1332818983, byteArrayOf(), false),
        itgIzDt = STLcnt.STLcok(684897544, byteArrayOf(), 1830745187, 571765311, false),
        itgIzT = STLcnt.STLcop(-274971674, -1282361557, byteArrayOf(), -409970963, 1901136029, false)
    )
    DetailChargeInfoItems(item)
}

@Preview
@Composable
fun PreviewChargeAmountInfo() {
    // itgIzDvC is the value that makes isCancel true, so this preview shows the plus-prefixed
    // amount in Color_0068FF.
    val item = ChargeCardPreviewUtils.provideChargeCardHistoryItemData(
        itgIzFprntAm = STLcnt.STLcoo(1556085506, byteArrayOf(), 790937764, -248222749, -1273250949, false),
        dvC = STLcnt.STLcoh(531140305, byteArrayOf(), -47209007, false),
        itgIzDvC = STLcnt.STLcom(-1351631886, -213445668, -2028147021, byteArrayOf(), false)
    )
    val barcodeData = null

    UsageAmountInfo(
        item = item,
        isPayCancelBtnVisible = false,
        isPaymentCancelPopupShow = false,
        barcodeData = barcodeData,
        moveToVerify = {},
        onPopupClose = {},
        onClose = {}
    )
}

@Preview
@Composable
fun PreviewApproveAmountInfo() {
    // Uses the default sample item with the cancel-request button visible. The sheet stays hidden
    // even though barcode data is supplied, because isPaymentCancelPopupShow is false.
    val item = ChargeCardPreviewUtils.provideChargeCardHistoryItemData()
    val barcodeData = ChargeCardPreviewUtils.providePaymentCancelBarcodeData()

    UsageAmountInfo(
        item = item,
        isPayCancelBtnVisible = true,
        isPaymentCancelPopupShow = false,
        barcodeData = barcodeData,
        moveToVerify = {},
        onPopupClose = {},
        onClose = {}
    )
}

@Preview
@Composable
fun PreviewRefundAmountInfo() {
    // dvC here is the value that enables the bank icon in DetailRefundInfoItems, but this preview
    // renders only UsageAmountInfo, so no icon row appears.
    val item = ChargeCardPreviewUtils.provideChargeCardHistoryItemData(
        itgIzFprntAm = STLcnt.STLcon(byteArrayOf(), -820688589, -1468328550, 168351310, -1516588039, false),
        dvC = STLcnt.STLcoq(1643493138, -1996513995, -1892574546, byteArrayOf(), -915866629, false),
        itgIzDvC = STLcnt.STLcor(752676951, -1343043051, 1209263275, 1332818983, byteArrayOf(), false)
    )
    val barcodeData = null

    UsageAmountInfo(
        item = item,
        isPayCancelBtnVisible = false,
        isPaymentCancelPopupShow = false,
        barcodeData = barcodeData,
        moveToVerify = {},
        onPopupClose = {},
        onClose = {}
    )
}
