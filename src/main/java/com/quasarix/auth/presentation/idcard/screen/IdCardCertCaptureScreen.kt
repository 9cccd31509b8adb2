/*
 * Renders the ID card photo capture screen as a dark full-screen Box that hosts the capture
 * interface's guide view, with two instruction columns at the bottom and a white header on top.
 * The public entry point logs and forwards to the Impl composable with a plain Modifier. Capture
 * is started once, in the AndroidView factory. A false result or an IllegalStateException reports
 * through onInitFailed. The header's back action calls onBack and then releases the interface.
 */
package com.quasarix.auth.presentation.idcard.screen

import android.widget.FrameLayout
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.quasarix.auth.presentation.R
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.util.compose.component.HeaderColor
import com.quasarix.util.compose.component.HeaderType
import com.quasarix.util.compose.component.Header
import com.quasarix.util.compose.theme.color_00B7FD
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.color_FFFFFF
import com.quasarix.util.compose.theme.quasarixTypography
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.WidthSpacer
import unnamed.Logger
import unnamed.StringDecoder

@Composable
fun IdCardCertCaptureScreen(
    captureScreenInterface: IdCardCertCaptureScreenInterface? = null,
    onBack: () -> Unit,
    onInitFailed: () -> Unit
) {
    // Logs a StringDecoder-produced message at info level each time this function composes, and
    // the Impl below does the same.
    Logger.i(StringDecoder.STLcok(1395545681, byteArrayOf(), -1501105860, -1588076892, false))
    IdCardCertCaptureScreenImpl(
        Modifier,
        captureScreenInterface,
        onBack,
        onInitFailed
    )
}

@Composable
fun IdCardCertCaptureScreenImpl(
    modifier: Modifier = Modifier,
    captureScreenInterface: IdCardCertCaptureScreenInterface? = null,
    onBack: () -> Unit,
    onInitFailed: () -> Unit
) {
    Logger.i(StringDecoder.STLcok(1395545681, byteArrayOf(), -1501105860, -1588076892, false))
    val context = LocalContext.current

    // Box children draw in declaration order, so the camera view is at the bottom, the guide row
    // is above it, and the Header comes last so it stays on top and clickable over the preview.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(color_0B0D0F),
        contentAlignment = Alignment.TopStart,
    ) {
        // The camera area is shown only when an interface exists. With null, as in the preview,
        // the factory never runs and only the background, the guide row and the header render.
        AnimatedVisibility(visible = (captureScreenInterface != null)) {
            AndroidView(
                factory = {
                    val view = FrameLayout(context)
                    val guideView = captureScreenInterface?.getGuideView()

                    Logger.i("factory.view : $guideView")

                    val started = try {
                        // addView throws IllegalStateException when the guide view already has a
                        // parent. That case is logged and counted as a failed start rather than
                        // propagating.
                        view.addView(guideView)
                        // A null interface falls through the elvis to false, so a start counts as
                        // successful only when startCapture returns true.
                        captureScreenInterface?.startCapture() ?: false
                    } catch (e: IllegalStateException) {
                        Logger.e(e.toString())
                        false
                    }

                    if (!started) {
                        // This runs inside the factory, which executes once per created view, so
                        // the failure callback fires once per AndroidView instance and not on
                        // every recomposition; update only logs.
                        onInitFailed()
                    }

                    view.rootView
                },
                modifier = Modifier
                    .fillMaxSize(),
                onReset = { Logger.i("onReset : $it") },
                onRelease = { Logger.i("onRelease : $it") },
                update = { Logger.i("update : $it") },
            )
        }

        // Two fixed 120dp columns with a 20dp gap make a 260dp-wide row. It is centred at the
        // bottom and lifted 40dp plus the system bar inset.
        Row(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 40.dp)
                .systemBarsPadding(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Column(
                modifier = Modifier.width(120.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // The icon is decorative: a null description plus cleared semantics leaves screen
                // readers with only the caption text below.
                Image(
                    painter = painterResource(R.drawable.icon_id_camera_01),
                    contentDescription = null,
                    modifier = Modifier
                        .size(48.dp)
                        .clearAndSetSemantics { })
                HeightSpacer(height = 5)
                Text(
                    text = buildAnnotatedString {
                        // The first guide phrase is drawn in the accent color, followed by a
                        // decoded separator and then the second phrase in white, all inside one
                        // centred Text.
                        withStyle(style = SpanStyle(color = color_00B7FD)) {
                            append(stringResource(id = R.string.idcard_capture_guide_bottom_start_first))
                        }
                        append(StringDecoder.STLcoo(524220286, byteArrayOf(), 51546462, 1497404491, -1348403784, false))
                        withStyle(style = SpanStyle(color = color_FFFFFF)) {
                            append(stringResource(id = R.string.idcard_capture_guide_bottom_start_second))
                        }
                    },
                    textAlign = TextAlign.Center,
                    style = quasarixTypography.style1420Regular
                )
            }

            WidthSpacer(width = 20)

            Column(
                modifier = Modifier.width(120.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                Image(
                    painter = painterResource(R.drawable.icon_id_camera_02),
                    contentDescription = null,
                    modifier = Modifier
                        .size(48.dp)
                        .clearAndSetSemantics { })
                HeightSpacer(height = 5)
                Text(
                    text = stringResource(id = R.string.idcard_capture_guide_bottom_end),
                    textAlign = TextAlign.Center,
                    style = quasarixTypography.style1420Regular,
                    color = color_FFFFFF
                )
            }
        }

        // The back action runs onBack before release, so the capture interface is released only
        // after the caller's navigation handler returns.
        Header(
            modifier = Modifier.systemBarsPadding(),
            type = HeaderType.NORMAL_TEXT,
            title = QuasarixScreenInfo.VERIFICATION_ID_CARD_PHOTOGRAPHY_CAPTURE.title,
            color = HeaderColor.WHITE,
            onClickEvent = {
                onBack()
                captureScreenInterface?.release()
            }
        )
    }
}

@PreviewLightDark
@Composable
fun PreviewIdcardCertCaptureScreen() {
    // Passes a null interface and no-op callbacks, so the preview shows only the static overlay
    // and never starts a capture.
    IdCardCertCaptureScreenImpl(
        Modifier,
        null,
        {},
        {}
    )
}
