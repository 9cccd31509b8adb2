/*
 * Draws a fixed-height certification card with a looping full-card background animation. On top, a
 * bottom-anchored column stacks a looping icon animation, the caller's title, a label picked by
 * isImportant, and an "expiry label + expDate" row. An upgrade pill that calls onUpgrade is added
 * only when the card is neither important nor disabled; otherwise a plain spacer ends the column.
 * The preview renders the enabled, non-important case, so the pill is visible.
 */
package com.quasarix.auth.presentation.quasarix.views

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quasarix.auth.presentation.R
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.WidthSpacer
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.color_0068FF
import com.quasarix.util.compose.theme.color_429FBDFF
import com.quasarix.util.compose.theme.color_FFFFFF
import com.quasarix.util.compose.theme.quasarixTypography
import com.quasarix.util.compose.theme.noRippleClickable
import unnamed.STLcnt

@Composable
internal fun QuasarixCertificationView(
    modifier: Modifier = Modifier,
    text: String,
    expDate: String,
    isImportant: Boolean,
    isDisabled: Boolean,
    onUpgrade : () -> Unit,
) {
    // The asset name comes from the STLcnt call. Each composition loads asynchronously, and its
    // value stays null until loading ends, so the matching LottieAnimation draws nothing until
    // then.
    val animationBackground = rememberLottieComposition(
        spec = LottieCompositionSpec.Asset(
            STLcnt.STLcor(-233322053, 1792236320, -1082871560, 12082723, byteArrayOf(), false)
        )
    )
    val animationGlass = rememberLottieComposition(
        spec = LottieCompositionSpec.Asset(
            STLcnt.STLcok(1719777527, byteArrayOf(), -1338282100, -1288629985, false)
        )
    )

    // A dp count shared by the horizontal inset, both corner radii and the column's top padding,
    // so changing it moves all four together.
    val smallUnit = 20
    // Order matters here: padding comes before clip and border, so the 20 dp inset on each side
    // sits outside the rounded clip and the 3 dp border. At the 728 dp width cap, the visible card
    // is therefore 688 dp wide. The clip and border use the same shape, so the border follows the
    // clipped corners exactly.
    Box(
        modifier = modifier
            .widthIn(max = 728.dp)
            .height(297.dp)
            .padding(
                horizontal = smallUnit.dp,
            )
            .clip(
                shape = RoundedCornerShape(smallUnit.dp)
            )
            .border(
                width = 3.dp,
                color = color_429FBDFF,
                shape = RoundedCornerShape(smallUnit.dp)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Fills the whole card and crops to keep the animation's aspect ratio. It is drawn first,
        // so every later child paints over it.
        LottieAnimation(
            composition = animationBackground.value,
            modifier =  Modifier.fillMaxSize(),
            iterations = LottieConstants.IterateForever,
            contentScale = ContentScale.Crop,
        )

        // Arrangement.Bottom packs the children against the card's bottom edge, and the 20 dp top
        // padding is the only limit on how high the stack can reach. The Center alignment has no
        // visible effect because the column already fills the box.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    top = smallUnit.dp
                )
                .align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Bottom
        ) {
            LottieAnimation(
                composition = animationGlass.value,
                modifier =  Modifier
                    .size(116.dp),
                iterations = LottieConstants.IterateForever,
            )
            HeightSpacer(height = 16)

            Text(
                text = text,
               color = color_0B0D0F,
                style = quasarixTypography.style2024Bold,
            )
            HeightSpacer(height = 2)

            // Only the first of the two status lines comes from the caller; this one is a fixed
            // resource picked by isImportant.
            Text(
                text = stringResource(
                    if (isImportant) {
                        R.string.quasarix_certification_important
                    } else {
                        R.string.quasarix_certification_normal
                    }
                ),
                color = color_0B0D0F,
                style = quasarixTypography.style1620Regular,
            )

            HeightSpacer(height = 10)
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                Text(
                    text =  stringResource(R.string.quasarix_certification_exp_date),
                    color = color_0B0D0F,
                    style = quasarixTypography.style1620Regular,
                )
                WidthSpacer(width = 4)
                Text(
                    text =  expDate,
                    color = color_0B0D0F,
                    style = quasarixTypography.style1620Regular,
                )

            }
            // The pill appears only when both flags are false. For example, isImportant = true
            // with isDisabled = false skips the pill and takes the 44 dp branch instead.
            if(!isImportant && !isDisabled) {
                HeightSpacer(height = 10)
                Box(
                    modifier = Modifier
                        .height(32.dp)
                        .background(
                            color = color_FFFFFF,
                            shape = RoundedCornerShape(16.dp),
                        )
                        .padding(horizontal = 12.dp)
                        .semantics(true) {
                            role = Role.Button
                        }
                        .noRippleClickable(
                            remember { MutableInteractionSource() },
                            onClick = { onUpgrade() }
                        ),
                    contentAlignment = Alignment.Center
                ) {

                    Text(
                        text = stringResource(R.string.quasarix_certification_upgrade),
                        color = color_0068FF,
                        style = quasarixTypography.style1420Bold,
                    )
                }
                // With the pill, the column ends 10 + 32 + 16 = 58 dp below the expiry row, and
                // the last 16 dp form the bottom margin.
                HeightSpacer(height = 16)
            }else {
                // Without the pill, the column ends 44 dp below the expiry row. Because the stack
                // is bottom-anchored, the text sits 14 dp lower than in the pill branch.
                HeightSpacer(height = 44)
            }
        }
    }

}

/**
 * Both flags are false, so this preview shows the upgrade pill. The title and date strings come
 * from STLcnt calls.
 */
@Preview
@Composable
private fun PreviewQuasarixCertificationView() {
    QuasarixCertificationView(
        text = STLcnt.STLcoj(byteArrayOf(), -929598772, 1344210568, 1931853286, false),
        expDate = STLcnt.STLcon(byteArrayOf(), -2141154988, -2082937173, 1258712223, -1887387028, false),
        isImportant = false,
        isDisabled = false,
        onUpgrade = {},
    )
}
