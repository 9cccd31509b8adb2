package com.quasarix.util.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quasarix.util.compose.R
import com.quasarix.util.compose.theme.Color_0068FF
import com.quasarix.util.compose.theme.Color_868A93
import com.quasarix.util.compose.theme.Color_F7F8F9
import com.quasarix.util.compose.theme.QuasarixTypography

/**
 * Enabled only switches the icon and text color; it is not passed to Button, so the button stays
 * clickable either way. A null onClick makes a tap do nothing.
 */
@Composable
fun CheckBoxButton(
    modifier: Modifier = Modifier,
    text: String = stringResource(R.string.common_confirm),
    enabled: Boolean = false,
    cornerRadius: Int = 12,
    onClick: (() -> Unit)? = null,
) {
    val shape = RoundedCornerShape(cornerRadius.dp)
    Button(
        onClick = {
            onClick?.invoke()
        },
        modifier = modifier
            .height(32.dp)
            .wrapContentWidth(),
        colors = ButtonDefaults.buttonColors(
            containerColor = Color_F7F8F9
        ),
        shape = shape,
        contentPadding = PaddingValues(start = 11.dp, top = 6.dp, end = 12.dp, bottom = 6.dp),
    ) {
        // Row is top-aligned for the 20dp icon, while the text centers itself vertically.
        Row(verticalAlignment = Alignment.Top) {
            Image(
                painter = painterResource(id = if (enabled) com.quasarix.common.R.drawable.common_5_34_px_complete else com.quasarix.common.R.drawable.common_5_24_px_complete_gray),
                "",
                modifier = Modifier.size(20.dp)
            )
            Spacer(Modifier.width(5.dp))
            Text(
                text = text,
                modifier = Modifier.align(Alignment.CenterVertically),
                color = if (enabled) Color_0068FF else Color_868A93,
                style = QuasarixTypography.style1420Bold,
            )
        }
    }
}

/**
 * Checked state is owned by the caller: a tap reports the negated value and never flips the image
 * itself, so with a null callback taps change nothing.
 */
@Composable
fun CheckBoxButton(
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    onCheckedChange: ((Boolean) -> Unit)? = null
) {
    val spec = LottieCompositionSpec.Asset("checkbox.json")
    val lottie = rememberLottieComposition(spec)
    Box(
        modifier = modifier.size(34.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painterResource(
                if (checked) R.drawable.terms_optioncheck_on
                else R.drawable.terms_optioncheck_off
            ), "",
            modifier = Modifier.clickable(onClick = {
                onCheckedChange?.invoke(!checked)
            })
        )
        // The animation is drawn over the "on" image only while checked; until the asset loads the
        // composition is null and only the static image shows.
        if (checked) {
            LottieAnimation(
                modifier = Modifier.size(34.dp, 34.dp),
                composition = lottie.value,
            )
        }
    }
}
