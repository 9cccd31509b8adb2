/*
 * Renders the SMS code entry step of phone verification: a countdown row with an extend-time
 * button, the code input field, and a retry-send row that switches to a looping animation while a
 * request is running. Data comes in only through parameters and every user action goes out through
 * callbacks, so the caller owns the code, the timer text and the retry and progress flags. The
 * only local state is whether extension is allowed, and it follows isTimeOver. Tapping retry hides
 * the keyboard and reports false through onShowKeyBoard; the keyboard effect then reopens it and
 * reports true, so the caller must pass that flag back as isShowKeyBoard for the cycle to run.
 */
package com.quasarix.auth.presentation.phone.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quasarix.auth.presentation.R
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.util.compose.component.AuthNumInputField
import com.quasarix.util.compose.component.ButtonType
import com.quasarix.util.compose.component.ContentTitle
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.UtilityButton32
import com.quasarix.util.compose.theme.Color_0068FF
import com.quasarix.util.compose.theme.Color_868A93
import com.quasarix.util.compose.theme.QuasarixTypography
import com.quasarix.util.compose.theme.noRippleClickable
import unnamed.StringDecoder
import kotlinx.coroutines.delay

@Composable
fun SMSAuthNumInputScreen(
    smsNo: String,
    remainTime: String,
    data: PopupData,
    isRetry : Boolean,
    isTimeOver: Boolean,
    showProgress: Boolean,
    isShowKeyBoard: Boolean,
    onShowKeyBoard :(Boolean) -> Unit,
    smsNoEvent: (String) -> Unit,
    onExtension : () -> Unit,
    onBack : () -> Unit,
    onRetry : () -> Unit,
) {
    // Starts true, so the extension button is enabled on first composition; the isTimeOver effect
    // below resets it, for example isTimeOver=true makes it false and disables the button.
    var isShowExtension by remember { mutableStateOf(true) }
    // Remembered so the retry row keeps the same interaction source across recompositions; the
    // column uses its own separate source.
    val interactionSource = remember { MutableInteractionSource() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val focusClearInteractionSource = remember { MutableInteractionSource() }
    // The Lottie composition is loaded from an app asset here but is only drawn while showProgress
    // is true.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.Asset(StringDecoder.decode(1260354558, -173571014, -1271823186, byteArrayOf(), -225306838, false))
    )

    // Keyed on isTimeOver, so it reruns only when the flag changes and keeps isShowExtension its
    // inverse; if the caller sets isTimeOver back to false, extension is enabled again.
    LaunchedEffect(isTimeOver) {
        isShowExtension = !isTimeOver
    }


    // Re-shows the keyboard a moment after it was hidden
    LaunchedEffect(isShowKeyBoard){
        // Only the hidden state starts the sequence: 2000 ms after false arrives the keyboard is
        // shown, and 1000 ms later true is reported. If isShowKeyBoard changes during either
        // delay, LaunchedEffect cancels this coroutine and the remaining steps are skipped. When
        // keyboardController is null only the callback runs.
        if(!isShowKeyBoard){
            delay(2000)
            keyboardController?.show()
            delay(1000)
            onShowKeyBoard.invoke(true)
        }
    }

    QuasarixScaffold(
        data = data,
        onHeaderEvent = { eventType ->
            if (eventType == HeaderEventType.BACK) {
                // Only BACK header events are forwarded; every other header event type is ignored.
                onBack.invoke()
            }
        },
        screenInfo = QuasarixScreenInfo.VERIFICATION_MOBILEVERIFICATION_NUMBERINPUT,
        isLoading = showProgress
    ) {
        // A tap on any area of the column that does not handle it clears focus, which takes focus
        // away from the code input.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .noRippleClickable(
                    interactionSource = focusClearInteractionSource,
                    onClick = {
                        focusManager.clearFocus()
                    },
                )
        ) {
            ContentTitle(title = stringResource(R.string.auth_sms_num_input_title))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(32.dp), verticalAlignment = Alignment.CenterVertically
            ){
                // The clock icon carries the spoken time description with remainTime filled in,
                // while the visible text beside it is removed from semantics, so screen readers
                // announce the time once.
                Image(
                    painter = painterResource(id = R.drawable.icon_common_16_px_time_gray),
                    contentDescription = stringResource(id = R.string.auth_sms_num_input_time, remainTime),
                    modifier = Modifier.size(16.dp))
                Spacer(modifier = Modifier.width(4.dp))
                // The fixed 45dp width keeps the extension button in the same place whatever the
                // length of remainTime.
                Text(
                    text = remainTime,
                    style = QuasarixTypography.style1420Regular,
                    color = Color_868A93,
                    modifier = Modifier
                        .width(45.dp)
                        .clearAndSetSemantics { }
                )
                Spacer(modifier = Modifier.width(7.dp))
                val extensionDisableText = stringResource(R.string.auth_sms_extension_time_disable)
                // onClick checks isShowExtension again, so onExtension is called only in the same
                // state that enables the button.
                UtilityButton32(
                    modifier = Modifier
                        .width(73.dp)
                        .semantics {
                            // When extension is unavailable the button announces the
                            // disable-reason string; otherwise it gets a fixed description.
                            contentDescription = if (!isShowExtension) extensionDisableText else StringDecoder.decode(1278384, byteArrayOf(), -1080179509, false)
                        },
                    text = stringResource(R.string.auth_sms_num_input_extension_time),
                    type = ButtonType.SECONDARY,
                    enabled = isShowExtension,
                    onClick = {
                        if (isShowExtension) onExtension()
                    }
                )
            }
            // Each code the field emits goes to smsNoEvent, and the value shown is whatever the
            // caller passes back as smsNo.
            AuthNumInputField(
                smsNo = smsNo,
                onEvent = { code ->
                    smsNoEvent.invoke(code)
                }
            )
            // Read once here so the whole retry row can be announced as retry or retry-complete
            // depending on isRetry.
            val retryText = if (isRetry) stringResource(R.string.auth_sms_num_input_retry_complete) else stringResource(R.string.auth_sms_num_input_retry)
            // The entire row is one clickable target with the Button role, so accessibility
            // services treat icon and label as a single control.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 30.dp)
                    .noRippleClickable(
                        interactionSource = interactionSource,
                        onClick = {
                            if (!showProgress) {
                                // Runs only while showProgress is false, so taps during a request
                                // are ignored. The order is: hide the keyboard, report false
                                // (which starts the re-show effect once the caller passes it
                                // back), then call onRetry.
                                keyboardController?.hide()
                                onShowKeyBoard.invoke(false)
                                onRetry()
                            }
                        }
                    )
                    .semantics {
                        contentDescription = retryText
                        role = Role.Button
                    },
                verticalAlignment = Alignment.Top
            ) {
                // While a request is in progress the animation replaces the icon and label and
                // loops Integer.MAX_VALUE times.
                if(showProgress){
                    LottieAnimation(
                        composition = composition,
                        modifier = Modifier.size(30.dp),
                        iterations = Integer.MAX_VALUE
                    )
                }else{
                    // When isRetry is true the icon is the gray complete mark from the common
                    // module and the label is gray; otherwise the icon is the blue refresh image
                    // and the label is blue.
                    val imageResource = if (isRetry) com.quasarix.common.R.drawable.common_5_24_px_complete_gray else R.drawable.icon_common_24_px_refresh_blue
                    Image(
                        painter = painterResource(id =imageResource),
                        contentDescription = StringDecoder.decode(1278384, byteArrayOf(), -1080179509, false),
                        modifier = Modifier.size(24.dp),
                        )
                    Spacer(modifier = Modifier.width(10.dp))
                    Text(
                        text = if (isRetry) stringResource(R.string.auth_sms_num_input_retry_complete) else stringResource(R.string.auth_sms_num_input_retry),
                        style = QuasarixTypography.style1824Regular,
                        color = if (isRetry) Color_868A93 else Color_0068FF
                    )
                }
            }
        }
    }
}

/**
 * Preview of the retry-complete state with the popup hidden and every callback a no-op.
 */
@Composable
private fun SMSAuthNumInputScreenPreview() {
    SMSAuthNumInputScreen(
        smsNo = StringDecoder.decode(-1100909262, -419834917, byteArrayOf(), 1730773062, -1749937427, false),
        remainTime = StringDecoder.decode(1027384430, 533733241, -314256106, byteArrayOf(), -1899290258, false),
        data = PopupData(
            isShow = false,
            bodyText = StringDecoder.decode(-1621079849, 553709060, 221289313, byteArrayOf(), -368056038, false),
            positiveText = StringDecoder.decode(-1621079849, 553709060, 221289313, byteArrayOf(), -368056038, false)
        ),
        isRetry = true,
        isTimeOver = false,
        showProgress = false,
        isShowKeyBoard = false,
        onShowKeyBoard = {},
        smsNoEvent = {},
        onExtension = {},
        onBack = {},
        onRetry = {},
    )
}
