/*
 * Renders a card form with four card-number segments, a card password and a CVC field, and moves
 * focus between them as each one fills. Each field's value lives in remembered state here and is
 * handed to QuasarixPayAuthCardNumberContent, which draws the fields, together with setters and
 * state holders it can write back into. LaunchedEffects keyed on each value then react to edits.
 * The first segment decides the American Express flag, which makes the last segment 3 digits and
 * the full number 15. A full number moves focus to the password and then to the CVC, and a
 * complete CVC sets focus to COMPLETE and sends a HIDE event for its secure field through
 * nFilterEvent.
 */
package com.quasarix.monimopay.presentation.auth.cardnumber

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import com.quasarix.monimopay.presentation.auth.cardnumber.data.InputField
import com.quasarix.monimopay.presentation.auth.cardnumber.data.SecureTextField
import com.quasarix.monimopay.presentation.register.screen.CvcHintBottomSheet
import com.quasarix.util.compose.component.BottomSheetPopup
import com.quasarix.util.compose.component.ProgressDialog
import com.quasarix.util.compose.data.NFilterEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.CardNumberUtil
import unnamed.Logger
import unnamed.STLcnt
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.tooling.preview.Preview

/**
 * The caller handles back presses, retries and secure-field events through the callbacks.
 * isFirstCreditTransaction draws a ProgressDialog over the form for as long as it is true.
 */
