/*
 * Shows a six-digit PIN entry screen for self-certification, where digits come from a secure
 * keypad managed through QuasarixPayNFilterViewModel and return to the screen as
 * uiState.passwordData. SelfCertifyPwScreen wires the view model and SelfCertifyActions into
 * callbacks, while SelfCertifyPwScreenContent draws the title, masked dots, error text and a
 * button for choosing another method. When the entered length reaches INPUT_MAX_LENGTH, the
 * content calls onComplete, which hides the keypad and asks actions to check the password. That
 * result comes back as validPassword and either ends input or reopens the keypad. The keypad's
 * reported top position flows into heightNFilter, so the content column is sized to the space
 * above it.
 */
package com.quasarix.monimopay.presentation.selfcertify.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quasarix.auth.domain.model.QuasarixPayPasswordValidData
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.monimopay.data.constant.MPayErrorCode
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.auth.cardnumber.data.SecureTextField
import com.quasarix.monimopay.presentation.common.component.TitleText
import com.quasarix.monimopay.presentation.common.component.defaultModifier
import com.quasarix.monimopay.presentation.main.util.noRippleClickable
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayNFilterViewModel
import com.quasarix.monimopay.presentation.selfcertify.model.data.SelfCertifyActions
import com.quasarix.monimopay.presentation.selfcertify.model.data.SelfCertifyUiState
import com.quasarix.monimopay.presentation.selfcertify.screen.unit.BottomSheetAuthMethodSelectUnit
import com.quasarix.util.compose.component.BottomSheetPopup
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.HeaderType
import com.quasarix.util.compose.component.IconTextButtonRight20
import com.quasarix.util.compose.component.IconTextButtonType
import com.quasarix.util.compose.component.MaskingPassword
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.data.NFilterEvent
import com.quasarix.util.compose.theme.Color_FF6060
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.quasarixTypography
import kotlinx.coroutines.flow.collectLatest
import unnamed.Logger
import unnamed.STLcnt

/**
 * Number of PIN digits; it sets both the dot count in MaskingPassword and the length at which
 * entry counts as complete.
 */
const val INPUT_MAX_LENGTH = 6

//region Composable Function
@Composable
fun SelfCertifyPwScreen(
    loading: PopupData,
    isActive: Boolean = false,
    uiState: SelfCertifyUiState,
    validPassword: QuasarixPayPasswordValidData,
    nFilterViewModel: QuasarixPayNFilterViewModel,
    actions: SelfCertifyActions,
    onSuccess: () -> Unit
) {
    //region Logic Function
    val context = LocalContext.current
    // Starts at DUMMY and changes only when the content reports a SHOW event.
    var nFilterType by remember { mutableStateOf(SecureTextField.DUMMY) }
    // Pixel offset taken from the first element of each topPosition pair; it stays 0 until the
    // first emission, which makes the content use its full measured height.
    var heightNFilter by remember { mutableIntStateOf(0) }
    // Opens the keypad for a field: its clear callback empties the stored password, and its
    // getText callback hands both password strings to actions, which is how typed digits reach
    // uiState.
    val showKeypad = { field: SecureTextField ->
        nFilterViewModel.showNFilterKeypad(
            textField = field,
            clear = { actions.clearPassword() },
            getText = { password1, password2 ->
                actions.updatePasswordData(password1, password2)
            }
        )
    }
    // Shared teardown for back, header close, dismiss and the C033 result: it clears the stored
    // password first, then hides the keypad.
    val finishVerification = {
        actions.clearPassword()
        nFilterViewModel.hideNFilter()
    }
    //endregion

    //region Effect
    // Back Handler
    BackHandler {
        // Back press takes the same path as the header close button, tearing down input before
        // calling onSuccess.
        finishVerification()
        onSuccess()
    }

    // NFilter 위치값 collect
    LaunchedEffect(Unit) { nFilterViewModel.topPosition.collectLatest { heightNFilter = it.first } }

    // 본인인증 설정 완료 결과 처리
    LaunchedEffect(validPassword) {
        // Runs again for each new validPassword; a successful result does nothing here.
        if (!validPassword.isSuccess) {
            // Error code C033 ends input, and any other non-null error reopens the keypad on the
            // PIN field for a retry while the message shows below the dots. A failure that carries
            // a null error triggers neither branch.
            if (validPassword.error?.code == MPayErrorCode.C033.code) {
                finishVerification()
            } else if (validPassword.error != null) {
                showKeypad(SecureTextField.SIMPLE_PASSWORD)
            }
        }
    }
    //endregion

    //region Content
    QuasarixScaffold(
        modifier = Modifier,
        popupData = loading.copy(isShow = isActive),
        screenInfo = QuasarixScreenInfo.SELF_CERTIFY_PASSWORD_INPUT,
        headerType = HeaderType.CLOSE_ONLY_TEXT,
        onHeaderEvent = {
            if (it == HeaderEventType.CLOSE) {
                finishVerification()
                onSuccess()
            }
        }
    ) {
        Column(modifier = defaultModifier) {
            // The error text is read straight from validPassword, so it stays on screen until a
            // new result replaces it.
            SelfCertifyPwScreenContent(
                inputTextLength = uiState.passwordData.password.length,
                error = validPassword.error?.message,
                height = heightNFilter,
                onNFilterEvent = { event, field ->
                    if (event == NFilterEvent.SHOW) {
                        // SHOW records the field and reopens the keypad; every other event clears
                        // the password before it is forwarded to the view model, so a HIDE also
                        // discards partial input.
                        nFilterType = field
                        showKeypad(field)
                    } else {
                        actions.clearPassword()
                        nFilterViewModel.setNFilter(event)
                    }
                },
                onComplete = {
                    nFilterViewModel.hideNFilter()
                    actions.reqSelfCertifyPwCheck(
                        STLcnt.STLcoo(117209132, ByteArray(0), 380197214, -339553225, 719393534, false),
                        STLcnt.STLcoo(117209132, ByteArray(0), 380197214, -339553225, 719393534, false)
                    )
                },
                onDismiss = { finishVerification() },
                onFingerPrintAuth = { actions.onFingerPrintAuth(context) },
            )
        }
    }
    //endregion
}

