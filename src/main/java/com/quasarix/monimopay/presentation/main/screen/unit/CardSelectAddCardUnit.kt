/*
 * Draws two same-sized tappable tiles for a card-selection screen: one that plays a looping Lottie
 * animation above its label and reports where that label sits, and one that shows a settings icon
 * above its label. Each tile is a Box forced to 88dp, with an 18dp rounded background and a click
 * without ripple, centring a top-aligned Column. The column's fixed heights add up to 10 + 24 + 10
 * + 20 + 16 = 80dp, so about 4dp is left above and below inside the box. The previews place the
 * tiles alone and side by side with equal weights.
 */
package com.quasarix.monimopay.presentation.main.screen.unit

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quasarix.monimopay.presentation.R
import com.quasarix.util.compose.theme.getQuasarixTypography
import com.quasarix.util.compose.theme.noRippleClickable
import unnamed.ApiDispatcher
import unnamed.OffsetDispatcher
import unnamed.STLcnt

/**
 * The add-card tile. The optional onPositioned callback receives the label's Offset after layout,
 * and it defaults to a no-op so callers can ignore it.
 */
@Composable
internal fun CardSelectAddCardUnit(
    modifier: Modifier = Modifier,
    buttonContent: String,
    backgroundColor: Color = colorResource(id = R.color.color_F7F8F9),
    onClick: () -> Unit,
    onPositioned: (Offset) -> Unit = {},
) {
    // The asset name passed to LottieCompositionSpec.Asset comes from STLcnt.STLcoj. The delegated
    // composition stays null until the asset has loaded, and LottieAnimation draws nothing while
    // it is null.
    val lottieComposition by rememberLottieComposition(LottieCompositionSpec.Asset(STLcnt.STLcoj(
        byteArrayOf(),
        -1516522409,
        624754298,
        -2122949335,
        false
    )))

    // The interaction source is remembered so the same instance survives recomposition, and it is
    // handed to noRippleClickable.
    val interactionSource = remember(::MutableInteractionSource)

    // requiredHeight keeps the tile at 88dp even if the parent's constraints are tighter or
    // looser, which is why the previews use heightDp = 88.
    Box(
        modifier = modifier
            .requiredHeight(88.dp)
            .background(backgroundColor, RoundedCornerShape(18.dp))
            .noRippleClickable(
                interactionSource = interactionSource
            ) {
                onClick()
            },
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(10.dp))

            // The animation gets a 64 by 24dp box, and Int.MAX_VALUE iterations, the value Lottie
            // uses for repeating forever, keep it looping.
            LottieAnimation(
                composition = lottieComposition,
                modifier = Modifier
                    .size(64.dp, 24.dp),
                iterations = Int.MAX_VALUE
            )


            Spacer(modifier = Modifier.height(10.dp))

            Text(
                modifier = Modifier
                    .height(20.dp)
                    .onGloballyPositioned { layoutCoordinates ->
                        // Resolves the text's position from its layout coordinates and reports it to the caller
                        val packedPosition = ApiDispatcher.dispatch(null, ApiDispatcher.POSITION_OF_COORDINATES, arrayOf<Any?>(layoutCoordinates)) as Long
                        // The Long returned by ApiDispatcher is converted into an Offset by
                        // OffsetDispatcher. The casts throw if either dispatcher returns a
                        // different type.
                        val position = OffsetDispatcher.dispatch(null, OffsetDispatcher.OFFSET_FROM_PACKED, arrayOf<Any?>(packedPosition)) as Offset
                        // This callback runs after each layout pass in which the label is
                        // positioned, so callers can receive it many times.
                        onPositioned(position)
                    },
                text = buttonContent,
                maxLines = 1,
                style = getQuasarixTypography().style1824Bold
            )

            Spacer(modifier = Modifier.height(16.dp))

        }
    }

}

/**
 * The manage tile shares the add-card tile's box, spacing and label style, with a static 24dp
 * settings icon in place of the animation and no position callback. Its contentDescription
 * defaults to the value from STLcnt.STLcoh and can be overridden.
 */
@Composable
internal fun CardSelectManageUnit(
    modifier: Modifier = Modifier,
    buttonContent: String,
    contentDescription: String = STLcnt.STLcoh(-1246015677, byteArrayOf(), -566503540, false),
    backgroundColor: Color = colorResource(id = R.color.color_F7F8F9),
    onClick: () -> Unit,
) {
    val interactionSource = remember(::MutableInteractionSource)

    Box(
        modifier = modifier
            .requiredHeight(88.dp)
            .background(backgroundColor, RoundedCornerShape(18.dp))
            .noRippleClickable(
                interactionSource = interactionSource
            ) {
                onClick()
            },
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(10.dp))

            // The icon's 24dp size matches the animation's height, so labels in adjacent tiles
            // line up at the same vertical position.
            Image(
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.CenterHorizontally),
                painter = painterResource(id = R.drawable.icon_setting_px_20),
                contentDescription = contentDescription,
            )

            Spacer(modifier = Modifier.height(10.dp))

            Text(
                modifier = Modifier
                    .height(20.dp),
                text = buttonContent,
                maxLines = 1,
                style = getQuasarixTypography().style1824Bold
            )

            Spacer(modifier = Modifier.height(16.dp))

        }
    }
}


/**
 * Previews a single add-card tile stretched to the full width, with no-op callbacks.
 */
@Composable
@Preview(heightDp = 88)
fun PreviewAddCardLottieButton() {
    CardSelectAddCardUnit(
        modifier = Modifier
            .fillMaxWidth(),
        buttonContent = stringResource(R.string.m_pay_management_card_append_not_space),
        onClick = { },
        onPositioned = {}
    )
}

/**
 * Previews both tiles in a row with 20dp horizontal padding and a 10dp gap.
 */
@Composable
@Preview(heightDp = 88)
fun PreviewAddCardLottieButton2() {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) on both tiles splits the leftover width equally. On a 360dp-wide screen, each
        // tile gets (360 - 40 - 10) / 2 = 155dp.
        CardSelectAddCardUnit(
            modifier = Modifier
                .weight(1f),
            buttonContent = stringResource(R.string.m_pay_management_card_append_not_space),
            onClick = { },
            onPositioned = {}
        )

        Spacer(modifier = Modifier.width(10.dp))

        CardSelectManageUnit(
            modifier = Modifier
                .weight(1f),
            buttonContent = stringResource(R.string.m_pay_management),
            onClick = { }
        )
    }
}
