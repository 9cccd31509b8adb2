/*
 * Renders the card-authentication input form: a scrollable column with a title, optional CVC and
 * card-password fields, and a four-chunk card number input, plus a confirm button pinned to the
 * bottom of the box. Nearly all state is hoisted, so every callback only writes into the caller's
 * MutableState or MutableFloatState objects or calls the setters passed in. focus.value is
 * compared against InputField thresholds to decide which fields are shown and when the button is
 * enabled. The error flags set by the focus callbacks feed straight into each field's error
 * display and into the button's enabled state.
 */
package com.quasarix.monimopay.presentation.auth.cardnumber

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.auth.cardnumber.data.InputField
import com.quasarix.monimopay.presentation.auth.cardnumber.data.SecureTextField
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.component.ContentTitle
import com.quasarix.util.compose.component.FullCardNumberInput
import com.quasarix.util.compose.component.PasswordInput
import com.quasarix.util.compose.data.NFilterEvent
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.noRippleClickable
import unnamed.Logger
import unnamed.STLcnt

@Composable
internal fun BoxWithConstraintsScope.QuasarixPayAuthCardNumberContent(
    density: Density,
    modifier: Modifier,
    parentHeightPx: MutableFloatState,
    scrollState: ScrollState,
    mutableInteractionSource: MutableInteractionSource,
    onConfirm: () -> Unit,
    focusManager: FocusManager,
    focus: MutableState<InputField>,
    cardCvc: String,
    focusRequester: FocusRequester,
    nFilterEvent: (SecureTextField, NFilterEvent) -> Unit,
    setCardCvc: (String) -> Unit,
    cardPwd: String,
    setCardPwd: (String) -> Unit,
    isValidCardNumber: () -> Boolean,
    cardNum1: String,
    cardNum2: String,
    cardNum3: String,
    cardNum4: String,
    onTextChanged: (Int, String) -> Unit,
    setCardNum1: (String) -> Unit,
    setCardNum2: (String) -> Unit,
    setCardNum3: (String) -> Unit,
    setCardNum4: (String) -> Unit,
    showErrorCvc: MutableState<Boolean>,
    showCvcHintBottomPopup: MutableState<Boolean>,
    initCvc: MutableState<Boolean>,
    showErrorPwd: MutableState<Boolean>,
    initPwd: MutableState<Boolean>,
    lastBottomPx: MutableFloatState,
    showErrorNumber: MutableState<Boolean>,
    isBottomPaddingEnabled: MutableState<Boolean>,
    isAmericanExpress: MutableState<Boolean>,
    fillCardNumberCompleted: MutableState<Boolean>,
    bottomPaddingDp: MutableState<Dp>,
) {
    // Recomputed on every recomposition from the BoxWithConstraints maxHeight. For example, a
    // maxHeight of 800.dp at density 2.0 stores 1600f.
    parentHeightPx.floatValue = with(density) {
        maxHeight.toPx()
    }
    Box(modifier = modifier) {
        // 스크롤 가능한 입력 영역
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 24.dp)
                .verticalScroll(scrollState)
                .noRippleClickable(mutableInteractionSource) {
                    // Tapping empty space in the column clears focus only once focus.value is past
                    // CARD_PASSWORD. At earlier steps, a tap leaves the current field focused.
                    if (focus.value > InputField.CARD_PASSWORD) focusManager.clearFocus()
                }
        ) {
            // 타이틀 문구에 들어가는 현재 포커스된 입력 항목 이름
            val cardNumberText = stringResource(R.string.m_pay_text_card_number)
            // remember has no key, so the card-number label is only the starting value. After
            // that, the title changes only when a field's onFocus callback writes its own name
            // here.
            var focusedFieldName by remember { mutableStateOf(cardNumberText) }

            ContentTitle(
                stringResource(R.string.m_pay_registration_auth_card_input_title, focusedFieldName)
            )

            // The CVC field is composed only once focus.value reaches CVC_NUMBER. It is placed
            // above the card number input, so newly revealed fields stack on top of the ones
            // already filled.
            if (focus.value >= InputField.CVC_NUMBER) {
                // CVC 정보 입력
                PasswordInput(
                    Modifier
                        .fillMaxWidth()
                        .background(Color.White),
                    cardCvc,
                    stringResource(R.string.m_pay_registration_auth_card_cvc_title),
                    placeHolderText = stringResource(R.string.m_pay_registration_auth_card_cvc_hint),
                    focusRequester = focusRequester,
                    error = showErrorCvc.value,
                    errorText = stringResource(R.string.m_pay_registration_auth_card_input_error),
                    isLimit = true,
                    maxInputSize = 3,
                    icon = painterResource(id = R.drawable.iconcvc),
                    onImageClick = {
                        showCvcHintBottomPopup.value = true
                    },
                    showNFilter = { event ->
                        nFilterEvent(SecureTextField.CARD_CVC, event)
                    },
                    onFocus = { isFocused, name ->
                        Logger.d(message = "onFocus.cardCvc : " + isFocused + " / " + cardCvc.length)
                        if (isFocused) {
                            // initCvc records that the field has been focused at least once.
                            // Without it, a blur event before the user ever entered the field
                            // would raise an error. Focusing also clears any error already shown.
                            initCvc.value = true
                            focusedFieldName = name
                            showErrorCvc.value = false
                        } else if (initCvc.value) {
                            // 포커스를 잃을 때 자릿수가 모자라면 에러 표시
                            showErrorCvc.value = cardCvc.length < SecureTextField.CARD_CVC.maxLength
                        }
                    },
                    onChanged = { setCardCvc(it) },
                )
                // A fixed 10-unit gap separates the CVC field from whatever comes below it.
                HeightSpacer(height = 10)
            }

            if (focus.value >= InputField.CARD_PASSWORD) {
                // The password field uses the same focusRequester as the CVC field and the card
                // number input, and the same focus-then-validate pattern as the CVC field.
                PasswordInput(
                    Modifier
                        .fillMaxWidth()
                        .background(Color.White),
                    cardPwd,
                    stringResource(id = R.string.m_pay_registration_auth_card_pwd_title),
                    placeHolderText = stringResource(R.string.m_pay_registration_auth_card_pwd_full_hint),
                    focusRequester = focusRequester,
                    error = showErrorPwd.value,
                    errorText = stringResource(R.string.m_pay_registration_auth_card_input_error),
                    isLimit = true,
                    maxInputSize = 4,
                    onImageClick = {},
                    showNFilter = { event ->
                        nFilterEvent(SecureTextField.CARD_PASSWORD, event)
                    },
                    onFocus = { isFocused, name ->
                        Logger.d(
                            message = "onFocus.cardPwd : " + isFocused + " / " + cardPwd.length + " / " +
                                focus.value.toString()
                        )
                        if (isFocused) {
                            // Sets the password field's first-focus flag, so the length check on
                            // blur runs only after the field has been entered once.
                            initPwd.value = true
                            focusedFieldName = name
                            showErrorPwd.value = false
                        } else if (initPwd.value) {
                            // An error shows when the entered length is below
                            // SecureTextField.CARD_PASSWORD.maxLength. For example, if maxLength
                            // were 4, leaving after three characters sets showErrorPwd to true and
                            // disables the confirm button.
                            showErrorPwd.value = cardPwd.length < SecureTextField.CARD_PASSWORD.maxLength
                        }
                    },
                    onChanged = { setCardPwd(it) }
                )
                // A fixed 10-unit gap keeps the password field apart from the card number input.
                HeightSpacer(height = 10)
            }

            // 카드 번호 입력창
            FullCardNumberInput(
                Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .onGloballyPositioned {
                        // Stores the bottom edge of the card number input, in pixels relative to
                        // its parent, every time its layout position changes.
                        lastBottomPx.floatValue = it.boundsInParent().bottom
                    },
                focusRequester,
                { isFocused, name ->
                    Logger.d(message = "onFocus.Number : " + isFocused + " / " + isValidCardNumber())
                    // The same callback handles both gaining and losing focus, and the isFocused
                    // flag picks the branch.
                    if (isFocused) {
                        focusedFieldName = name
                        if (focus.value >= InputField.CVC_NUMBER) {
                            // Extra bottom space is turned on only when the card number is
                            // refocused after the CVC step has been reached. That is the case
                            // where other fields sit above it.
                            isBottomPaddingEnabled.value = true
                        }
                    } else {
                        // Leaving the card number validates it through isValidCardNumber and
                        // always removes the extra bottom space.
                        showErrorNumber.value = !isValidCardNumber()
                        isBottomPaddingEnabled.value = false
                    }
                },
                {
                    // This callback re-runs the same validation without changing the padding or
                    // the title.
                    showErrorNumber.value = !isValidCardNumber()
                },
                cardNum1,
                cardNum2,
                cardNum3,
                cardNum4,
                stringResource(R.string.m_pay_registration_auth_card_input_card_number),
                showErrorNumber.value,
                stringResource(R.string.m_pay_registration_auth_card_input_error),
                { index, text ->
                    Logger.d(message = "onTextChange [" + index + "] : " + text.length)
                    // onTextChanged receives every chunk change first, before the matching
                    // per-chunk setter runs. An index outside 1 to 4 reaches only onTextChanged.
                    onTextChanged(index, text)
                    when (index) {
                        1 -> setCardNum1(text)
                        2 -> setCardNum2(text)
                        3 -> setCardNum3(text)
                        // Only the fourth chunk can mark the number as complete.
                        4 -> {
                            setCardNum4(text)
                            // 아메리칸 익스프레스는 마지막 덩어리가 3자리
                            if (text.length >= (if (isAmericanExpress.value) 3 else 4)) {
                                // The completion flag is only ever set here, never reset. For
                                // example, "123" in the last chunk completes an American Express
                                // number, while other cards need four characters.
                                fillCardNumberCompleted.value = true
                            }
                        }
                    }
                },
                { index, isCleared ->
                    if (index == 1 && isCleared) {
                        // When the first chunk reports it was cleared, both onTextChanged and
                        // setCardNum1 receive the value returned by STLcnt.STLcoo with these fixed
                        // arguments.
                        onTextChanged(
                            index,
                            STLcnt.STLcoo(1021903737, ByteArray(0), 2047228926, 289784555, -1647162760, false)
                        )
                        setCardNum1(STLcnt.STLcoo(1021903737, ByteArray(0), 2047228926, 289784555, -1647162760, false))
                    }
                    // Chunk 4 gets the same clear handling as chunk 1. Clears on chunks 2 and 3
                    // are not handled in this callback.
                    if (index == 4 && isCleared) {
                        onTextChanged(
                            index,
                            STLcnt.STLcoo(1021903737, ByteArray(0), 2047228926, 289784555, -1647162760, false)
                        )
                        setCardNum4(STLcnt.STLcoo(1021903737, ByteArray(0), 2047228926, 289784555, -1647162760, false))
                    }
                },
                { show, index ->
                    // 보안 키패드는 두 번째, 세 번째 덩어리에만 사용
                    val field = when (index) {
                        // Indexes 2 and 3 map to their own secure fields. Any other index is
                        // routed to DUMMY.
                        2 -> SecureTextField.CARD_NUMBER_2
                        3 -> SecureTextField.CARD_NUMBER_3
                        else -> SecureTextField.DUMMY
                    }
                    // show=true becomes NFilterEvent.SHOW and show=false becomes
                    // NFilterEvent.HIDE.
                    nFilterEvent(field, if (show) NFilterEvent.SHOW else NFilterEvent.HIDE)
                },
            )

            // Adds a spacer of bottomPaddingDp height while padding is enabled, so the column has
            // extra scrollable space below the card number input.
            if (isBottomPaddingEnabled.value) {
                Spacer(
                    modifier = Modifier.height(
                        bottomPaddingDp.value
                    )
                )
            }
        }

        // 하단 '확인' 버튼
        Basic56Button(
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 15.dp)
                .align(Alignment.BottomCenter)
                .fillMaxWidth(),
            text = stringResource(R.string.m_pay_confirm_text),
            enabled = (!(focus.value < InputField.COMPLETE || showErrorNumber.value || showErrorCvc.value || showErrorPwd.value)),
            onClick = { onConfirm() },
        )
    }
}