@Composable
fun QuasarixPayAuthCardNumber(
    modifier: Modifier = Modifier,
    errorTitle: String = STLcnt.STLcog(byteArrayOf(), -1312434637, -46299341, false),
    errorMessage: String = STLcnt.STLcog(byteArrayOf(), -1312434637, -46299341, false),
    rawMessage: String = STLcnt.STLcog(byteArrayOf(), -1312434637, -46299341, false),
    goExternalMessage: String = STLcnt.STLcog(byteArrayOf(), -1312434637, -46299341, false),
    isInnoDialog: Boolean = false,
    showHint: Boolean = false,
    isShowLoading: Boolean = false,
    isFirstCreditTransaction: Boolean = false,
    onBackButtonClick: () -> Unit,
    onRetryButtonClick: (Int, String) -> Unit,
    nFilterEvent: (SecureTextField, NFilterEvent) -> Unit,
    onInnoPayCardValidationEnd: () -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val scrollState = rememberScrollState()
    // The content receives this same holder, so both sides share one current InputField. The
    // effects compare it with <, which for a Kotlin enum follows declaration order, so the order
    // of InputField entries matters.
    val focusState = remember { mutableStateOf(InputField.CARD_NUMBER) }
    var focus by focusState
    // Focus is requested once, by the LaunchedEffect(Unit) below, after first composition.
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    val density = LocalDensity.current


    var backPressEnable by remember { mutableStateOf(false) }
    var actionState by remember { mutableStateOf(showHint )}
    var isError1 by remember { mutableStateOf(false ) }

    var isRawDialogShow by remember { mutableStateOf(isInnoDialog ) }
    // Starts from isShowLoading. After that, the cardNum4 effect overwrites it with the negation
    // of isValidCardNumber().
    val showErrorNumberState = remember { mutableStateOf(isShowLoading ) }
    var showErrorNumber by showErrorNumberState


    val (cardNum1, setCardNum1) = remember { mutableStateOf(STLcnt.STLcog(byteArrayOf(), -1312434637, -46299341, false) ) }
    val (cardNum2, setCardNum2) = remember { mutableStateOf(STLcnt.STLcog(byteArrayOf(), -1312434637, -46299341, false) ) }
    val (cardNum3, setCardNum3) = remember { mutableStateOf(STLcnt.STLcog(byteArrayOf(), -1312434637, -46299341, false) ) }
    val (cardNum4, setCardNum4) = remember { mutableStateOf(STLcnt.STLcog(byteArrayOf(), -1312434637, -46299341, false) ) }
    val (cardPwd, setCardPwd) = remember { mutableStateOf(STLcnt.STLcog(byteArrayOf(), -1312434637, -46299341, false) ) }
    val (cardCvc, setCardCvc) = remember { mutableStateOf(STLcnt.STLcog(byteArrayOf(), -1312434637, -46299341, false) ) }

    var goExternalMessageErrorViewShow by remember { mutableStateOf(false ) }
    val isAmericanExpressState = remember { mutableStateOf(false) }
    var isAmericanExpress by isAmericanExpressState
    val isBottomPaddingEnabledState = remember { mutableStateOf(false) }
    var isBottomPaddingEnabled by isBottomPaddingEnabledState

    val showCvcHintBottomPopupState = remember { mutableStateOf(false) }
    var showCvcHintBottomPopup by showCvcHintBottomPopupState
    // parentHeightPx and lastBottomPx are written by the content. The lastBottomPx effect turns
    // their difference into bottomPaddingDp.
    val parentHeightPxState = remember { mutableFloatStateOf(0f) }
    var parentHeightPx by parentHeightPxState
    val lastBottomPxState = remember { mutableFloatStateOf(0f) }
    var lastBottomPx by lastBottomPxState
    val bottomPaddingDpState = remember { mutableStateOf(0.dp) }
    var bottomPaddingDp by bottomPaddingDpState
    val showErrorCvc = remember { mutableStateOf(false) }
    val initCvc = remember { mutableStateOf(false) }
    val showErrorPwd = remember { mutableStateOf(false) }
    val initPwd = remember { mutableStateOf(false) }
    val fillCardNumberCompleted = remember { mutableStateOf(false) }

    // Rebuilt whenever a segment changes. It reads isAmericanExpress and
    // goExternalMessageErrorViewShow when called, not when built. With the view flag set, every
    // segment must be full: 4, 4, 4, then 3 or 4. Otherwise it is true while the last segment is
    // still short, or when the first three are full. For example, lengths 4,2,4,1 give true
    // because the last segment is short, but 4,2,4,4 give false.
    val isValidCardNumber = remember(cardNum1, cardNum2, cardNum3, cardNum4) {
        {
            Logger.log(message = STLcnt.STLcok(1429374356, byteArrayOf(), 25659002, 431094045, false))
            val lastLength = if (isAmericanExpress) 3 else 4
            if (goExternalMessageErrorViewShow) {
                cardNum1.length >= 4 && cardNum2.length >= 4 && cardNum3.length >= 4 && cardNum4.length >= lastLength
            } else {
                cardNum4.length < lastLength ||
                    (cardNum1.length >= 4 && cardNum2.length >= 4 && cardNum3.length >= 4)
            }
        }
    }

    // Sums the four segment lengths and requires exactly 15 digits for American Express and 16
    // otherwise. For example, 4+4+4+3 passes only when the flag is set.
    val isFullNumber = remember(cardNum1, cardNum2, cardNum3, cardNum4) {
        {
            Logger.log(message = "isFullNumber : ${cardNum1.length}, ${cardNum2.length}, ${cardNum3.length}, ${cardNum4.length}")
            val cardLength = cardNum1.length + cardNum2.length + cardNum3.length + cardNum4.length
            val requiredLength = if (isAmericanExpress) 15 else 16

            (cardLength == requiredLength).also {
                Logger.log(message = "isFullNumber $it")
            }
        }
    }

    setCardPwd(rawMessage)
    setCardCvc(goExternalMessage)
    setCardNum2(errorTitle)
    setCardNum3(errorMessage)

    // Used by the popup dismiss handler and by the scroll-to-bottom effect.
    val scope = rememberCoroutineScope()

    // The content sets this flag through showCvcHintBottomPopupState. Dismissing the popup or
    // closing the sheet clears it.
    if (showCvcHintBottomPopup) {
        BottomSheetPopup(
            onDismissRequest = {
                Logger.log(message = STLcnt.STLcoj(byteArrayOf(), -1918066637, -2120901151, 346855862, false))
                scope.launch {
                    showCvcHintBottomPopup = false
                }
            }
        ) {
            CvcHintBottomSheet {
                showCvcHintBottomPopup = false
            }
        }
    }

    // The content gets the state holders themselves, not copies, so its writes drive the effects
    // below.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        QuasarixPayAuthCardNumberContent(density, modifier, parentHeightPxState, scrollState, interactionSource, onInnoPayCardValidationEnd,
            focusManager, focusState, cardCvc, focusRequester, nFilterEvent, setCardCvc, cardPwd, setCardPwd, isValidCardNumber,
            cardNum1, cardNum2, cardNum3, cardNum4, onRetryButtonClick, setCardNum1, setCardNum2, setCardNum3, setCardNum4,
            showErrorCvc, showCvcHintBottomPopupState, initCvc, showErrorPwd, initPwd, lastBottomPxState, showErrorNumberState,
            isBottomPaddingEnabledState, isAmericanExpressState, fillCardNumberCompleted, bottomPaddingDpState)
    }

    if (isFirstCreditTransaction) {
        ProgressDialog()
    }

    // Notifies the caller first, then drops focus from whichever field holds it.
    BackHandler {
        Logger.log(message = STLcnt.STLcok(-500894637, byteArrayOf(), -2042510832, -400763035, false))
        onBackButtonClick()
        focusManager.clearFocus()
    }

    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    // The American Express flag is updated on every change, before the length check, so it is
    // right even for partial input. The required length is 4 or 3 depending on the value
    // STLcnt.STLcol returns. If the segment changes during a delay, this effect is cancelled and
    // restarted with the new value. After the delay, focus goes to segment 2 if it is empty. It is
    // cleared if the number is not full. Otherwise focus is raised to the password, which gets
    // focus if it is still empty.
    LaunchedEffect(cardNum1) {
        Logger.log(message = "cardNum1 : ${cardNum1.length}")
        isAmericanExpress = CardNumberUtil.isAmericanExpress(cardNum1)
        if (cardNum1.length < (if (STLcnt.STLcol(-672246965, -1028743689, byteArrayOf(), 1810925526, false).toInt() > 3) 4 else 3))
            return@LaunchedEffect
        delay(50)
        if (cardNum2.isEmpty()) {
            focusManager.moveFocus(FocusDirection.Next)
            return@LaunchedEffect
        }
        if (!isFullNumber()) {
            focusManager.clearFocus()
            return@LaunchedEffect
        }
        if (focus < InputField.CARD_PASSWORD)
            focus = InputField.CARD_PASSWORD
        delay(50)
        if (cardPwd.isNotEmpty())
            focusManager.clearFocus()
        else
            focusManager.moveFocus(FocusDirection.Up)
    }

    // Follows the same steps as segment 1. Once it is long enough, it also sends a HIDE event for
    // this segment's secure field before moving on.
    LaunchedEffect(cardNum2) {
        Logger.log(message = "cardNum2 : ${cardNum2.length}")
        if (cardNum2.length < (if (STLcnt.STLcog(byteArrayOf(), -326883983, 1827028484, false).toInt() <= 5) 4 else 5))
            return@LaunchedEffect
        nFilterEvent(SecureTextField.CARD_NUMBER_2, NFilterEvent.HIDE)
        delay(50)
        if (cardNum3.isEmpty()) {
            focusManager.moveFocus(FocusDirection.Next)
            return@LaunchedEffect
        }
        if (!isFullNumber()) {
            focusManager.clearFocus()
            return@LaunchedEffect
        }
        if (focus < InputField.CARD_PASSWORD)
            focus = InputField.CARD_PASSWORD
        delay(50)
        if (cardPwd.isNotEmpty())
            focusManager.clearFocus()
        else
            focusManager.moveFocus(FocusDirection.Up)
    }

    // When segment 4 is empty, focus moves Right rather than Next. The other steps match segment
    // 2.
    LaunchedEffect(cardNum3) {
        Logger.log(message = "cardNum3 : ${cardNum3.length}")
        if (cardNum3.length < (if (STLcnt.STLcor(-2117387773, 945721436, 1618903753, -64063518, byteArrayOf(), false).toInt() > 3) 4 else 3))
            return@LaunchedEffect
        nFilterEvent(SecureTextField.CARD_NUMBER_3, NFilterEvent.HIDE)
        delay(50)
        if (cardNum4.isEmpty()) {
            focusManager.moveFocus(FocusDirection.Right)
            return@LaunchedEffect
        }
        if (!isFullNumber()) {
            focusManager.clearFocus()
            return@LaunchedEffect
        }
        if (focus < InputField.CARD_PASSWORD)
            focus = InputField.CARD_PASSWORD
        delay(50)
        if (cardPwd.isNotEmpty())
            focusManager.clearFocus()
        else
            focusManager.moveFocus(FocusDirection.Up)
    }

    // The error flag is refreshed on every change, even for short input. Focus advances only once
    // the last segment reaches 3 digits (American Express) or 4 and the number is valid. For
    // example, an American Express card with a 3-digit last segment and full earlier segments
    // moves on to the password.
    LaunchedEffect(cardNum4) {
        val isValid = isValidCardNumber()
        showErrorNumber = !isValid
        Logger.log(message = "cardNum4 : ${cardNum4.length} / isValid : $isValid, focus : $focus")
        val lastLength = if (isAmericanExpress) 3 else 4
        if (cardNum4.length < lastLength || !isValid)
            return@LaunchedEffect
        if (focus < InputField.CARD_PASSWORD)
            focus = InputField.CARD_PASSWORD
        delay(50)
        if (cardPwd.isEmpty())
            focusManager.moveFocus(FocusDirection.Up)
        else
            focusManager.clearFocus()
    }

    // Focus is raised to CVC_NUMBER only if it is earlier in the order, so a later value such as
    // COMPLETE is never lowered.
    LaunchedEffect(cardPwd) {
        Logger.log(message = "${cardPwd.length}")
        if (cardPwd.length < (if (STLcnt.STLcoh(814391166, byteArrayOf(), -92616356, false).toInt() > 3) 4 else 3))
            return@LaunchedEffect
        if (focus < InputField.CVC_NUMBER)
            focus = InputField.CVC_NUMBER
        delay(50)
        if (cardCvc.isEmpty())
            focusManager.moveFocus(FocusDirection.Up)
        else
            focusManager.clearFocus()
    }

    // A long enough CVC sets focus to COMPLETE regardless of its current value, then sends a HIDE
    // event for the CVC secure field.
    LaunchedEffect(cardCvc) {
        Logger.log(message = "${cardCvc.length}")
        if (cardCvc.length >= (if (STLcnt.STLcor(-84668692, -1962324473, -505969195, -1226961572, byteArrayOf(), false).toInt() <= 4) 3 else 4)) {
            focus = InputField.COMPLETE
            nFilterEvent(SecureTextField.CARD_CVC, NFilterEvent.HIDE)
        }
    }

    LaunchedEffect(focus) {
        Logger.log(message = "focus : $focus")
    }

    // The scroll runs in the composition's scope, so setting the flag back to false does not
    // cancel an animation already started.
    LaunchedEffect(isBottomPaddingEnabled) {
        Logger.log(message = "isBottomPaddingEnabled : $isBottomPaddingEnabled")
        if (isBottomPaddingEnabled) {
            scope.launch {
                scrollState.animateScrollTo(scrollState.maxValue)
            }
        }
    }

    // Keyed only on lastBottomPx, so a change in parent height alone does not recompute the
    // padding. The difference is clamped at zero: 800 and 650 give 150.dp, while 800 and 900 give
    // 0.dp.
    LaunchedEffect(lastBottomPx) {
        bottomPaddingDp = (parentHeightPx - lastBottomPx).coerceAtLeast(0f).dp
    }
}

/**
 * Shows the screen in the IDE preview with no-op callbacks.
 */
@Preview(showBackground = true)
@Composable
fun PreviewQuasarixPayAuthCardNumber() {
    // Only the modifier and the callbacks are given; every other parameter keeps its default.
    QuasarixPayAuthCardNumber(
        modifier = Modifier.fillMaxSize(),
        onBackButtonClick = {},
        onRetryButtonClick = { _, _ -> },
        nFilterEvent = { _, _ -> },
        onInnoPayCardValidationEnd = {}
    )
}
