/*
 * Draws a pill-shaped media popup in Compose that grows from 48dp to 168dp wide and then shows
 * either a loading placeholder or playback controls. MediaPopupView runs the width animation and
 * picks LoadingView or MediaContentView from state.value.isVisible(). MediaContentView stacks an
 * optional looping Lottie layer under MediaController. All user input leaves through onEvent:
 * PlayPause and Close from the controller's icons, and AnimationFinished when the width animation
 * ends. The same State<MediaState> is passed down unchanged, so each child that reads state.value
 * recomposes when the holder's value changes.
 */
package net.ib.android.smcard.component.media.view

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import net.ib.android.smcard.R
import net.ib.android.smcard.component.compose.shadow
import net.ib.android.smcard.component.media.data.MediaEvent
import net.ib.android.smcard.component.media.data.MediaState
import net.ib.android.smcard.component.media.util.isVisible
import net.ib.android.smcard.refac.ui.theme.quasarixTypography

@Composable
fun MediaPopupView(
    state: State<MediaState>,
    onEvent: (MediaEvent) -> Unit,
) {
    // The flag is seeded once from isVisible() and remembered, so later state changes do not reset
    // it; it only drives the width target, not which content is shown below.
    val isVisible = remember { mutableStateOf(state.value.isVisible()) }
    // For example, if the flag starts false the width starts at 48dp, the effect below flips the
    // flag, the box grows to 168dp, and the finished listener then emits AnimationFinished.
    val animatedWidth by animateDpAsState(
        targetValue = if (isVisible.value) 168.dp else 48.dp,
        label = "",
        finishedListener = { onEvent(MediaEvent.AnimationFinished) }
    )
    // The key is the remembered holder, whose identity stays the same, so the effect runs once
    // when the popup enters composition and sets the flag that starts the expansion.
    LaunchedEffect(isVisible) {
        isVisible.value = true
    }

    Box(modifier = Modifier.padding(16.dp).background(Color.Transparent)) {
        // Children ask for 168dp, but their size is held to this box's current animated width
        // while it grows.
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .height(48.dp)
                .width(animatedWidth)
        ) {
            // The choice follows the live state rather than the remembered flag: a visible state
            // shows the controls, and anything else shows the loading pill.
            if (state.value.isVisible()) {
                MediaContentView(state, onEvent)
            } else {
                LoadingView()
            }
        }
    }
}

@Composable
fun LoadingView() {
    // The shadow comes before clip, so the rounded clip does not cut it off. CircleShape uses 50%
    // corners, so on a 168×48dp box its radius is 24dp, the same as the clip.
    Box(
        modifier = Modifier
            .height(48.dp)
            .width(168.dp)
            // color, corner radius, blur, then three further offsets
            .shadow(Color(0x42000000), 24.dp, 17.dp, 5.dp, 0.dp, (-3).dp)
            .clip(RoundedCornerShape(24.dp))
            .border(
                2.dp,
                Brush.verticalGradient(
                    colors = listOf(
                        Color(0xFF2A66FF),
                        Color(0xFFE65DFF)
                    )
                ),
                CircleShape
            )
            .background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        // The row is centred vertically at the start edge, so the 20dp wave icon sits 14dp in from
        // the left.
        Row(
            modifier = Modifier.align(Alignment.CenterStart),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Spacer(modifier = Modifier.width(14.dp))
            Image(
                painter = painterResource(R.drawable.ic_pic_player_wave),
                contentDescription = "",
                modifier = Modifier.size(20.dp),
            )
        }
    }
}

@Composable
fun MediaContentView(
    state: State<MediaState>,
    onEvent: (MediaEvent) -> Unit,
) {
    val showLottie = state.value.isPlaying

    // The composition is loaded by asset name, and the delegate stays null until the asset has
    // been parsed.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.Asset(assetName = "")
    )

    Box(
        modifier = Modifier
            .height(48.dp)
            .width(168.dp)
            .shadow(Color(0x42000000), 24.dp, 17.dp, 5.dp, 0.dp, (-3).dp)
            .clip(RoundedCornerShape(24.dp))
            .background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        // Box draws its children in order, so the looping animation fills the background and the
        // controller added after it is drawn on top.
        if (showLottie) {
            LottieAnimation(
                composition = composition,
                modifier = Modifier.fillMaxSize(),
                iterations = LottieConstants.IterateForever
            )
        }

        MediaController(state, onEvent)
    }
}

@Composable
fun MediaController(
    state: State<MediaState>,
    onEvent: (MediaEvent) -> Unit,
) {
    val isPlaying = state.value.isPlaying

    // Fixed widths add up to 16+20+8+84+2+16+16 = 162dp, which fits in the 168dp pill. With 14dp
    // of vertical padding on each side of the 48dp height, 20dp is left for the content.
    Row(
        modifier = Modifier.padding(vertical = 14.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Spacer(modifier = Modifier.width(16.dp))
        // Shows the pause icon while playing and the play icon otherwise. The tap has no ripple
        // and only emits PlayPause, so any change to the state is left to the caller.
        Image(
            painter = painterResource(if (isPlaying) R.drawable.ic_play_pause_pause else R.drawable.ic_play_pause_play),
            contentDescription = "",
            modifier = Modifier
                .width(20.dp)
                .clickable(
                    interactionSource = MutableInteractionSource(),
                    indication = null
                ) { onEvent(MediaEvent.PlayPause) },
        )
        Spacer(modifier = Modifier.width(8.dp))

        Text(
            text = state.value.title,
            style = quasarixTypography.dialogButtonRegular,
            modifier = Modifier.width(84.dp),
            color = Color(0xFF0B0D0F)
        )
        Spacer(modifier = Modifier.width(2.dp))
        // The close icon is centred vertically in the row, and tapping it only emits Close.
        Image(
            painter = painterResource(R.drawable.ic_play_close),
            contentDescription = "",
            modifier = Modifier
                .width(16.dp)
                .align(Alignment.CenterVertically)
                .clickable(
                    interactionSource = MutableInteractionSource(),
                    indication = null
                ) { onEvent(MediaEvent.Close) },
        )
        Spacer(modifier = Modifier.width(16.dp))
    }
}

@Preview
@Composable
fun PreviewMediaControllerView() {
    val state = remember { mutableStateOf(true) }
}

@Preview
@Composable
fun PreviewMediaPopupView() {
    // The preview sets a playing state with an empty title and ignores every event.
    val state = remember {
        mutableStateOf(MediaState(isPlaying = true, title = ""))
    }
    MediaPopupView(
        state = state,
        onEvent = { }
    )
}
