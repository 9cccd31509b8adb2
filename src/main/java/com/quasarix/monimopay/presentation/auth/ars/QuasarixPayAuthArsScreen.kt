/*
 * Drives a phone-call (ARS) verification step. QuasarixPayAuthArsScreen collects the view model's
 * uiState and nextStep flows and passes them to the stateless QuasarixPayAuthArs, then maps its
 * button events back to view model calls. On first composition it asks the view model for the
 * number to display. When the state becomes CALLING, it asks the view model to switch to the
 * completion UI. When nextStep becomes SUCCESS or CANCEL, it reports the result once through
 * onComplete. The retry limit is counted here, in composition state, not in the view model.
 */
package com.quasarix.monimopay.presentation.auth.ars

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.auth.ars.data.ARSAuthState
import com.quasarix.monimopay.presentation.auth.ars.data.EventType
import com.quasarix.monimopay.presentation.common.data.NextStep
import com.quasarix.util.compose.component.BulletText
import com.quasarix.util.compose.component.ButtonType
import com.quasarix.util.compose.component.ContentTitle
import com.quasarix.util.compose.component.HeaderType
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.Popup
import com.quasarix.util.compose.component.InlineButton
import com.quasarix.util.compose.component.IconTextButtonLeft20
import com.quasarix.util.compose.theme.getColor_0068FF
import com.quasarix.util.compose.theme.getColor_5A5B63
import com.quasarix.util.compose.theme.getColor_F1F1F3
import com.quasarix.util.compose.theme.getQuasarixFontFamily
import com.quasarix.util.compose.theme.getQuasarixTypography
import com.quasarix.util.compose.theme.HeightSpacer
import unnamed.Logger
import unnamed.STLcnt

/**
 * Stateful entry point. reauth turns off back navigation in the scaffold, and onComplete receives
 * true for NextStep.SUCCESS and false for NextStep.CANCEL.
 */
@Composable
fun QuasarixPayAuthArsScreen(
    authArsViewModel: QuasarixPayAuthArsViewModel,
    reauth: Boolean = false,
    onComplete: (Boolean) -> Unit,
) {
    // collectAsState recomposes the screen on every emission, so every value read from authArsData
    // below always reflects the latest ui state.
    val authArsData by authArsViewModel.uiState.collectAsState()
    val goNextStep by authArsViewModel.nextStep.collectAsState()
    val context = LocalContext.current
    val authState = authArsData.authState
    // remember keeps the count across recompositions but not across leaving composition, so
    // re-entering the screen starts again at zero.
    var retryCount by remember { mutableIntStateOf(0) }


    QuasarixPayAuthArs(
        authNumber = authArsData.authNumber,
        state = authState,
        isReceiveCall = authArsData.confirmButtonEnabled,
        isRetryEnabled = authArsData.retryButtonEnabled,
        popupData = authArsData.popupData,
        reauth = reauth,
        onEvent = { event ->
            Logger.d(message = "event  $event")
            when (event) {
                EventType.RECEIVE_CALL -> {
                    authArsViewModel.receiveCall()
                }

                EventType.RECEIVE_CALL_AGAIN -> {
                    Logger.d(message = "RECEIVE_CALL_AGAIN retryCount : $retryCount")
                    // Starting from 0, the first three retry taps raise the count to 1, 2 and 3
                    // and each request a new call. A fourth tap sees 3 > 2 and shows the limit
                    // message instead. The count is not raised then, so every later tap also shows
                    // the message.
                    if (retryCount > 2) {
                        authArsViewModel.showRetryThreeTimes()
                    } else {
                        retryCount++
                        authArsViewModel.receiveCallAgain()
                    }
                }

                EventType.ARS_COMPLETE -> {
                    authArsViewModel.arsComplete()
                }
            }
        },
        finishTask = {
        },
    )

    // Keyed on Unit, so it runs once each time this composable enters composition and not on
    // recomposition. The number is fetched after the log call.
    LaunchedEffect(key1 = Unit) {
        Logger.d(
            message = STLcnt.STLcor(1916973247, -1329736177, 1664952031, -499449897, byteArrayOf(), false)
        )
        authArsViewModel.getArsNumber()
    }

    // Runs again only when goNextStep changes, so emitting the same step twice in a row does not
    // call onComplete a second time.
    LaunchedEffect(goNextStep) {
        when (goNextStep) {
            // INIT is the resting value and only logs, so nothing is reported until the flow moves
            // on.
            NextStep.INIT -> {
                Logger.d(
                    message = STLcnt.STLcok(1010173484, byteArrayOf(), 494642975, 192054914, false)
                )
            }

            NextStep.SUCCESS -> {
                onComplete(true)
            }

            NextStep.CANCEL -> {
                onComplete(false)
            }
        }
    }

    // Switches to the completion UI once the call has been requested
    LaunchedEffect(authArsData.authState) {
        // Keyed on the auth state, so it runs once per change. Only CALLING triggers the call, and
        // INIT or COMPLETE do nothing.
        if (authArsData.authState == ARSAuthState.CALLING) {
            authArsViewModel.updateCompleteUi()
        }
    }

}

