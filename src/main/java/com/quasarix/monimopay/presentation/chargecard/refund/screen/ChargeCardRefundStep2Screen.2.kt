/*
 * Renders the second step of a charge-card refund. It shows a column with the amount input, the
 * receive method, a comment and PIN entry. After the column come a PIN intro tooltip overlay that
 * wraps the result popup, and bottom sheets for amount options, the refund card and a custom
 * amount. The entry composable holds local state: whether the PIN intro sheet was shown, a tooltip
 * state object, and the measured y of the column. From these it derives whether the column scrolls
 * and how far it is shifted, as an animated offset. Step2Container reads its content from the
 * refund UI state and sends input events to the refund actions.
 */
package com.quasarix.monimopay.presentation.chargecard.refund.screen

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quasarix.monimopay.presentation.chargecard.main.model.data.ChargeCardData
import com.quasarix.monimopay.presentation.chargecard.refund.model.data.ChargeCardRefundActions
import com.quasarix.monimopay.presentation.chargecard.refund.model.data.ChargeCardRefundUiState
import com.quasarix.util.compose.component.PopupData

@Composable
internal fun ChargeCardRefundStep2Screen(
    popupData: PopupData,
    isCardDetailBottomSheetOpen: Boolean,
    chargeCardData: ChargeCardData? = null,
    refundUiState: ChargeCardRefundUiState,
    refundActions: ChargeCardRefundActions,
    onResultPopupCtaClicked: () -> Unit
) {
    // The screen height is turned from dp to pixels with the current density, so it can be
    // compared with pixel positions in computeKeyboardTranslation.
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    val screenHeightPx = with(density) { configuration.screenHeightDp.dp.toPx() }

    // This flag only becomes true, through onPinIntroSheetShown when the tooltip is dismissed
    // before its anchor; nothing here resets it.
    var showPinIntroSheet by remember { mutableStateOf(false) }
    // The state is remembered without keys, so only the first composition's hasShownPinIntro is
    // used; later changes to that flag in the UI state do not reach this object.
    val pinIntro = remember { PinIntroTooltipState(refundUiState.pinKeyboardState.hasShownPinIntro) }
    // The column scrolls once the PIN intro sheet has been shown or the UI state asks for the
    // system keyboard; otherwise scrollState stays null and no scroll modifier is applied.
    val useScrollView = remember(showPinIntroSheet, refundUiState.pinKeyboardState.shouldShowSystemKeyboard) {
        showPinIntroSheet || refundUiState.pinKeyboardState.shouldShowSystemKeyboard
    }

    // rememberSaveable keeps this value across configuration changes; it seeds the initial
    // position of each new scroll state.
    var capturedScrollValue by rememberSaveable { mutableIntStateOf(0) }
    val scrollState = if (useScrollView) rememberScrollState(capturedScrollValue) else null
    // Whenever useScrollView turns false, the saved value is reset to 0, so the next scroll state
    // starts at the top.
    LaunchedEffect(useScrollView) {
        if (!useScrollView) capturedScrollValue = 0
    }
    // The column's onGloballyPositioned callback writes this value; the translation below reads
    // it.
    val inputViewYPx = remember { mutableFloatStateOf(0f) }
    // Both conditions must hold: a scrollable column and a keyboard request from the UI state.
    val shouldShowSystemKeyboard =
        useScrollView && refundUiState.pinKeyboardState.shouldShowSystemKeyboard
    // The derived state is rebuilt when shouldShowSystemKeyboard flips, and it recomputes when
    // inputViewYPx changes. With no keyboard it yields Dp.Hairline, so no shift is computed.
    val translationDeltaDp = remember(shouldShowSystemKeyboard) {
        derivedStateOf {
            if (!shouldShowSystemKeyboard) Dp.Hairline
            else {
                computeKeyboardTranslation(
                    density = density,
                    screenHeightPx = screenHeightPx,
                    inputViewYPx = inputViewYPx.floatValue
                )
            }
        }
    }
    // Changes in the target translation are animated over 300 ms with a tween rather than jumping
    // to the new offset.
    val keyboardContentTranslationYDp by
    animateDpAsState(
        targetValue = translationDeltaDp.value,
        animationSpec = tween(durationMillis = 300),
        label = "keyboardContentTranslationYDp"
    )
    // The same requester instance survives recompositions and is handed to the amount input.
    val amountFocusRequester = remember { FocusRequester() }

    Step2Container(
        isCardDetailBottomSheetOpen = isCardDetailBottomSheetOpen,
        chargeCardData = chargeCardData,
        popupData = popupData,
        refundUiState = refundUiState,
        refundActions = refundActions,
        scrollState = scrollState,
        density = density,
        keyboardContentTranslationYDp = keyboardContentTranslationYDp,
        pinIntro = pinIntro,
        inputViewYPx = inputViewYPx,
        onResultPopupCtaClicked = onResultPopupCtaClicked,
        amountFocusRequester = amountFocusRequester,
        showPinIntroSheet = showPinIntroSheet,
        onPinIntroSheetShown = { showPinIntroSheet = true }
    )
}

