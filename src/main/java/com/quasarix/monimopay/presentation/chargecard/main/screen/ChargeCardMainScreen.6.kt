/*
 * Composable functions that render ChargeCardInfo and ChargeCardMainScreen with fixture data from
 * ChargeCardPreviewUtils instead of live state. Each screen variant builds a PopupData with a
 * decoded body text and takes its uiState and actions from the fixture helpers. Its navigation
 * callbacks are empty lambdas, so no call leaves the screen. The variants differ in the selected
 * tab, in which card data is present, and in the arguments passed to the fixtures.
 */
package com.quasarix.monimopay.presentation.chargecard.main.screen

import androidx.compose.runtime.Composable
import com.quasarix.monimopay.presentation.chargecard.main.model.enums.ChargeCardMainTab
import com.quasarix.monimopay.presentation.chargecard.utils.ChargeCardPreviewUtils
import com.quasarix.util.compose.component.PopupData
import unnamed.StringDecoder

/**
 * Renders the card info component on its own, fed by the no-argument charge card fixture.
 */
@Composable
fun PreviewChargeCardInfo() {
    ChargeCardInfo(
        data = ChargeCardPreviewUtils.provideSsChargeCardData()
    )
}

@Composable
fun PreviewChargeCardMainScreen() {
    // Calls provideMainUiStateData with its default arguments, so the tab, logs and card data are
    // whatever that helper supplies by default. The popup's positive action is a no-op.
    ChargeCardMainScreen(
        popupData = PopupData(
            bodyText = StringDecoder.decodeString(-1920576508, 817463203, 2040248683, ByteArray(0), false),
            positiveInvoker = {}
        ),
        uiState = ChargeCardPreviewUtils.provideMainUiStateData(),
        actions = ChargeCardPreviewUtils.provideMainActionsData(),
        navigateToMainWalletTab = {},
        navigateToPayFlowWithPinBottomSheet = {}
    )
}

@Composable
fun PreviewChargeCardMainScreenOnlySsChargeCard() {
    // Selects the charge card tab with the store card data set to null and an empty cash log list,
    // covering the layout when only the charge card exists.
    ChargeCardMainScreen(
        popupData = PopupData(
            bodyText = StringDecoder.decodeString(-1920576508, 817463203, 2040248683, ByteArray(0), false),
            positiveInvoker = {}
        ),
        uiState = ChargeCardPreviewUtils.provideMainUiStateData(
            selectedTab = ChargeCardMainTab.SAMSUNG_CHARGE_CARD,
            ssCashLogs = emptyList(),
            ssChargeCardData = ChargeCardPreviewUtils.provideSsChargeCardData(),
            ssStoreCardData = null
        ),
        actions = ChargeCardPreviewUtils.provideMainActionsData(),
        navigateToMainWalletTab = {},
        navigateToPayFlowWithPinBottomSheet = {}
    )
}

@Composable
fun PreviewChargeCardMainScreenOnlySsStoreCard() {
    // Reverses the previous variant: the store card tab is selected and the charge card data is
    // null.
    ChargeCardMainScreen(
        popupData = PopupData(
            bodyText = StringDecoder.decodeString(-1920576508, 817463203, 2040248683, ByteArray(0), false),
            positiveInvoker = {}
        ),
        uiState = ChargeCardPreviewUtils.provideMainUiStateData(
            selectedTab = ChargeCardMainTab.SAMSUNG_STORE_SAMSUNG_CHARGE_CARD,
            ssCashLogs = emptyList(),
            ssChargeCardData = null,
            ssStoreCardData = ChargeCardPreviewUtils.provideSsStoreCardData()
        ),
        actions = ChargeCardPreviewUtils.provideMainActionsData(),
        navigateToMainWalletTab = {},
        navigateToPayFlowWithPinBottomSheet = {}
    )
}

@Composable
fun PreviewChargeCardMainScreen_OnlySsChargeCard_Terminated() {
    // Omits positiveInvoker, so PopupData's default applies. The charge card fixture receives a
    // Boolean computed by testing whether a decoded number is greater than zero, rather than a
    // literal.
    ChargeCardMainScreen(
        popupData = PopupData(
            bodyText = StringDecoder.decodeString(-1920576508, 817463203, 2040248683, ByteArray(0), false)
        ),
        uiState = ChargeCardPreviewUtils.provideMainUiStateData(
            selectedTab = ChargeCardMainTab.SAMSUNG_CHARGE_CARD,
            ssCashLogs = emptyList(),
            ssChargeCardData = ChargeCardPreviewUtils.provideSsChargeCardData(
                StringDecoder.decodeNumber(1311588836, byteArrayOf(), -1655380521, -1368437675, -860490576, false).toInt() > 0
            ),
            ssStoreCardData = null
        ),
        actions = ChargeCardPreviewUtils.provideMainActionsData(),
        navigateToMainWalletTab = {},
        navigateToPayFlowWithPinBottomSheet = {}
    )
}
