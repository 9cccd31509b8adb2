/*
 * Shows a full-screen, headerless error page saying the service is unavailable, with a Lottie
 * animation above a bold title and a grey server-error message. The animation loads from an app
 * asset and redraws once ready. A no-op back handler keeps the user on the page. A private
 * composable renders the same screen for previewing.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quasarix.base.R as QuasarixBaseR
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.color_868A93
import com.quasarix.util.compose.theme.color_FFFFFF
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.quasarixTypography
import com.quasarix.web.R

@Composable
fun ServiceUnavailableScreen() {
    // The `by` delegate reads loading state, so composition stays null until the asset named by
    // StringDecoder.decode loads; LottieAnimation draws nothing until then.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.Asset(
            StringDecoder.decode(byteArrayOf(), -956024596, -655242799, 1787144363, -1995869697, false)
        )
    )
    // Back presses are swallowed while this screen is shown
    BackHandler {}
    // The scaffold is tagged with the network-error screen info and drops its header, leaving only
    // the centred content on white.
    QuasarixScaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(color_FFFFFF),
        useHeader = false,
        screenInfo = QuasarixScreenInfo.UTILITY_ERROR_NETWORKERROR,
    ) {
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            // Modifier.align(Alignment.Center) overrides the Box's TopStart alignment for this
            // column, centring the whole stack.
            Column(
                modifier = Modifier.align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // The animation is fixed at 200 by 100 dp, whatever the asset's own size.
                LottieAnimation(
                    composition = composition,
                    modifier = Modifier
                        .size(200.dp, 100.dp)
                        .align(Alignment.CenterHorizontally),
                )
                // Spacers of 10 and 20 separate animation from title and title from message.
                HeightSpacer(height = 10)
                Text(
                    text = stringResource(id = R.string.dialog_service_unavailable_message),
                    color = color_0B0D0F,
                    textAlign = TextAlign.Center,
                    style = quasarixTypography.style2634Bold,
                )
                HeightSpacer(height = 20)
                // The message comes from the base module's shared resources rather than this
                // module's R.
                Text(
                    text = stringResource(id = QuasarixBaseR.string.SERVER_ERROR_MESSAGE),
                    color = color_868A93,
                    textAlign = TextAlign.Center,
                    style = quasarixTypography.style1620Regular,
                )
            }
        }
    }
}

/**
 * Takes no arguments and shows exactly the production content.
 */
@Composable
private fun ServiceUnavailableScreenPreview() {
    ServiceUnavailableScreen()
}