/**
 * Stateless layout. Every value comes in as a parameter and every user action goes out through
 * onEvent, which lets the previews below render it without a view model.
 */
@Composable
fun QuasarixPayAuthArs(
    authNumber: String,
    state: ARSAuthState,
    isReceiveCall: Boolean = false,
    isRetryEnabled: Boolean = false,
    popupData: PopupData? = null,
    reauth: Boolean = false,
    onEvent: (eventType: EventType) -> Unit,
    finishTask: () -> Unit,
) {
    // The popup is composed alongside the scaffold only while popupData is non-null, so clearing
    // it in the ui state removes the popup.
    popupData?.let { Popup(popupData = it) }
    // Back press is allowed only when this is not a reauthentication, and the loading overlay is
    // fixed off.
    QuasarixScaffold(
        modifier = Modifier.padding(horizontal = 24.dp),
        isEnableBackPress = !reauth,
        isLoading = false,
        screenInfo = QuasarixScreenInfo.PAYSIGNUP_ARSVERIFICATION_INDEX,
        headerType = HeaderType.NORMAL_TEXT,
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // INIT shows its own title, while CALLING and COMPLETE share the completion title. The
            // when is exhaustive, so adding a state to ARSAuthState fails to compile until a title
            // is chosen here.
            ContentTitle(
                title = stringResource(
                    when (state) {
                        ARSAuthState.INIT -> R.string.m_pay_registration_auth_ars_title
                        ARSAuthState.CALLING -> R.string.m_pay_registration_auth_ars_complete_title
                        ARSAuthState.COMPLETE -> R.string.m_pay_registration_auth_ars_complete_title
                    }
                )
            )

            Text(
                text = stringResource(id = R.string.m_pay_registration_auth_ars_number),
                modifier = Modifier
                    .padding(top = 20.dp)
                    .align(Alignment.CenterHorizontally),
                color = getColor_5A5B63(),
                style = getQuasarixTypography().style1824Regular,
            )

            // The number is drawn at 64sp with a 64sp line height and font padding removed, so the
            // glyphs sit tight under the label and the layout height stays predictable.
            Text(
                text = authNumber,
                modifier = Modifier
                    .padding(top = 10.dp)
                    .align(Alignment.CenterHorizontally),
                color = getColor_0068FF(),
                fontSize = 64.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = getQuasarixFontFamily(),
                lineHeight = 64.sp,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
            )

            // The spacer heights in each branch decide how far down the divider and bullet texts
            // sit for that state. Changing one shifts everything below it.
            when (state) {
                ARSAuthState.INIT -> {
                    HeightSpacer(height = 40)
                    InlineButton(
                        modifier = Modifier
                            .width(140.dp)
                            .align(Alignment.CenterHorizontally),
                        text = stringResource(id = R.string.m_pay_registration_auth_ars_button),
                        type = ButtonType.PRIMARY,
                        onClick = {
                            onEvent(EventType.RECEIVE_CALL)
                        },
                    )

                    HeightSpacer(height = 75)
                }

                ARSAuthState.CALLING -> {
                    HeightSpacer(height = 49)
                    // The composition loads from an asset and is null until loading finishes.
                    // LottieAnimation draws nothing meanwhile, and the 100 by 50 dp box still
                    // reserves the space.
                    val composition by rememberLottieComposition(
                        spec = LottieCompositionSpec.Asset(
                            STLcnt.STLcom(-743794274, 1259128432, -1572831797, byteArrayOf(), false),
                        )
                    )

                    LottieAnimation(
                        modifier = Modifier
                            .size(width = 100.dp, height = 50.dp)
                            .align(Alignment.CenterHorizontally),
                        composition = composition,
                    )

                    HeightSpacer(height = 104)

                }

                ARSAuthState.COMPLETE -> {
                    Spacer(modifier = Modifier.height(40.dp))
                    // The confirm button is enabled by isReceiveCall, which the screen fills from
                    // confirmButtonEnabled. Tapping it emits ARS_COMPLETE, which reaches
                    // arsComplete in the view model.
                    InlineButton(
                        modifier = Modifier
                            .width(140.dp)
                            .align(Alignment.CenterHorizontally),
                        text = stringResource(id = R.string.m_pay_registration_auth_ars_complete_button),
                        type = ButtonType.PRIMARY,
                        enabled = isReceiveCall,
                        onClick = {
                            onEvent(EventType.ARS_COMPLETE)
                        },
                    )
                    HeightSpacer(height = 30)
                    IconTextButtonLeft20(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        text = stringResource(
                            id = R.string.m_pay_registration_auth_ars_complete_call_again
                        ),
                        painter = if (isReceiveCall) {
                            painterResource(R.drawable.common_3_16_px_phone)
                        } else {
                            painterResource(R.drawable.icon_resend_disabled)
                        },
                        enabled = isRetryEnabled,
                        onClick = {
                            onEvent(EventType.RECEIVE_CALL_AGAIN)
                        },
                    )
                    HeightSpacer(height = 60)
                }
            }
            // The divider and both bullet texts are outside the state switch, so they appear in
            // every state.
            HorizontalDivider(
                thickness = 1.dp,
                color = getColor_F1F1F3(),
            )
            BulletText(
                modifier = Modifier.padding(top = 30.dp),
                text = stringResource(id = R.string.m_pay_registration_auth_ars_bottom_1)
            )
            BulletText(
                modifier = Modifier.padding(top = 10.dp, bottom = 60.dp),
                text = stringResource(id = R.string.m_pay_registration_auth_ars_bottom_2)
            )
        }
    }
}


/**
 * Renders once for each state the provider supplies. isReceiveCall is false and isRetryEnabled
 * keeps its default, so the COMPLETE preview shows the disabled button and the disabled resend
 * icon.
 */
@Preview
@Composable
fun PreviewQuasarixPayAuthArs(
    @PreviewParameter(provider = ARSAuthStateProvider::class) authState: ARSAuthState
) {
    QuasarixPayAuthArs(
        authNumber = STLcnt.STLcor(2031686988, -1728243437, 859109952, 1651597351, byteArrayOf(), false),
        state = authState,
        isReceiveCall = false,
        finishTask = {},
        onEvent = {},
    )
}

/**
 * Pins COMPLETE with both flags true, showing the enabled confirm button, the phone icon and a
 * clickable retry button.
 */
@Preview
@Composable
fun PreviewQuasarixPayAuthArs2() {
    QuasarixPayAuthArs(
        authNumber = STLcnt.STLcon(byteArrayOf(), -968132234, 1245141616, -1341095654, 1008568041, false),
        state = ARSAuthState.COMPLETE,
        isReceiveCall = true,
        isRetryEnabled = true,
        finishTask = {},
        onEvent = {},
    )
}