/**
 * Keeps only layout height and popup visibility as local state and reports everything else upward.
 * The effect keyed on inputTextLength fires onComplete when the length changes to six or more. For
 * example, typing the sixth digit triggers it once; recomposing with the same 6 does not.
 */
@Composable
private fun SelfCertifyPwScreenContent(
    inputTextLength: Int = 0,
    error: String? = null,
    height: Int = 0,
    onNFilterEvent: (NFilterEvent, SecureTextField) -> Unit,
    onComplete: () -> Unit,
    onDismiss: () -> Unit,
    onFingerPrintAuth: () -> Unit
) {
    //region Logic Function
    val interaction = remember { MutableInteractionSource() }
    // Needed to turn measured pixel sizes into dp inside onGloballyPositioned.
    val density = LocalDensity.current
    // Height of the inner column, recomputed after every layout pass from the outer size and the
    // keypad offset.
    var columnHeight by remember { mutableStateOf(0.dp) }
    // Controls the bottom sheet for picking another authentication method.
    var isSelectAuthMethodPopupShow by remember { mutableStateOf(false) }
    //endregion

    //region Effect
    // PIN 번호를 다 입력하면 onComplete 호출
    LaunchedEffect(inputTextLength) { if (inputTextLength >= INPUT_MAX_LENGTH) onComplete() }
    //endregion

    //region Content
    Column(
        modifier = defaultModifier
            .onGloballyPositioned {
                // Example: an outer height of 2000 px with a keypad offset of 800 gives 1200 px,
                // then converted to dp. When the offset is 0 or not smaller than the outer height,
                // the full outer height is used, so the result is never zero or negative.
                columnHeight = with(density) {
                    if (height < it.size.height) (it.size.height - height).toDp() else it.size.height.toDp()
                }
                // Debug log of the computed dp height, the raw outer pixels and the keypad offset,
                // written on each layout pass.
                Logger.d(message = "height: $columnHeight / ${it.size.height} / $height")
            }
            .noRippleClickable(interaction) { onDismiss() }
            .fillMaxWidth()
            .background(Color.White),
    ) {
        // Held at columnHeight so its visible area ends where the computed space ends; taller
        // content scrolls inside it.
        Column(
            modifier = Modifier
                .height(columnHeight)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState(), enabled = true),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Title Text
            TitleText(
                modifier = Modifier.padding(top = 40.dp),
                textAlign = TextAlign.Center,
                text = stringResource(R.string.selfcertify_pw_input_title)
            )

            HeightSpacer(height = 30)

            // Password Input Area
            MaskingPassword(
                modifier = Modifier.noRippleClickable(interaction) {
                    // HIDE is sent before SHOW, so the parent clears any partial PIN and then
                    // reopens the keypad from empty.
                    onNFilterEvent(NFilterEvent.HIDE, SecureTextField.SIMPLE_PASSWORD)
                    onNFilterEvent(NFilterEvent.SHOW, SecureTextField.SIMPLE_PASSWORD)
                },
                filled = inputTextLength,
                total = INPUT_MAX_LENGTH
            )

            // Error Area
            HeightSpacer(height = 20)
            // Rendered only when the parent passes a message; null leaves just the spacer above.
            error?.let {
                Text(
                    text = it,
                    color = Color_FF6060,
                    style = quasarixTypography.style1420Regular
                )
            }

            // Other Auth Button
            Spacer(Modifier.weight(1f))

            // Opens the method sheet, whose selection closes the sheet and then calls
            // onFingerPrintAuth.
            IconTextButtonRight20(
                modifier = Modifier.padding(bottom = 40.dp),
                type = IconTextButtonType.SECONDARY,
                text = stringResource(R.string.selfcertify_pay_pw_other_auth),
                painter = painterResource(R.drawable.icon_1_common_2_accordion_14_px_gray_right),
                onClick = { isSelectAuthMethodPopupShow = true },
            )
        }
    }

    // Both onSelect and onClose reset the flag before anything else, so the sheet leaves
    // composition on the next recomposition.
    if (isSelectAuthMethodPopupShow) {
        BottomSheetPopup(
            onDismiss = { isSelectAuthMethodPopupShow = false },
            content = {
                BottomSheetAuthMethodSelectUnit(
                    onSelect = {
                        isSelectAuthMethodPopupShow = false
                        onFingerPrintAuth()
                    },
                    onClose = { isSelectAuthMethodPopupShow = false }
                )
            }
        )
    }
    //endregion
}
//endregion

//region LifeCycle of Extend Composable Function or Preview
@Preview(showBackground = true, backgroundColor = 0xFFF1F1F1)
@Composable
fun PreviewSelfCertifyPwScreenContent() {
    // Uses the default length and height of 0, an error string from STLcnt.STLcoo, and the
    // trailing empty lambda as onFingerPrintAuth.
    SelfCertifyPwScreenContent(
        error = STLcnt.STLcoo(-1049229123, byteArrayOf(), -426977501, 377564986, -253876177, false),
        onNFilterEvent = { _, _ -> },
        onComplete = { },
        onDismiss = { },
    ) {
    }
}

//endregion
