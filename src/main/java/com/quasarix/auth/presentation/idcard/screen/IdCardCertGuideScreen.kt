/*
 * Shows the guide screen that comes before ID card photo capture. It has a header with a close
 * action, a scrollable title and message, a looping Lottie animation, and a capture button pinned
 * to the bottom. The public composable reduces the incoming state to a single readiness flag and
 * hands it, with the callbacks, to a private stateless layout. The preview reuses that layout with
 * no-op callbacks.
 */
package com.quasarix.auth.presentation.idcard.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quasarix.auth.presentation.R
import com.quasarix.auth.presentation.idcard.data.IdCardCertState
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.component.Header
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.Color_868A93
import com.quasarix.util.compose.theme.QuasarixTypography
import com.quasarix.util.compose.theme.HeightSpacer

import kotlin.collections.listOf

import unnamed.StringDecoder
import unnamed.Logger

/**
 * Turns the state into the flag that enables the capture button. When isProcessInit is false, the
 * first StringDecoder result, read as an Int, must be above 0. When it is true, the second result
 * must be above 1. toInt throws NumberFormatException if the text is not a plain integer.
 */
@Composable
fun IdCardCertGuideScreen(
    state: IdCardCertState,
    onConfirm: () -> Unit,
    onClose: () -> Unit
) {
    // the button state depends on whether processing has been initialised
    val isReadyToScan =
        if (!state.isProcessInit) StringDecoder.decodeString(-1391706265, byteArrayOf(), -1853441048, -1197040674, false).toInt() > 0
        else StringDecoder.decryptString(-463816198, -1838915212, byteArrayOf(), -2000656257, 672293474, false).toInt() > 1

    // onConfirm is wrapped in a fresh lambda, while onClose is passed through as is; both only
    // forward the call.
    IdCardCertGuideScreenImpl(
        isReadyToScan = isReadyToScan,
        onConfirm = { onConfirm() },
        onClose = onClose
    )
}

/**
 * Stateless layout: all behaviour comes from the readiness flag and the two callbacks, so it can
 * be previewed in isolation.
 */
@Composable
private fun IdCardCertGuideScreenImpl(
    isReadyToScan: Boolean,
    onConfirm: () -> Unit,
    onClose: () -> Unit,
) {
    // This call sits directly in the composable body, so it runs on every recomposition, not just
    // once per screen visit.
    Logger.logEvent(
        null,
        StringDecoder.unmaskString(655379073, 897672910, byteArrayOf(), false)
    )

    // Loads the animation from the app assets asynchronously; res.value stays null until loading
    // finishes, and nothing is drawn before then.
    val res = rememberLottieComposition(
        LottieCompositionSpec.Asset(
            StringDecoder.decryptString(-1088698239, -1371132384, byteArrayOf(), -258646982, 898042119, false)
        )
    )

    Column(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The trailing lambda is the header's close action and simply delegates to onClose.
        Header(
            modifier = Modifier
                .background(Color.White),
            title = QuasarixScreenInfo.VERIFICATION_ID_CARD_PHOTOGRAPHY_GUIDE.title
        ) {
            onClose()
        }

        // The zero height plus weight(1f) make this box take exactly the space left between the
        // header and the button, which keeps the button fixed at the bottom.
        Box(
            Modifier
                .height(0.dp)
                .weight(1f)
        ) {
            // Scrolls only this inner content, so long text on small screens never pushes the
            // button off screen.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .verticalScroll(rememberScrollState())
            ) {

                HeightSpacer(height = 36)
                Text(
                    text = stringResource(id = R.string.idcard_guide_title),
                    style = QuasarixTypography.style2634Bold,
                    color = Color_0B0D0F
                )
                HeightSpacer(height = 10)
                Text(
                    text = stringResource(id = R.string.idcard_guide_message),
                    style = QuasarixTypography.style1520Regular,
                    color = Color_868A93
                )
                HeightSpacer(height = 56)

                // lottie
                LottieAnimation(
                    composition = res.value,
                    modifier = Modifier
                        .size(width = 268.dp, height = 173.dp)
                        .align(Alignment.CenterHorizontally),
                    iterations = Int.MAX_VALUE
                )
                // This bottom gap equals the 20 height of the fade overlay, so at full scroll the
                // animation ends clear of the gradient.
                HeightSpacer(height = 20)
            }

            // Declared after the scrolling column, so it is drawn on top of it, fading content
            // from transparent to white just above the button.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(20.dp)
                    .align(Alignment.BottomCenter)
                    .background(Brush.verticalGradient(listOf(Color.Transparent, Color.White)))
            )
        }

        // capture button
        Basic56Button(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 16.dp),
            text = stringResource(id = R.string.idcard_guide_button),
            enabled = isReadyToScan,
            onClick = onConfirm
        )

    }
}

/**
 * Uses the same expression as the isProcessInit == false branch, so the preview matches an
 * uninitialised process.
 */
@Preview
@Composable
fun PreviewIdCardCertGuide() {
    IdCardCertGuideScreenImpl(
        isReadyToScan = StringDecoder.decodeString(-1391706265, byteArrayOf(), -1853441048, -1197040674, false).toInt() > 0,
        onConfirm = {},
        onClose = {}
    )
}