/**
 * Состояние подсказки о PIN-коде: [overlayRevision] увеличивается при каждом закрытии подсказки
 * и меняет ключ, возвращаемый [availableKey].
 */
@Stable
private class PinIntroTooltipState(initialHasShownPinIntro: Boolean) {
    var hasShownPinIntro by mutableStateOf(initialHasShownPinIntro)
    var overlayRevision by mutableIntStateOf(0)

    /**
     * The key joins the revision, the sheet flag and the shown flag; for example, revision 2,
     * showSheet true and hasShownPinIntro false give "v2-1-0".
     */
    fun availableKey(showSheet: Boolean): String =
        "v$overlayRevision-${if (showSheet) 1 else 0}-${if (hasShownPinIntro) 1 else 0}"
}

@Composable
private fun Step2Container(
    isCardDetailBottomSheetOpen: Boolean,
    chargeCardData: ChargeCardData?,
    popupData: PopupData?,
    refundUiState: ChargeCardRefundUiState,
    refundActions: ChargeCardRefundActions,
    scrollState: ScrollState?,
    density: Density,
    keyboardContentTranslationYDp: Dp,
    pinIntro: PinIntroTooltipState,
    inputViewYPx: MutableFloatState,
    onResultPopupCtaClicked: () -> Unit,
    amountFocusRequester: FocusRequester,
    showPinIntroSheet: Boolean,
    onPinIntroSheetShown: () -> Unit
) {
    // Scrolling is applied before imePadding and the offset. The position callback comes after the
    // offset, so the y it reports is taken after the animated shift.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .then(if (scrollState != null) Modifier.verticalScroll(scrollState) else Modifier)
                .imePadding()
                .offset(y = keyboardContentTranslationYDp)
                .onGloballyPositioned { coordinates ->
                    val y =
                        if (coordinates.isAttached) {
                            // When the coordinates are attached, the window y is used; otherwise
                            // the root y. The result is stored in inputViewYPx and feeds the
                            // keyboard translation in the entry composable.
                            coordinates.positionInWindow().y
                        } else {
                            coordinates.positionInRoot().y
                        }
                    inputViewYPx.floatValue = with(density) { y.dp.roundToPx() }.toFloat()
                }.padding(
                    horizontal = QuasarixUspSizes.ScreenHorizontalPadding,
                    vertical = QuasarixUspSizes.ScreenVerticalPadding
                ).topBarHorizontalScrollSafe(scrollState)
    ) {
        // Without card data, which defaults to null, the top bar is left out and the amount input
        // comes first.
        if (chargeCardData != null) {
            RefundCheckTopBar(
                chargeCardData = chargeCardData,
                onRefundInfoClicked = { refundActions.onRefundInfoClicked() }
            )
        }
        Spacer(modifier = Modifier.height(QuasarixSizes.Spaces.Spacious24))
        NominalWithPercentageInput(
            nominal = refundUiState.nominal,
            percentageText = refundUiState.nominalPercentageText,
            onValueChange = refundActions.onNominalChanged,
            onPercentageClicked = refundActions.onNominalPercentageClicked,
            errorText = refundUiState.nominalError,
            maxBalance = refundUiState.nominalBalance,
            currencyStr = refundUiState.nominalCurrency,
            focusRequester = amountFocusRequester
        )
        // Each of the gaps after the amount, receive-method and comment blocks is one button
        // height plus 16.
        Spacer(
            modifier = Modifier.height(
                QuasarixLocalSizes.current.buttonHeight + QuasarixSizes.Spaces.Standart16
            )
        )
        // For digital card products, the receive-method block and its spacer are left out
        // entirely.
        if (!refundUiState.hasDigitalCardProduct) {
            RefundReceiveMethod(
                isCoarseSbpAvailable = refundUiState.isCoarseSbpAvailable,
                onChangeRefundCardClicked = refundActions.onChangeRefundCardClicked
            )
            Spacer(
                modifier = Modifier.height(
                    QuasarixLocalSizes.current.buttonHeight + QuasarixSizes.Spaces.Standart16
                )
            )
        }
        Spacer(modifier = Modifier.size(QuasarixSizes.Spaces.Standart16))
        RefundCommentInput(
            refundComment = refundUiState.refundComment,
            commentError = refundUiState.commentError,
            isCommentRequired = refundUiState.isCommentRequired,
            onRefundCommentChanged = refundActions.onCommentChanged
        )
        Spacer(
            modifier = Modifier.height(
                QuasarixLocalSizes.current.buttonHeight + QuasarixSizes.Spaces.Standart16
            )
        )
        // The PIN input reports entered codes to the actions; hasUserExplicitInput comes straight
        // from the keyboard state.
        PinCodeInput(
            onPinCodeEntered = refundActions.onPinCodeEntered,
            hasUserExplicitInput = refundUiState.pinKeyboardState.hasUserExplicitInput
        )
        Spacer(modifier = Modifier.height(QuasarixSizes.Spaces.Spacious24))
        RefundErrorLabel(errorMessage = refundUiState.pinError)
    }

    // The tooltip shows only while the state asks for the PIN intro and the sheet has not yet been
    // shown. Dismissing it before the anchor sets the sheet flag, which also makes the column
    // scrollable. It marks the intro as shown and bumps the revision, so the popup key moves, for
    // example from "v0-0-0" to "v1-1-1".
    PinIntroductionTooltipOverlay(
        isShown = refundUiState.pinKeyboardState.shouldShowPinIntro && !showPinIntroSheet,
        onDismissBeforeAnchor = {
            onPinIntroSheetShown()
            pinIntro.hasShownPinIntro = true
            pinIntro.overlayRevision++
        }
    ) { shown, offscreenAnchor ->
        val resolvedAnchor = offscreenAnchor ?: RefundResultPopupAnchorInteractionSource
        // If the overlay gives no offscreen anchor, the shared result popup anchor interaction
        // source is used instead.
        RefundResultPopupIfAvailable(
            popupData = popupData,
            refundUiState = refundUiState,
            onResultPopupCtaClicked = onResultPopupCtaClicked,
            shown = shown,
            anchorInteractionSource = resolvedAnchor,
            availableKey = pinIntro.availableKey(showPinIntroSheet)
        )
    }

    // The amount options and custom refund sheets need the card balance and currency, so they are
    // composed only when card data is present.
    if (chargeCardData != null) {
        RefundAmountOptionsBottomSheet(
            isVisible = refundUiState.showAmountOptionsSheet,
            cardNominal = chargeCardData.balance,
            currencyStr = chargeCardData.nominalCurrency,
            onOptionClicked = refundActions.onAmountOptionClicked,
            onDismiss = refundActions.onDismissAmountOptionsSheet
        )
    }
    // The card selection sheet is always composed; whether it is visible comes only from the UI
    // state.
    RefundCardSelectionBottomSheet(
        isVisible = refundUiState.showRefundCardSelectionSheet,
        cards = refundUiState.availableRefundCards,
        selectedCardId = refundUiState.selectedRefundCardId,
        onCardSelected = refundActions.onRefundCardSelected,
        onAddCardClicked = refundActions.onAddRefundCardClicked,
        onDismiss = refundActions.onDismissRefundCardSelectionSheet
    )
    if (chargeCardData != null) {
        CustomRefundBottomSheet(
            isVisible = refundUiState.showCustomRefundSheet,
            cardNominal = chargeCardData.balance,
            initialAmount = refundUiState.nominal,
            currencyStr = chargeCardData.nominalCurrency,
            onAmountConfirmed = refundActions.onCustomAmountConfirmed,
            onDismiss = refundActions.onDismissCustomRefundSheet
        )
    }
}

