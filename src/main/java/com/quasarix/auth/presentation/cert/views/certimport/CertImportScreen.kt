/*
 * Renders the certificate import screen: three numbered instruction steps, then a grey panel where
 * the user types an authentication number split into two four-character fields, with a QR code
 * shortcut and a confirm button. All input state is hoisted: the caller passes the two field
 * values in and receives every edit through setAuthNumber1 and setAuthNumber2, so the screen only
 * derives flags from what it is given. Focus moves between the two fields as each fills or
 * empties. Two launched effects tie focus and keyboard visibility to the IME state and to the
 * completeness of the number.
 */
package com.quasarix.auth.presentation.cert.views.certimport

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quasarix.auth.presentation.R
import com.quasarix.auth.presentation.cert.views.screen.unit.ToolTipForScan
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.util.compose.component.FormattedInput
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.InlineButton
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.Color_0068FF
import com.quasarix.util.compose.theme.Color_FFFFFF
import com.quasarix.util.compose.theme.Color_868A93
import com.quasarix.util.compose.theme.Color_9095A1
import com.quasarix.util.compose.theme.Color_B4B9C3
import com.quasarix.util.compose.theme.Color_00FFFFFF
import com.quasarix.util.compose.theme.Color_F1F1F3
import com.quasarix.util.compose.theme.Color_F7F8F9
import com.quasarix.util.compose.theme.QuasarixTypography

import unnamed.StringDecoder

