/*
 * Compose UI for a notification-permission feature: a tappable banner, a full explanatory screen
 * with a call-to-action button, a reusable title and message block, and an empty-state
 * placeholder. The banner and the screen's button report taps only through the caller's onEvent
 * lambda, and both send the same ShowNotificationEnablePage event, so the caller decides what
 * follows. NotificationEnableScreen builds its two info rows by passing string resource ids to
 * NotificationEnableInfo. The remembered Lottie composition is the only state held here.
 */
package net.ib.android.smcard.activity.notice.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple as rememberRipple
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import net.ib.android.smcard.R
import net.ib.android.smcard.activity.notice.data.NotificationEvent
import net.ib.android.smcard.activity.notice.data.ShowNotificationEnablePage
import net.ib.android.smcard.refac.ui.theme.Black
import net.ib.android.smcard.refac.ui.theme.Gray03
import net.ib.android.smcard.refac.ui.theme.Gray07
import net.ib.android.smcard.refac.ui.theme.QuasarixTypography

/**
 * Whole-width banner: a tap anywhere in the padded Box, not just on the icon or text, emits
 * ShowNotificationEnablePage through onEvent and shows a ripple on press.
 */
@Composable
fun NotificationEnableView(onEvent: (NotificationEvent) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Gray03)
    ) {
        // clickable comes before padding, so the 24dp padding lies inside the tap and ripple area;
        // swapping the two would shrink the touch target to the inner content.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = MutableInteractionSource(),
                    indication = rememberRipple(),
                    onClick = { onEvent(ShowNotificationEnablePage) }
                )
                .padding(24.dp)
        ) {
            // The Row and the trailing image are both direct children of the Box, placed by
            // alignment at the start and end rather than laid out side by side.
            Row(modifier = Modifier.align(Alignment.CenterStart)) {
                Image(
                    painter = painterResource(R.drawable.icon_authorization_alarm),
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.CenterVertically)
                )
                Text(
                    text = stringResource(R.string.notification_permission_enable_message),
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(start = 12.dp),
                    color = Black,
                    textAlign = TextAlign.Start,
                    style = QuasarixTypography.footNoteRegular
                )
            }
            Image(
                painter = painterResource(2131231126),
                contentDescription = "",
                modifier = Modifier.align(Alignment.CenterEnd)
            )
        }
    }
}

/**
 * Full screen: a header with an 80dp animation on its right, a rounded gray card holding two
 * NotificationEnableInfo rows split by a divider, then a fixed-size button that sends the same
 * event as the banner.
 */
@Composable
fun NotificationEnableScreen(onEvent: (NotificationEvent) -> Unit) {
    // rememberLottieComposition loads asynchronously, so composition stays null until loading
    // finishes and LottieAnimation draws nothing meanwhile.
    val composition by rememberLottieComposition(LottieCompositionSpec.Asset(""))
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 24.dp, top = 26.dp, end = 20.dp)
    ) {
        Box(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = stringResource(R.string.notification_permission_enable_screen_title),
                modifier = Modifier.align(Alignment.CenterStart),
                color = Black,
                style = QuasarixTypography.titleMediumBold
            )
            // With the default iteration count the animation plays once; restartOnPlay = false
            // makes a resumed play continue from the current progress instead of starting over.
            LottieAnimation(
                composition = composition,
                modifier = Modifier
                    .size(80.dp, 80.dp)
                    .align(Alignment.CenterEnd),
                restartOnPlay = false
            )
        }
        // clip comes before background, so the gray fill takes the 20dp rounded corners; in the
        // reverse order the background would paint square corners.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 30.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(Gray03)
        ) {
            NotificationEnableInfo(
                R.string.notification_permission_enable_screen_benefit_title,
                R.string.notification_permission_enable_screen_benefit_message
            )
            // The 24dp inset on both sides lines the divider up with the 24dp start padding inside
            // each NotificationEnableInfo.
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, end = 24.dp),
                thickness = 1.dp,
                color = Color(0xFFEDEDED)
            )
            NotificationEnableInfo(
                R.string.notification_permission_enable_screen_finance_title,
                R.string.notification_permission_enable_screen_finance_message
            )
        }
        // Only the container colors are overridden, and content colors keep the ButtonDefaults
        // values. The disabled color does not show here, because the Button keeps its default
        // enabled state.
        val colors = ButtonDefaults.buttonColors(
            containerColor = Color(0xFF0068FF),
            disabledContainerColor = Color(0xFFB2D7FE)
        )
        // align(CenterHorizontally) works because the Button is a direct child of the outer
        // Column. The 157dp by 48dp size stays fixed whatever the label length.
        Button(
            onClick = { onEvent(ShowNotificationEnablePage) },
            modifier = Modifier
                .padding(top = 40.dp)
                .align(Alignment.CenterHorizontally)
                .width(157.dp)
                .height(48.dp),
            colors = colors
        ) {
            Text(text = stringResource(R.string.notification_permission_enable_button))
        }
    }
}

/**
 * Stacks a bold title over a gray message. Both arguments are string resource ids that
 * stringResource resolves during composition. There is no end padding, so text can run to the
 * card's right edge.
 */
@Composable
fun NotificationEnableInfo(title: Int, message: Int) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 24.dp, top = 20.dp, bottom = 20.dp)
    ) {
        Text(
            text = stringResource(title),
            color = Black,
            style = QuasarixTypography.bodyBold
        )
        // Keeps a 2dp gap between the title and the message.
        Spacer(modifier = Modifier.height(2.dp))
        Text(
            text = stringResource(message),
            color = Gray07,
            style = QuasarixTypography.captionMediumRegular
        )
    }
}

/**
 * Empty state: the Box fills the space it is given, so the inner Column is centered both
 * horizontally and vertically within the parent.
 */
@Composable
fun NotificationEmptyScreen() {
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(2131231261),
                contentDescription = ""
            )
            // The Column's horizontalAlignment centers the message under the image, and the top
            // padding adds a 10dp gap between them.
            Text(
                text = stringResource(R.string.notification_empty_message),
                modifier = Modifier.padding(top = 10.dp),
                color = Gray07,
                style = QuasarixTypography.footNoteRegular
            )
        }
    }
}
