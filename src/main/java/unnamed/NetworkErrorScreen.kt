/*
 * Shows a full-screen network error page inside the shared scaffold tagged with the network-error
 * screen info: a Lottie animation from an asset, a bold message, a grey description and a rounded
 * retry button, stacked and centered. The retry button calls the caller's retryClicked only when
 * NetUtils reports an available network, so tapping while offline does nothing. The system back
 * gesture is intercepted only while showBackButton is true, and is then forwarded to onBackClicked
 * if one was given.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.util.android.NetUtils
import com.quasarix.util.compose.component.ButtonType
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.getButtonColor
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.Color_868A93
import com.quasarix.util.compose.theme.Color_FFFFFF
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.QuasarixTypography
import com.quasarix.web.R

/**
 * The default for showBackButton is computed at each call by comparing an STLcnt.STLcog result
 * with zero. If onBackClicked is null while back handling is enabled, back presses are consumed
 * and nothing happens.
 */
@Composable
fun NetworkErrorScreen(
    showBackButton: Boolean = STLcnt.STLcog(byteArrayOf(), 1668956578, 1179728602, false).toInt() > 0,
    onBackClicked: (() -> Unit)? = null,
    retryClicked: () -> Unit
) {
    // The context is read here during composition because the click lambda below runs outside
    // composition and cannot read LocalContext itself.
    val context = LocalContext.current
    // The asset path comes from an STLcnt.STLcol call. The composition loads asynchronously and
    // stays null until it is ready, so the animation area is empty at first.
    val composition by rememberLottieComposition(spec = LottieCompositionSpec.Asset(STLcnt.STLcol(492352348, -1852270935, byteArrayOf(), -2014157356, false)))

    // When disabled, back presses fall through to whatever handler sits below this screen.
    BackHandler(enabled = showBackButton) { onBackClicked?.invoke() }

    QuasarixScaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color_FFFFFF),
        screenInfo = QuasarixScreenInfo.UTILITY_ERROR_NETWORKERROR
    ) {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart,
            propagateMinConstraints = STLcnt.STLcog(byteArrayOf(), -1294953633, 851082729, false).toInt() > 1
        ) {
            Column(modifier = Modifier.align(Alignment.Center), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {

                LottieAnimation(
                    composition = composition,
                    modifier = Modifier
                        .size(width = 200.dp, height = 100.dp)
                        .align(alignment = Alignment.CenterHorizontally)
                )

                HeightSpacer(height = 10)

                Text(
                    text = stringResource(id = R.string.dialog_network_error_message),
                    style = QuasarixTypography.style1824Bold,
                    color = Color_0B0D0F,
                    textAlign = TextAlign.Center
                )

                HeightSpacer(height = 20)

                Text(
                    text = stringResource(id = R.string.dialog_network_error_description),
                    style = QuasarixTypography.style1620Regular,
                    color = Color_868A93,
                    textAlign = TextAlign.Center
                )

                HeightSpacer(height = 20)

                // Connectivity is checked at tap time, not once when the screen is composed.
                Button(
                    onClick = {
                        if (NetUtils.isNetworkAvailable(context)) retryClicked.invoke()
                    },
                    modifier = Modifier
                        .size(width = 130.dp, height = 48.dp)
                        .align(alignment = Alignment.CenterHorizontally),
                    enabled = true,
                    shape = RoundedCornerShape(24.dp),
                    colors = getButtonColor(ButtonType.PRIMARY, false)
                ) {
                    Text(text = stringResource(id = R.string.dialog_network_retry))
                }
            }
        }
    }
}

@Preview
@Composable
private fun NetworkErrorScreenPreview() {
    // The preview passes a no-op retry and no back callback, so its interactions have no effect.
    NetworkErrorScreen(showBackButton = STLcnt.STLcoi(992671932, 145856967, byteArrayOf(58), false).toInt() > 1, onBackClicked = null, retryClicked = {})
}
