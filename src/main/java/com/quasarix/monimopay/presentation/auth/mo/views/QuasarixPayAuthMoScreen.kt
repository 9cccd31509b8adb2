/*
 * Shows the mobile-phone SMS verification step of pay sign-up: a title, three numbered
 * instructions, a looping animation, two bullet notes and a bottom button that starts the SMS
 * request. The stateful wrapper collects popup and button state from the view model and hands
 * plain values plus a click callback to the stateless composable, which the preview can render
 * with defaults alone. A press logs a message and then calls the view model's SMS request with the
 * current context.
 */
package com.quasarix.monimopay.presentation.auth.mo.views

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.auth.mo.QuasarixPayAuthMoViewModel
import com.quasarix.monimopay.presentation.common.component.defaultModifier
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.component.BulletText
import com.quasarix.util.compose.component.HeaderType
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.NumberSubTitleText
import com.quasarix.util.compose.component.Popup
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.Color_F1F1F3
import com.quasarix.util.compose.theme.QuasarixTypography
import unnamed.Logger
import unnamed.STLcnt

/**
 * Wraps the stateless screen with view-model state. resetViewModel is only forwarded to
 * requestApiSmsAuth, while resetAuth only drives the scaffold's loading flag.
 */
@Composable
fun QuasarixPayAuthMoScreen(
    model : QuasarixPayAuthMoViewModel,
    resetViewModel: Boolean = false,
    resetAuth: Boolean = false,
) {
    // collectAsState turns each flow into Compose state, so every new popup or button value
    // emitted by the view model recomposes this screen.
    val popupData by model.popupUiState.collectAsState()
    val buttonState by model.buttonState.collectAsState()
    // The context is read during composition because the click lambda runs outside it and cannot
    // read LocalContext itself.
    val context = LocalContext.current
    // The click callback logs first and then requests the SMS, so the log entry is written before
    // the request starts.
    QuasarixPayAuthMo(
        popupData = popupData,
        buttonEnabled = buttonState,
        resetAuth = resetAuth,
        onSendSms = {
            Logger.log(message = STLcnt.STLcom(557245979, 606076026, -1191546499, byteArrayOf(), false))
            model.requestApiSmsAuth(context, resetViewModel)
        }
    )
}

/**
 * Stateless and driven only by its parameters. With the defaults there is no popup, the button is
 * enabled and no loading is shown.
 */
@Composable
fun QuasarixPayAuthMo(
    popupData: PopupData? = null,
    buttonEnabled : Boolean = true,
    resetAuth: Boolean = false,
    onSendSms: () -> Unit,
) {
    // The delegate yields null until the asset named by the STLcnt.STLcol result has loaded, and
    // LottieAnimation draws nothing while it is null.
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.Asset(
            STLcnt.STLcol(-224053656, 218233699, byteArrayOf(), 1998626703, false)
        )
    )
    // The popup is composed only while popupData is non-null, so it goes away as soon as the state
    // turns back to null.
    popupData?.let { Popup(popupData = it)  }

    // isLoading takes resetAuth, so the scaffold shows its loading state for as long as the caller
    // passes true.
    QuasarixScaffold(
        isLoading = resetAuth,
        headerType = HeaderType.ONLY_TEXT,
        screenInfo = QuasarixScreenInfo.PAYSIGNUP_MESSAGEVERIFICATION_AOS,
        useBottomContent = true,
        bottomContent = {
            Basic56Button(
                modifier = Modifier
                    .padding(horizontal = 20.dp, vertical = 15.dp)
                    .fillMaxWidth(),
                text = stringResource(id = R.string.m_pay_registration_auth_mo_send_sms),
                enabled = buttonEnabled,
                onClick = remember(onSendSms) {
                    {
                        // remember keyed on onSendSms keeps one click lambda across recompositions
                        // and replaces it only when a different callback instance arrives.
                        onSendSms()
                    }
                },
            )
        },
        content = {
            Column(
                modifier = defaultModifier.padding()
            ) {
                // weight(1f) gives this column all height left after the bottom notes, and
                // verticalScroll lets its content scroll when it is taller than that space.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1f)
                        .verticalScroll(rememberScrollState()),
                ) {
                    Text(
                        text = stringResource(id = R.string.m_pay_registration_auth_mo_title),
                        modifier = Modifier.padding(top = 40.dp, bottom = 20f.dp),
                        color = Color_0B0D0F,
                        style = QuasarixTypography.style2634Bold
                    )
                    // The three numbered instructions are shown in fixed order, numbered 1 to 3.
                    NumberSubTitleText(
                        number = 1,
                        text = stringResource(id = R.string.m_pay_registration_auth_mo_sub_title_1)
                    )
                    NumberSubTitleText(
                        number = 2,
                        text = stringResource(id = R.string.m_pay_registration_auth_mo_sub_title_2)
                    )
                    NumberSubTitleText(
                        number = 3,
                        text = stringResource(id = R.string.m_pay_registration_auth_mo_sub_title_3)
                    )
                    // iterations of Int.MAX_VALUE makes the animation loop for practical purposes
                    // forever, and restartOnPlay false stops it jumping back to the first frame
                    // when playback resumes.
                    LottieAnimation(
                        composition,
                        modifier = Modifier
                            .padding(bottom = 30f.dp, top = 20f.dp)
                            .size(312.dp, 266.dp)
                            .align(Alignment.CenterHorizontally),
                        restartOnPlay = false,
                        iterations = Int.MAX_VALUE,
                    )
                }

                // This column takes only its natural height, so the divider and notes stay below
                // the scroll area above the button.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(Alignment.Bottom),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Column {
                        HorizontalDivider(thickness = 1.dp, color = Color_F1F1F3)
                        BulletText(
                            text = stringResource(id = R.string.m_pay_registration_auth_mo_bottom_1),
                            modifier = Modifier.padding(top = 30f.dp)
                        )
                        BulletText(
                            text = stringResource(id = R.string.m_pay_registration_auth_mo_bottom_2),
                            modifier = Modifier.padding(top = 10.dp)
                        )
                    }
                }
            }
        },
    )
}

/**
 * The preview passes only a no-op click, which shows no popup, an enabled button and no loading
 * indicator.
 */
@Preview(showBackground = true)
@Composable
fun PreviewAuthMo() {
    QuasarixPayAuthMo(
        onSendSms = {}
    )
}