/**
 * Stateless apart from remembered focus requesters and an interaction source. The caller must keep
 * authNumber1 and authNumber2 in state and write back the values delivered through the setters,
 * otherwise typing shows no change. WindowInsets.isImeVisible is experimental, which is why
 * ExperimentalLayoutApi is opted into.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CertImportScreen(
    info: QuasarixScreenInfo = QuasarixScreenInfo.SETTING_MAIN_CERTIFICATEMANAGEGET,
    showHeader: Boolean = false,
    data: PopupData?,
    showProgress: Boolean = false,
    authNumber1: String,
    authNumber2: String,
    showTooltipScan: Boolean,
    onBack: () -> Unit,
    onConfirm: () -> Unit,
    onQrCode: () -> Unit,
    setAuthNumber1: (String) -> Unit,
    setAuthNumber2: (String) -> Unit,
) {
    // Confirm is allowed only when the joined text is exactly 8 characters long. For example
    // "1234" plus "5678" gives 8 and enables it, while "1234" plus "567" gives 7 and does not.
    // Each field is passed maxLength = 4.
    val isEnableConfirm = authNumber1.plus(authNumber2).length == 8
    // The dash and the second field appear once the first part reaches 4 characters, or once the
    // second part holds anything. This keeps the second field visible while the user deletes back
    // through it.
    val isDashVisible = authNumber1.length == 4 || authNumber2.isNotEmpty()
    val focusManager = LocalFocusManager.current
    val isKeyboardOpen = WindowInsets.isImeVisible
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusRequester1 = remember { FocusRequester() }
    val focusRequester2 = remember { FocusRequester() }
    // Re-runs whenever keyboard visibility flips. When the keyboard is dismissed, focus is cleared
    // so no field stays focused without a keyboard.
    LaunchedEffect(isKeyboardOpen) {
        if (!isKeyboardOpen)
            focusManager.clearFocus()
    }
    // Keyed only on isEnableConfirm, so it fires when the number becomes complete (or stops being
    // complete). At that moment it hides the keyboard if it is showing. keyboardController may be
    // null, hence the safe call.
    LaunchedEffect(isEnableConfirm) {
        if (isEnableConfirm && isKeyboardOpen)
            keyboardController?.hide()
    }
    // A single remembered source, passed with indication = null below, so tapping the background
    // gives no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    
    // imePadding shrinks the content area by the keyboard height. Together with the scrolling
    // column, this keeps the input panel reachable while typing.
    QuasarixScaffold(
        modifier = Modifier
            .fillMaxSize()
            .imePadding(),
        data = data,
        info = info,
        showProgress = showProgress,
        onHeaderEvent = { event ->
            if (event == HeaderEventType.BACK) onBack()
        }
    ) {
    
        // The whole body scrolls vertically. Tapping any empty part of it clears focus from the
        // input fields.
        Column(
            Modifier
                .verticalScroll(rememberScrollState())
                .clickable(
                    interactionSource = interactionSource,
                    indication = null
                ) {
                    focusManager.clearFocus()
                }
        ) {
            Spacer(Modifier.height(40.dp))
            Text(
                modifier = Modifier.padding(start = 24.dp, end = 24.dp),
                text = stringResource(R.string.cert_import_text_1),
                style = QuasarixTypography.style1824Bold,
                color = Color_0B0D0F
            )
            Spacer(Modifier.height(22.dp))
            // First numbered step. The 24dp badge with 12dp corner radius is a circle, because the
            // radius is half the side.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, end = 24.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ){
                Box(
                    modifier = Modifier
                        .size(24.dp)
                        .background(Color_0068FF, RoundedCornerShape(12.dp)),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(R.string.cert_import_text_num_1),
                        style = QuasarixTypography.style1420Bold,
                        color = Color_FFFFFF
                    )
                }
                Spacer(Modifier.width(20.dp))
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.cert_import_step1_1),
                        style = QuasarixTypography.style1624Regular,
                        color = Color_0B0D0F
                    )
                    Text(
                        text = stringResource(R.string.cert_import_step1_2),
                        style = QuasarixTypography.style1624Bold,
                        color = Color_0B0D0F
                    )
                }
            }
            Spacer(Modifier.height(22.dp))
            // Second step, with the same badge layout. Its second line joins a bold and a regular
            // string side by side in a Row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, end = 24.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ){
                Box(
                    modifier = Modifier
                        .size(24.dp)
                        .background(Color_0068FF, RoundedCornerShape(12.dp)),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(R.string.cert_import_text_num_2),
                        style = QuasarixTypography.style1420Bold,
                        color = Color_FFFFFF
                    )
                }
                Spacer(Modifier.width(20.dp))
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.cert_import_step2_1),
                        style = QuasarixTypography.style1624Regular,
                        color = Color_0B0D0F
                    )
                    Row {
                        Text(
                            text = stringResource(R.string.cert_import_step2_2),
                            style = QuasarixTypography.style1624Bold,
                            color = Color_0B0D0F
                        )
                        Text(
                            text = stringResource(R.string.cert_import_step2_3),
                            style = QuasarixTypography.style1624Regular,
                            color = Color_0B0D0F
                        )
                    }
                }
            }
            Spacer(Modifier.height(22.dp))
            // Third step. It has two lines, and each starts with a bold text in Color_0068FF
            // followed by regular text.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, end = 24.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ){
                Box(
                    modifier = Modifier
                        .size(24.dp)
                        .background(Color_0068FF, RoundedCornerShape(12.dp)),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(R.string.cert_import_text_num_3),
                        style = QuasarixTypography.style1420Bold,
                        color = Color_FFFFFF
                    )
                }
                Spacer(Modifier.width(20.dp))
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.cert_import_step3_1),
                        style = QuasarixTypography.style1624Regular,
                        color = Color_0B0D0F
                    )
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = stringResource(R.string.cert_import_step3_2),
                            style = QuasarixTypography.style1624Bold,
                            color = Color_0068FF
                        )
                        Text(
                            text = stringResource(R.string.cert_import_step3_3),
                            style = QuasarixTypography.style1624Regular,
                            color = Color_0B0D0F
                        )
                    }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = stringResource(R.string.cert_import_step3_4),
                            style = QuasarixTypography.style1624Bold,
                            color = Color_0068FF
                        )
                        Text(
                            text = stringResource(R.string.cert_import_step3_5),
                            style = QuasarixTypography.style1624Regular,
                            color = Color_0B0D0F
                        )
                    }
                }
            }
            Spacer(Modifier.height(30.dp))
            // Grey 177dp-tall input panel inset 20dp from each side. Its children overlay one
            // another, aligned by their own align modifiers.
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(177.dp)
                    .padding(start = 20.dp, end = 20.dp)
                    .background(Color_F7F8F9, RoundedCornerShape(20.dp)),
                contentAlignment = Alignment.TopStart
            ) {
    
                // The scan tooltip is anchored at the panel's top-end corner, and its visibility
                // is driven entirely by showTooltipScan.
                ToolTipForScan(
                    modifier = Modifier.align(Alignment.TopEnd),
                    visible = showTooltipScan
                )
                // The 82dp input area starts 24dp below the panel top. Inside it, the small label,
                // the fields, the large placeholder, the underline and the QR button are stacked
                // in one Box.
                Box(
                    Modifier
                        .padding(top = 24.dp)
                        .fillMaxWidth()
                        .height(82.dp),
                    contentAlignment = Alignment.TopStart
                ){
                    // Small label, shown whenever the keyboard is open or either part has text.
                    // This is the exact complement of the condition for the large placeholder
                    // below, so exactly one of the two is shown.
                    if (isKeyboardOpen || authNumber1.isNotEmpty() || authNumber2.isNotEmpty())
                    Text(
                        modifier = Modifier.padding(start = 24.dp, end = 24.dp),
                        text = stringResource(R.string.cert_import_text_auth_number_2),
                        style = QuasarixTypography.style1416Regular,
                        color = Color_868A93
                    )
                    Row(
                        modifier = Modifier.fillMaxSize(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ){
                        // First part of the number. Before the dash appears it is 150dp wide and
                        // alone in the row; afterwards it shrinks to 52dp to sit beside the second
                        // part.
                        FormattedInput(
                            modifier = Modifier
                                .padding(start = 20.dp)
                                .width(if (isDashVisible) 52.dp else 150.dp),
                            value = authNumber1,
                            maxLength = 4,
                            focusRequester = focusRequester1,
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Number,
                                imeAction = ImeAction.Next
                            ),
                            onValueChange = { authNumber ->
                                setAuthNumber1(authNumber)
                                // The first part is complete: move on to the second field
                                if (authNumber.length == 4) {
                                    focusRequester2.requestFocus()
                                }
                            },
                        )
    
                        // The dash always takes 8 + 10 + 8 = 26dp of width. Hiding it only
                        // switches its colour to Color_00FFFFFF, so the first field does not shift
                        // when the dash appears.
                        Spacer(modifier = Modifier
                                .padding(start = 8.dp, end = 8.dp)
                                .width(10.dp)
                                .height(2.dp)
                                .background(
                                    if(isDashVisible) Color_B4B9C3 else Color_00FFFFFF
                                ))
    
                        // Second part of the number. Its width is 0dp until isDashVisible, which
                        // keeps it out of sight while the first part has fewer than 4 characters
                        // and the second is empty.
                        FormattedInput(
                            modifier = Modifier.width(if (isDashVisible) 52.dp else 0.dp),
                            value = authNumber2,
                            maxLength = 4,
                            focusRequester = focusRequester2,
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Number,
                                imeAction = ImeAction.Done
                            ),
                            onValueChange = { authNumber ->
                                setAuthNumber2(authNumber)
                                // The second part was cleared: go back to the first field
                                if (authNumber.isEmpty()) {
                                    focusRequester1.requestFocus()
                                }
                            },
                            onKeyPressed = { keyEvent ->
                                if (keyEvent.key == Key.Backspace && authNumber2.isEmpty()) {
                                    focusRequester1.requestFocus()
                                    true
                                } else {
                                    false
                                }
                            },
                        )
    
                    }
                    // Large placeholder, shown only while the keyboard is closed and both parts
                    // are empty. It sits 29.5dp above the bottom of the 82dp area.
                    if (!isKeyboardOpen && authNumber1.isEmpty() && authNumber2.isEmpty())
                    Text(
                        modifier = Modifier
                            .padding(start = 24.dp, end = 24.dp)
                            .padding(bottom = 29.5.dp)
                            .align(Alignment.BottomStart),
                        text = stringResource(R.string.cert_import_text_auth_number),
                        style = QuasarixTypography.style2024Regular,
                        color = Color_9095A1
                    )
                    // Underline 19dp above the bottom of the input area. It turns Color_0068FF
                    // while the keyboard is open and is Color_F1F1F3 otherwise.
                    Spacer(
                        modifier = Modifier
                            .padding(bottom = 19.dp)
                            .padding(start = 20.dp, end = 20.dp)
                            .fillMaxWidth()
                            .height(2.dp)
                            .background(if (isKeyboardOpen) Color_0068FF else Color_F1F1F3)
                            .align(Alignment.BottomCenter)
                    )
                    // QR shortcut at the top-end of the input area, 24dp down and 33dp in from the
                    // right. Tapping it only calls onQrCode.
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(top = 24.dp, end = 33.dp)
                            .clickable {
                                onQrCode()
                            }
                    ) {
                        // The composition is loaded from an app asset whose path is produced at
                        // runtime by StringDecoder.decode.
                        val composition by rememberLottieComposition(
                            LottieCompositionSpec.Asset(
                                StringDecoder.decode(-2093358806, 1183875647, 1924012529, byteArrayOf(), false)
                            )
                        )
                        // Iterations set to Int.MAX_VALUE keeps the icon animation repeating for
                        // as long as the screen is shown.
                        LottieAnimation(
                            composition = composition,
                            modifier = Modifier.size(22.dp, 24.dp),
                            iterations = Int.MAX_VALUE
                        )
                    }
                }
                // Confirm button, 130dp wide and 24dp above the panel's bottom edge. It is drawn
                // enabled only when the number is 8 characters long. The click handler checks
                // isEnableConfirm again before calling onConfirm.
                InlineButton(
                    modifier = Modifier
                        .padding(bottom = 24.dp)
                        .width(130.dp)
                        .align(Alignment.BottomCenter),
                    text = stringResource(R.string.btn_ok),
                    enabled = isEnableConfirm,
                    onClick = {
                        if (isEnableConfirm) onConfirm()
                    }
                )
            }
            // Bottom spacing below the panel, so it does not sit flush against the end of the
            // scrollable content.
            Spacer(Modifier.height(40.dp))
        }
    }
}
