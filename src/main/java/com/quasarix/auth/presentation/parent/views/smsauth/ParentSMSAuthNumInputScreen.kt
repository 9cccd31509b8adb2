/*
 * Renders the parent SMS verification step: a countdown row with an extension button, a code input
 * field and a retry row, all drawn from SmsUiState and flags passed in by the caller. The only
 * local state is whether extension is enabled, which follows uiState.isTimeOver. The caller owns
 * keyboard visibility through isShowKeyBoard and onShowKeyBoard. A retry tap reports false, and
 * the effect keyed on that flag later hides the keyboard and reports true. While showProgress is
 * true the retry row ignores taps and shows a looping Lottie animation instead of its icon and
 * label.
 */
package com.quasarix.auth.presentation.parent.views.smsauth

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quasarix.auth.presentation.R
import com.quasarix.auth.presentation.parent.model.SmsUiState
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.util.compose.component.AuthNumInputField
import com.quasarix.util.compose.component.ButtonType
import com.quasarix.util.compose.component.ContentTitle
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.UtilityButton32
import com.quasarix.util.compose.theme.color_0068FF
import com.quasarix.util.compose.theme.color_868A93
import com.quasarix.util.compose.theme.quasarixTypography
import com.quasarix.util.compose.theme.noRippleClickable
import kotlinx.coroutines.delay
import unnamed.Logger
import unnamed.STLcnt

/**
 * The data argument goes straight to the scaffold's popup. The smsNoEvent callback receives each
 * string that AuthNumInputField emits, unchanged.
 */
