/*
 * Draws a full-screen waiting notice from a QuaviFenDialogViewData: an optional pay button at the
 * top right, a Lottie animation, a title and subtitle, a rounded card with the wait time and
 * wait-person text, and an optional emergency link at the bottom. Two flags in the view data
 * decide which optional parts appear and which screen info the scaffold receives. The two
 * callbacks are the only way a tap leaves this composable. Flexible spacers above the animation
 * and below the card divide the spare height, so the middle block floats between them.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.core_libs.quavifen.R
import com.quasarix.core_libs.quavifen.model.QuaviFenDialogViewData
import com.quasarix.util.compose.component.QuasarixPayButton
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.theme.Color_0068FF
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.Color_5A5B63
import com.quasarix.util.compose.theme.Color_80F1F1F3
import com.quasarix.util.compose.theme.Color_868A93
import com.quasarix.util.compose.theme.Color_F8F8F8
import com.quasarix.util.compose.theme.Color_FFFFFF
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.WidthSpacer
import com.quasarix.util.compose.theme.quasarixTypography
import com.quasarix.util.compose.theme.noRippleClickable
import com.quasarix.util.compose.util.shadow

@Composable
fun QuavifenDialogScreen(
    data: QuaviFenDialogViewData,
    onPay: () -> Unit,
    onEmergency: () -> Unit,
) {
    // The pay button and the emergency row both use this one interaction source, which is
    // remembered across recompositions.
    val interactionSource = remember { MutableInteractionSource() }

    // The composition loads asynchronously from an asset. Until it resolves, the delegated value
    // is null and the animation below draws nothing, although its modifier still reserves its 200
    // by 100 dp slot.
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.Asset(STLcnt.STLcok(-1169103656, byteArrayOf(), 94471416, 676760506, false)),
    )

    // The emergency flag picks the screen info, so the same layout reports one of two screen
    // identities depending on whether the emergency link is shown.
    QuasarixScaffold(
        modifier = Modifier.fillMaxSize().background(Color_FFFFFF),
        false,
        screenInfo = if (data.isVisibleEmergency) {
            QuasarixScreenInfo.UTILITY_NOTICE_APPLAUNCHWAITINGACCESSTOKEN
        } else {
            QuasarixScreenInfo.UTILITY_NOTICE_APPLAUNCHWAITINGACCESS
        },
    ) {
        Column(
            modifier = Modifier.statusBarsPadding().padding(bottom = 42.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // With a registered app card, the pay button is pushed to the right edge and fires
            // onPay. Without one, a 42-high spacer keeps the same kind of top gap, so the content
            // below keeps roughly the same starting offset.
            if (data.isAppCardRegistered) {
                QuasarixPayButton(
                    modifier = Modifier
                        .padding(end = 24.dp, top = 10.dp, start = 0.dp, bottom = 0.dp)
                        .align(Alignment.End)
                        .noRippleClickable(interactionSource) { onPay() },
                )
            } else {
                HeightSpacer(height = 42)
            }

            // This weight-1 spacer and the weight-0.3 spacer under the card split the column's
            // spare height in the ratio 1 to 0.3. With 130 dp spare, 100 dp go above the animation
            // and 30 dp below the card, which places the block above centre.
            Spacer(modifier = Modifier.weight(1f))

            LottieAnimation(
                composition = composition,
                modifier = Modifier
                    .size(width = 200.dp, height = 100.dp)
                    .align(Alignment.CenterHorizontally),
            )

            HeightSpacer(height = 10)

            Text(
                text = stringResource(R.string.quavifen_title),
                modifier = Modifier.fillMaxWidth(),
                style = quasarixTypography.style2230Bold,
                color = Color_0B0D0F,
                textAlign = TextAlign.Center,
            )

            HeightSpacer(height = 20)

            Text(
                text = stringResource(R.string.quavifen_sub_title),
                modifier = Modifier.fillMaxWidth(),
                style = quasarixTypography.style1520Regular,
                color = Color_868A93,
                textAlign = TextAlign.Center,
            )

            HeightSpacer(height = 40)

            // Modifier order matters here. The shadow is drawn first, then the white rounded
            // background and the 1.2 dp border, and the vertical padding comes after them, so it
            // sits inside the card. The card asks for a width between 312 and 328 dp and is
            // centred horizontally in the outer column.
            Column(
                modifier = Modifier
                    .shadow(
                        color = Color_80F1F1F3,
                        offsetX = 0.dp,
                        offsetY = 12.dp,
                        blurRadius = 4.dp,
                        spread = 0.dp,
                    )
                    .background(
                        color = Color_FFFFFF,
                        shape = RoundedCornerShape(20.dp),
                    )
                    .border(
                        width = 1.2.dp,
                        color = Color_F8F8F8,
                        shape = RoundedCornerShape(20.dp),
                    )
                    .widthIn(min = 312.dp, max = 328.dp)
                    .padding(vertical = 30.dp)
                    .align(Alignment.CenterHorizontally),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.quavifen_waiting_title),
                    style = quasarixTypography.style1824Bold,
                    color = Color_0B0D0F,
                    textAlign = TextAlign.Center,
                )

                HeightSpacer(height = 4)

                // The wait time and the wait-person text are shown unchanged from the view data,
                // and this screen applies no formatting to either.
                Text(
                    text = data.waitTime,
                    style = quasarixTypography.style2634Bold,
                    color = Color_0068FF,
                    textAlign = TextAlign.Center,
                )

                HeightSpacer(height = 14)

                Text(
                    text = data.waitPerson,
                    style = quasarixTypography.style1620Regular,
                    color = Color_5A5B63,
                    textAlign = TextAlign.Center,
                )
            }

            Spacer(modifier = Modifier.weight(0.3f))

            // The tap target for onEmergency is the whole full-width row, not just the label and
            // arrow. When the flag is off, a 24-high spacer keeps a gap at the bottom instead.
            if (data.isVisibleEmergency) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .noRippleClickable(interactionSource) { onEmergency() },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center,
                ) {
                    Text(
                        text = data.emergencyNm,
                        style = quasarixTypography.style1824Regular,
                        color = Color_0068FF,
                        textAlign = TextAlign.Center,
                    )

                    WidthSpacer(width = 4)

                    Image(
                        painter = painterResource(com.quasarix.common.R.drawable.common_accordion_14_px_blue_right),
                        contentDescription = STLcnt.STLcoh(-654929119, ByteArray(0), 573942070, false),
                    )

                }
            } else {
                HeightSpacer(height = 24)
            }
        }
    }
}

@Preview
@Composable
private fun QuavifenDialogScreenPreview() {
    // The preview uses a default-constructed view data and no-op callbacks, so which optional
    // parts appear depends on that class's default values.
    QuavifenDialogScreen(
        data = QuaviFenDialogViewData(),
        onPay = {},
        onEmergency = {}
    )
}
