/*
 * Shows a full-screen quick-link error page inside a scaffold tagged with a screen-info value.
 * From top to bottom it has an optional pay button, a Lottie error animation, the quick link's
 * title and contents, a home button and, for non-junior users, a link button built from
 * QuickLinkData. The public composable only wraps the private layout, and the preview calls that
 * layout directly without the scaffold. Every user action goes out through callbacks, and the
 * layout's only state is a remembered interaction source.
 */
package com.quasarix.util.compose.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import coil3.compose.rememberAsyncImagePainter

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quasarix.common.model.storage.QuickLinkData
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.util.compose.R
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.color_868A93
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.quasarixTypography
import com.quasarix.util.compose.theme.noRippleClickable

@Composable
fun QuickLinkScreen(
    isJunior: Boolean,
    isAppCardRegistered: Boolean,
    quickLinkData: QuickLinkData,
    onHomeClick: () -> Unit,
    onQuasarixPayClick: () -> Unit,
    onLinkClick: (QuickLinkData) -> Unit,
) {
    QuasarixScaffold(
        modifier = Modifier.fillMaxSize(),
        screenInfo = QuasarixScreenInfo.UTILITY_ERROR_APPLAUNCHSTOCKQUICKLINKERROR
    ) {
        // Arguments are passed by position, so their order must match QuickLinkScreenImpl.
        // onHomeClick and onQuasarixPayClick share the type () -> Unit, so swapping them would
        // still compile.
        QuickLinkScreenImpl(isJunior, isAppCardRegistered, quickLinkData, onHomeClick, onQuasarixPayClick, onLinkClick)
    }
}
@Preview
@Composable
private fun PreviewQuickLinkScreen() {
    // Renders the layout without the scaffold, using a default QuickLinkData and no-op callbacks.
    QuickLinkScreenImpl(isJunior = false, isAppCardRegistered = false, quickLinkData = QuickLinkData(), {}, {}, {})
}

@Composable
private fun QuickLinkScreenImpl(
    isJunior: Boolean,
    isAppCardRegistered: Boolean,
    quickLinkData: QuickLinkData,
    onHomeClick: () -> Unit,
    onQuasarixPayClick: () -> Unit,
    onLinkClick: (QuickLinkData) -> Unit,
) {
    // Remembered so the same source survives recomposition; the pay button's noRippleClickable
    // uses it.
    val interactionSource = remember { MutableInteractionSource() }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HeightSpacer(height = 20)
        // The pay button appears only when an app card is registered and the user is not junior;
        // otherwise a spacer of height 32 takes its place.
        if (isAppCardRegistered && !isJunior) {
            QuasarixPayButton(
                modifier = Modifier
                    .padding(end = 24.dp)
                    .align(Alignment.End)
                    .noRippleClickable(interactionSource) {
                        onQuasarixPayClick.invoke()
                    }
            )
        } else {
            HeightSpacer(height = 32)
        }

        // Before the animation the content is offset by 20, then the button or the 32 spacer, then
        // 141.
        HeightSpacer(height = 141)

        // The composition loads asynchronously from assets and is null until loaded. During that
        // time LottieAnimation draws nothing and, with default settings, plays once.
        val lottieComposition by rememberLottieComposition(LottieCompositionSpec.Asset("lottie/status_error1.json"))
        LottieAnimation(
            composition = lottieComposition,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .size(200.dp, 100.dp),
        )

        HeightSpacer(height = 10)

        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = quickLinkData.quickLinkTitle,
            color = color_0B0D0F,
            textAlign = TextAlign.Center,
            style = quasarixTypography.style2634Bold
        )

        HeightSpacer(height = 20)
        // Unlike the title, this text sets no textAlign, so multi-line contents use the default
        // alignment.
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = quickLinkData.quickLinkContents,
            color = color_868A93,
            style = quasarixTypography.style1620Regular
        )

        HeightSpacer(height = 20)

        // The home button is shown for every user at a fixed 258 by 56 size.
        UtilityButton60Icon(
            text = stringResource(id = R.string.quasarix_home),
            icon = painterResource(id = R.drawable.quasarix_1_logo_logo_small),
            modifier = Modifier
                .width(258.dp)
                .height(56.dp)
                .align(Alignment.CenterHorizontally),
            onClickEvent = {
                onHomeClick.invoke()
            }
        )

        HeightSpacer(height = 10)

        // Junior users see only the home button.
        if (!isJunior) {
            UtilityButton60Icon(
                text = quickLinkData.quickLinkBtnTxt,
                icon = rememberAsyncImagePainter(
                    model = quickLinkData.quickLinkImg,
                    placeholder = painterResource(R.drawable.illustration_11_product_investment_index),
                    error = painterResource(R.drawable.illustration_11_product_investment_index)
                ),
                modifier = Modifier
                    .width(258.dp)
                    .height(56.dp)
                    .align(Alignment.CenterHorizontally),
                type = ButtonType.TERTIARY,
                onClickEvent = {
                    onLinkClick.invoke(quickLinkData)
                }
            )
        }
    }
}
