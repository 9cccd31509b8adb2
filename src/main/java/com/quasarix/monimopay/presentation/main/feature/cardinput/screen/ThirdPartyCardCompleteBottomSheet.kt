/*
 * Lays out a bottom sheet with a close icon, a Lottie animation that plays once, a title, a
 * message and a row of two buttons. ThirdPartyCardCompleteBottomSheet loads the animation and the
 * strings, passes them to OpenAppCardCompleteContentView, and places ButtonView below it. The
 * caller's two callbacks are the sheet's only outputs. onNext is bound both to the close icon and
 * to the secondary button, so closing and pressing next run the same code.
 */
package com.quasarix.monimopay.presentation.main.feature.cardinput.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quasarix.monimopay.presentation.R
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.component.ButtonType
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.WidthSpacer
import com.quasarix.util.compose.theme.quasarixTypography
import unnamed.StringDecoder

/**
 * The caller's modifier is applied to the Row and again, with a weight added, to each button, so
 * the white background passed in also reaches both buttons. The Row's own padding is not passed
 * on. Of the width left after the 8-unit spacer, next gets 0.4 and append gets 0.6; for example,
 * 300 left gives 120 and 180.
 */
@Composable
private fun ButtonView(
    modifier: Modifier = Modifier,
    onAppend: () -> Unit,
    onNext: () -> Unit
) {
    Row(
        modifier = modifier
            .padding(top = 16.dp, bottom = 20.dp)
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Basic56Button(
            modifier = modifier.weight(0.4f),
            text = stringResource(com.quasarix.base.R.string.common_btn_next),
            buttonType = ButtonType.SECONDARY,
            onClick = onNext
        )

        WidthSpacer(width = 8)

        Basic56Button(
            modifier = modifier.weight(0.6f),
            text = stringResource(R.string.m_pay_management_card_append),
            buttonType = ButtonType.PRIMARY,
            onClick = onAppend
        )
    }
}

/**
 * The Column's default alignment is Start, and each centred child asks for CenterHorizontally
 * itself. A new child added without its own align will sit at the start edge.
 */
@Composable
fun OpenAppCardCompleteContentView(
    modifier: Modifier = Modifier,
    lottieComposition: LottieComposition?,
    title: String,
    onClose: () -> Unit,
    text: String,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The Box spans the full width so that align(CenterEnd) puts the icon at the right edge,
        // 24dp in from it. The Box's TopStart alignment only applies to children that set no align
        // of their own.
        Box(modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart)
        {
            // With indication = null, taps on the icon show no ripple. The interaction source is
            // remembered so it stays the same across recompositions. The icon's content
            // description is built by a StringDecoder call at each composition.
            Image(
                painterResource(R.drawable.header_x_close),
                contentDescription = StringDecoder.decodeText(-854513892, ByteArray(0), 1403950261, -1194115627, false),
                modifier = Modifier
                    .padding(
                        top = 0.dp,
                        end = 24.dp,
                        start = 0.dp,
                        bottom = 0.dp
                    )
                    .align(Alignment.CenterEnd)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onClose
                    )
            )

        }
        // visible is fixed at true, so this block never hides the animation.
        AnimatedVisibility(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            visible = true,
            enter = fadeIn()
        ) {
            // lottieComposition is null while the asset is still loading. The fixed 250 by 140 dp
            // size keeps the space reserved meanwhile, so the text below does not jump, and
            // iterations = 1 plays the animation once without looping.
            LottieAnimation(
                composition = lottieComposition,
                modifier = Modifier
                    .size(250.dp, 140.dp)
                    .align(Alignment.CenterHorizontally),
                iterations = 1
            )
        }
        HeightSpacer(height = 10)
        Text(
            text = title,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = colorResource(R.color.color_0B0D0F),
            textAlign = TextAlign.Center,
            style = quasarixTypography.style2024Bold
        )
        HeightSpacer(height = 10)
        Text(
            text = text,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = colorResource(R.color.color_868A93),
            textAlign = TextAlign.Center,
            style = quasarixTypography.style1620Regular
        )
        HeightSpacer(height = 20)
    }
}

/**
 * Renders the sheet with no-op callbacks, so the buttons and the close icon do nothing in the
 * preview.
 */
@Preview
@Composable
fun PreviewThirdPartyCardCompleteBottomSheet() {
    ThirdPartyCardCompleteBottomSheet(
        onAppend = {},
        onNext = {}
    )
}

/**
 * Callers supply only the two actions; the strings and the animation are resolved inside.
 */
@Composable
fun ThirdPartyCardCompleteBottomSheet(
    onAppend: () -> Unit,
    onNext:  () -> Unit
) {
    // rememberLottieComposition loads the asset asynchronously, and the delegate yields null until
    // it is parsed, which is why the content view accepts a nullable composition. The asset name
    // comes from a StringDecoder call.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.Asset(
            StringDecoder.decodeString(68276193, byteArrayOf(), -1890913332, -72880107, 1107738246, false)
        )
    )

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.color_FFFFFF)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // onClose is bound to onNext, so the close icon and the next button invoke the same
        // callback.
        OpenAppCardCompleteContentView(
            modifier = Modifier
                .padding(
                    top = 30.dp
                )
                .fillMaxWidth(),
            lottieComposition = composition,
            title = stringResource(R.string.m_pay_registration_card_title),
            onClose = onNext,
            text = stringResource(R.string.m_pay_registration_card_text)
        )

        // ButtonView applies this white background to the button Row and to each button.
        val modifier = Modifier.background(Color.White)

        ButtonView(
            modifier = modifier,
            onAppend = onAppend,
            onNext = onNext
        )

    }
}