@Composable
fun ParentSMSAuthNumInputScreen(
    data: PopupData?,
    uiState: SmsUiState,
    showProgress: Boolean,
    isShowKeyBoard: Boolean,
    onShowKeyBoard: (Boolean) -> Unit,
    onExtension: () -> Unit,
    onBack: () -> Unit,
    smsNoEvent: (String) -> Unit,
    onRetry: () -> Unit
) {
    // Starts true, so extension is usable before the time-over effect runs. After that it is
    // always the inverse of uiState.isTimeOver.
    var isShowExtension by remember { mutableStateOf(true) }
    // Used only by the retry row's click handler, kept apart from the background's source so their
    // interactions stay separate.
    val interactionSource = remember { MutableInteractionSource() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val focusClearInteractionSource = remember { MutableInteractionSource() }


    // Loaded once from the asset whose name STLcnt.STLcoo returns. It is drawn only while
    // showProgress is true.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.Asset(
            STLcnt.STLcoo(-146296497, byteArrayOf(), -1562543396, -1333908370, -1815093947, false)
        )
    )

    // Keyed on isTimeOver, so it reruns only when that value changes. For example, isTimeOver
    // turning true sets isShowExtension to false and disables the extension button.
    LaunchedEffect(uiState.isTimeOver) {
        isShowExtension = !uiState.isTimeOver
    }

    // Logs on every recomposition of this screen, not only when isShowKeyBoard changes.
    Logger.log(
        STLcnt.STLcoh(-600788933, byteArrayOf(), -1743889436, false),
        "isShowKeyBoard = $isShowKeyBoard"
    )

    // Does nothing while the flag is true. When a retry tap sets it to false, it waits 2000 ms,
    // hides the keyboard again, waits 1000 ms more and then reports true, about 3 s in total. If
    // the flag changes before that, Compose cancels this coroutine and the remaining steps are
    // skipped.
    LaunchedEffect(isShowKeyBoard) {
        if(isShowKeyBoard) {
            return@LaunchedEffect
        }

        delay(2000)
        keyboardController?.hide()
        delay(1000)
        onShowKeyBoard(true)
    }

    // Only HeaderEventType.BACK is acted on; every other header event returns early without a
    // callback.
    QuasarixScaffold(
        data = data,
        showProgress = showProgress,
        screenInfo = QuasarixScreenInfo.VERIFICATION_MOBILEVERIFICATION_NUMBERINPUT,
        onHeaderEvent = {
            if (it != HeaderEventType.BACK) {
                return@QuasarixScaffold
            }
            onBack()
        }
    ) {
        // A tap on the column background clears focus, which takes focus away from the input
        // field.
        Column(
            modifier = Modifier.noRippleClickable(
                interactionSource = focusClearInteractionSource
            ) {
                focusManager.clearFocus()
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ContentTitle(title = stringResource(id = R.string.auth_sms_num_input_title))

            //region 타이머 시간
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.icon_common_16_px_time_gray),
                    contentDescription = STLcnt.STLcoj(byteArrayOf(), -1735637814, -1114286448, 202891382, false),
                    modifier = Modifier.size(16.dp)
                )
                Spacer(modifier = Modifier.width(4.dp))
                // The fixed 45 dp width keeps the extension button in place however long the
                // remainTime text is.
                Text(
                    modifier = Modifier.width(45.dp),
                    text = uiState.remainTime,
                    color = color_868A93,
                    style = quasarixTypography.style1420Regular
                )
                Spacer(modifier = Modifier.width(7.dp))
                // Both enabled and the check inside onClick read isShowExtension, so onExtension
                // fires only while time is not over.
                UtilityButton32(
                    modifier = Modifier.width(73.dp),
                    text = stringResource(R.string.auth_sms_num_input_extension_time),
                    type =  ButtonType.SECONDARY,
                    enabled = isShowExtension,
                    onClick = { isClicked ->
                        if(isShowExtension) onExtension()
                    }
                )
            }
            //endregion

            AuthNumInputField(smsNo = uiState.smsNo, onEvent = { smsNoEvent(it) })

            // Computed before the row so the semantics block can give TalkBack the same text as
            // the visible label.
            val retryDescription = if (uiState.isRetry) {
                stringResource(R.string.auth_sms_num_input_retry_complete)
            } else {
                stringResource(R.string.auth_sms_num_input_retry)
            }

            // The whole row is the tap target for retry, and its semantics expose it to
            // accessibility services as a single button.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 30.dp)
                    .noRippleClickable(
                        interactionSource = interactionSource
                    ) {
                        //전송 중에는 클릭이 동작안되도록 예외처리
                        if (showProgress) {
                            return@noRippleClickable
                        }

                        // This order matters: hiding the keyboard and reporting false starts the
                        // delayed keyboard effect above, and only then is onRetry asked to resend.
                        keyboardController?.hide()
                        onShowKeyBoard(false)
                        onRetry()
                    }
                    .semantics {
                        //region TalkBack
                        role = Role.Button
                        contentDescription = retryDescription
                        //endregion
                    },
                verticalAlignment = Alignment.Top
            ) {
                // During sending the animation replaces both the icon and the label, so the row
                // has no visible text until showProgress is false again.
                if (showProgress) {
                    LottieAnimation(
                        composition = composition,
                        modifier = Modifier
                            .size(30.dp, 30.dp),
                        iterations = LottieConstants.IterateForever,
                    )
                } else {
                    // Shows the gray completion icon from the common module once uiState.isRetry
                    // is true, and the blue refresh icon otherwise.
                    Image(
                        painter = painterResource(
                            id = if (uiState.isRetry) {
                                com.quasarix.common.R.drawable.common_5_24_px_complete_gray
                            } else {
                                R.drawable.icon_common_24_px_refresh_blue
                            },
                        ),
                        contentDescription = STLcnt.STLcoj(byteArrayOf(), -1735637814, -1114286448, 202891382, false),
                        modifier = Modifier.size(24.dp)
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                    // Same condition as the icon: the label turns gray with the completion text
                    // after a retry and is blue while a retry is still offered.
                    Text(
                        text = if (uiState.isRetry) {
                            stringResource(R.string.auth_sms_num_input_retry_complete)
                        } else {
                            stringResource(R.string.auth_sms_num_input_retry)
                        },
                        color = if (uiState.isRetry) {
                            color_868A93
                        } else {
                            color_0068FF
                        },
                        style = quasarixTypography.style1824Regular
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun ParentSMSAuthNumInputScreenPreview() {
    // Fills every argument with values returned by STLcnt calls and no-op callbacks, so the screen
    // can render without a view model. The four SmsUiState arguments are passed by position.
    ParentSMSAuthNumInputScreen(
        data = PopupData(
            isVisible = STLcnt.STLcoo(-1656275537, byteArrayOf(), -896685933, -354208646, -88160323, false).toInt() > 1,
            message = STLcnt.STLcoh(-646463064, byteArrayOf(), 291152771, false),
            confirmText = STLcnt.STLcoh(-646463064, byteArrayOf(), 291152771, false),
        ),
        uiState = SmsUiState(
            STLcnt.STLcon(byteArrayOf(), 1174868884, -1939730320, -1699804283, 734469511, false),
            STLcnt.STLcom(1712250856, -1329339757, -1659703000, byteArrayOf(), false),
            STLcnt.STLcoi(919176190, 1535289117, byteArrayOf(), false).toInt() > 0,
            STLcnt.STLcoi(919176190, 1535289117, byteArrayOf(), false).toInt() > 0
        ),
        showProgress = STLcnt.STLcoo(-1656275537, byteArrayOf(), -896685933, -354208646, -88160323, false).toInt() > 1,
        isShowKeyBoard = STLcnt.STLcoo(-1656275537, byteArrayOf(), -896685933, -354208646, -88160323, false).toInt() > 1,
        onShowKeyBoard = {},
        onExtension = {},
        onBack = {},
        smsNoEvent = { numStr -> },
        onRetry = {}
    )
}
