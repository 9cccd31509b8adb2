/*
 * Draws a home-screen small banner card: a fixed-height rounded box with a title and subtitle on
 * the left and either a looping Lottie animation or a network image on the right.
 * SmallBannerContentUnit places the card in a white full-width column, and SmallBannerUnit builds
 * the card from one SmallBannerUiData. Taps log the banner url and hand the whole data object back
 * through onClick. The preview feeds SmallBannerUnit sample data.
 */
package com.quasarix.monimopay.presentation.main.screen.unit

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.common.component.NetworkImage
import com.quasarix.monimopay.presentation.main.model.data.SmallBannerUiData
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.noRippleClickable
import com.quasarix.util.compose.theme.quasarixTypography

import com.quasarix.monimopay.presentation.main.model.enums.ImageType

import unnamed.Logger
import unnamed.StringDecoder

/**
 * The caller's modifier goes only to the outer white column. The inner card always gets its
 * default Modifier, so padding or sizing from callers never reaches the rounded box.
 */
@Composable
fun SmallBannerContentUnit(
    modifier: Modifier = Modifier,
    data: SmallBannerUiData,
    onClick: (SmallBannerUiData) -> Unit
) {
    Column(
        modifier = modifier
            .background(colorResource(R.color.color_FFFFFF))
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SmallBannerUnit(data = data, onClick = onClick)
    }
}

@Composable
private fun SmallBannerUnit(
    modifier: Modifier = Modifier,
    data: SmallBannerUiData,
    onClick: (SmallBannerUiData) -> Unit
) {
    // Remembered so the same interaction source survives recomposition, then passed to
    // noRippleClickable.
    val interactionSource = remember { MutableInteractionSource() }
    // The card is always 120dp tall with 20dp rounded corners in the banner's own background
    // color. A tap logs the url before forwarding the unchanged data to onClick.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(120.dp)
            .background(
                color = data.backgroundColor,
                shape = RoundedCornerShape(20.dp)
            ).noRippleClickable(interactionSource, onClick = {
                    Logger.e("Banner Click : ${data.url}")
                    onClick(data)
                }),
        contentAlignment = Alignment.TopStart
    ) {
        // The text column is fixed at 26dp from the left edge and 210dp wide and fills the card
        // height. The right-hand visual sits in the same Box.
        Column(
            modifier = Modifier
                .padding(start = 26.dp)
                .width(210.dp)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Vertical rhythm is 24 above the title and 10 between title and subtitle. The title
            // may wrap to two lines and the subtitle stays on one line, and both end in an
            // ellipsis when cut.
            HeightSpacer(height = 24)
            Text(
                text = data.title_2,
                color = data.titleTextColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = quasarixTypography.style1724Bold
            )
            HeightSpacer(height = 10)
            Text(
                text = data.sub,
                color = data.subTextColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = quasarixTypography.style1420Regular
            )
        }

        // imgType is matched against the enum ids. A value matching neither LOTTIE nor IMAGE draws
        // no visual, leaving only the text.
        if (data.imgType == ImageType.LOTTIE.id) {
            Logger.e("Banner url : ${data.lottie}")
            // The composition is loaded from the lottie URL and read through a delegated state. It
            // stays null until loading finishes, and the animation appears once it arrives.
            val composition by rememberLottieComposition(LottieCompositionSpec.Url(data.lottie))
            // visible is always true, so this only plays the fade-in when first composed. It also
            // pins the animation to the card's right-centre.
            AnimatedVisibility(
                modifier = Modifier
                    .height(120.dp)
                    .align(Alignment.CenterEnd),
                visible = true,
                enter = fadeIn()
            ) {
                // The animation loops endlessly in a 140 by 120dp area.
                LottieAnimation(
                    composition = composition,
                    modifier = Modifier.size(140.dp, 120.dp),
                    iterations = LottieConstants.IterateForever
                )
            }
        } else if (data.imgType == ImageType.IMAGE.id) {
            // This branch uses the same 140 by 120dp size but passes no align modifier, so the
            // image takes the Box's TopStart content alignment.
            NetworkImage(
                data.imageFullUrl,
                Modifier.size(140.dp, 120.dp)
            )
        }
    }
}

/**
 * The preview renders SmallBannerUnit without the white wrapper. Its SmallBannerUiData is built
 * from ten positional StringDecoder results, so their order must follow the constructor's
 * parameter order.
 */
@Preview(showBackground = true)
@Composable
fun PreviewSmallBannerContentUnit() {
    SmallBannerUnit(
        data = SmallBannerUiData(
            StringDecoder.decodeFiveSeeds(1381437218, -1914740106, -251126710, byteArrayOf(), 1874171242, false),
            StringDecoder.decodeSeedsBeforeBytes(-872106493, 2033447014, 544492983, byteArrayOf(), false),
            StringDecoder.decodeTwoSeeds(-2068005421, 795101909, byteArrayOf(), false),
            StringDecoder.decodeBytesFirst(byteArrayOf(), 1046706976, 61164389, false),
            StringDecoder.decodeSeedsBeforeBytes(383829943, 1083227254, -186227542, byteArrayOf(), false),
            StringDecoder.decodeBytesSecond(-1594799134, byteArrayOf(), 410753577, -1174571869, false),
            StringDecoder.decodeBytesSecond(-1594799134, byteArrayOf(), 410753577, -1174571869, false),
            StringDecoder.decodeFiveSeeds(-1660362427, 2111989233, 175661640, byteArrayOf(), 166446405, false),
            StringDecoder.decodeSeedsBeforeBytes(1173495714, -116346453, 193453579, byteArrayOf(), false),
            StringDecoder.decodeBytesThird(-1539542112, -906685603, byteArrayOf(), -2029979375, false)
        ),
        onClick = { }
    )
}