@Composable
private fun RefundResultPopupIfAvailable(
    popupData: PopupData?,
    refundUiState: ChargeCardRefundUiState,
    onResultPopupCtaClicked: () -> Unit,
    shown: Boolean,
    anchorInteractionSource: InteractionSource,
    availableKey: String
) {
    // The empty-amount popup takes precedence over the result popup; when neither applies, nothing
    // is drawn.
    if (refundUiState.showEmptyNominalPopup) {
        EmptyRefundNominalPopup(onDismissRequest = refundUiState.onDismissEmptyNominalPopup)
    } else if (popupData != null) {
        // The popup's anchor width is forced to the tooltip anchor width, and the primary button
        // forwards to the result CTA callback.
        ChargeCardAnchoredSmileyPopup(
            popupData = popupData,
            onPrimaryButtonClick = { onResultPopupCtaClicked() },
            shown = shown,
            anchorInteractionSource = anchorInteractionSource,
            availableKey = availableKey,
            anchorWidthDpOverride = PinIntroductionTooltipAnchorWidth
        )
    }
}

@Composable
private fun RefundCheckTopBar(chargeCardData: ChargeCardData, onRefundInfoClicked: () -> Unit) {
    // The row centres the product image, the title and the info icon vertically.
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ProductImageWithCurrency(
            imageRes = chargeCardData.displayIcon.drawableRes,
            currencyImageRes = chargeCardData.nominalCurrencyDrawableRes,
            modifier = Modifier.size(QuasarixIconSizes.Standart32),
            contentDescription = null
        )
        Spacer(Modifier.width(QuasarixSizes.Spaces.Standart12))
        // Weight 1f makes the title take the remaining width, which pushes the info icon to the
        // end of the row.
        Text(
            modifier = Modifier.weight(1f),
            text = chargeCardData.refundTitle,
            style = QuasarixTheme.typography.caption1
        )
        ScreenshotPrankWrapper {
            // The interaction source is remembered so the icon's click indication keeps its state
            // across recompositions.
            val interactionSource = remember { MutableInteractionSource() }
            Icon(
                modifier = Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = LocalIndication.current,
                    onClick = onRefundInfoClicked
                ),
                painter = painterResource(id = QuasarixIcons.Info24),
                contentDescription = null,
                tint = QuasarixTheme.colors.primaryMax
            )
        }
    }
}
