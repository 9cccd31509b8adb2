/*
 * Draws a dismissible banner card for an auto-login state: a looping animation on the left, a
 * title and description looked up from the banner type, and a close icon on the right. The banner
 * holds no state of its own. The caller decides when to show it and what closing does through the
 * callback. A second composable stacks three banners with different types to show them side by
 * side.
 */
package net.ib.android.smcard.refac.ui.login.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

import net.ib.android.smcard.R
import net.ib.android.smcard.component.compose.shadow
import net.ib.android.smcard.refac.ui.login.data.AutoLoginBannerType
import net.ib.android.smcard.refac.ui.login.utils.title
import net.ib.android.smcard.refac.ui.login.utils.description
import net.ib.android.smcard.refac.ui.theme.Black
import net.ib.android.smcard.refac.ui.theme.Gray07
import net.ib.android.smcard.refac.ui.theme.quasarixTypography

/**
 * Renders one banner for the given type and calls closeListener each time the close icon is
 * tapped.
 */
@Composable
fun AutoExpiredBannerView(
    type : AutoLoginBannerType,
    closeListener: () -> Unit
){
    // The composition is read through a delegate, so the animation recomposes once loading
    // finishes.
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.Asset("")
    )

    // Card-like container: shadow, rounded corners and white background
    Row(modifier = Modifier
            .padding(horizontal = 20.dp, vertical = 20.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .shadow(Color(0x3A000000), 12.dp, 25.dp, 2.dp, 0.dp, 0.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(Color.White)
            .padding(horizontal = 20.dp, vertical = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top) {
        // Padding is applied after size, so the 8dp end gap comes out of the 30dp box: the
        // animation draws in 22dp by 30dp.
        LottieAnimation(
            composition = composition,
            modifier = Modifier
                .size(30.dp)
                .padding(end = 8.dp),
            iterations = LottieConstants.IterateForever
        )

        // With weight(1f), the text column takes whatever width the animation and close icon
        // leave. Long text then wraps instead of pushing the icon out of the row.
        Column(modifier = Modifier
            .fillMaxWidth()
            .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The two 5dp spacers put space above the title and between the title and the
            // description.
            Spacer(modifier = Modifier.height(5.dp))
            // Both title and description map the type to a string resource id, so each type shows
            // its own text.
            Text(
                text = stringResource(id = title(type)),
                modifier = Modifier.fillMaxWidth(),
                color = Black,
                style = quasarixTypography.dialogButtonBold
            )
            Spacer(modifier = Modifier.height(5.dp))
            Text(
                text = stringResource(id = description(type)),
                modifier = Modifier.fillMaxWidth(),
                color = Gray07,
                style = quasarixTypography.captionMediumRegular
            )
        }
        // Setting indication to null removes the press ripple. Because padding comes after
        // clickable, the 10dp start and 9dp top padding are part of the tap area.
        Image(
            painter = painterResource(id = R.drawable.icon_basic_close_banner),
            contentDescription = "",
            modifier = Modifier
                .wrapContentSize()
                .clickable(
                    interactionSource = MutableInteractionSource(),
                    indication = null,
                    onClick = { closeListener() }
                )
                .padding(start = 10.dp, top = 9.dp)
        )
    }
}

/**
 * Shows the DeviceChanged, AuthInfoChanged and Expired banners with no-op close callbacks, each
 * followed by a 10dp gap.
 */
@Composable
fun AutoExpiredBannerViewTest(){
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        AutoExpiredBannerView(AutoLoginBannerType.DeviceChanged){}
        Spacer(modifier = Modifier.height(10.dp))
        AutoExpiredBannerView(AutoLoginBannerType.AuthInfoChanged){}
        Spacer(modifier = Modifier.height(10.dp))
        AutoExpiredBannerView(AutoLoginBannerType.Expired){}
        Spacer(modifier = Modifier.height(10.dp))
    }
}
