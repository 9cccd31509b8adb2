// Another version's lines of ChargeCardMainScreen.3.kt, moved here verbatim: they read a
// ChargeCardMainData state (chargeCardUsageListTitle ...) and ChargeCardMainPreviewData that the
// built version (ChargeCardMainUiState, ChargeCardMainScreensWrapper) doesn't have. Not compiled.
package com.quasarix.monimopay.presentation.chargecard.main.screen

@Composable
fun ChargeCardMainView(
    chargeCardState: State<ChargeCardMainData>,
    actions: ChargeCardMainActions = chargeCardMainActions(),
) = ChargeCardScreen(
    title = chargeCardState.value.chargeCardUsageListTitle,
    subtitle = chargeCardState.value.chargeCardUsageListSubTitle,
    data = chargeCardState.value.chargeCardUsageModel,
    historyItems = chargeCardState.value.chargeCardUsageHistoryList,
    filterStates = chargeCardState.value.chargeCardUsageHistoryFilterStatesData,
    actions = actions,
)

@Preview(showBackground = false)
@Composable
fun PreviewChargeCardScreen() {
    ChargeCardMainView(
        chargeCardState = ChargeCardMainPreviewData.state.collectAsState(),
    )
}
