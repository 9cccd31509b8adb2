/*
 * Draws a pill-shaped media popup that animates between a 56dp logo and a 290dp bar holding the
 * title and skip and close controls. MediaPopupView keeps three flags: the width flag sets the
 * animation target, expandedState holds the initial expanded value, and showLoading marks a close
 * in progress. When a width animation finishes, its listener sends Expand or EndState through
 * handleEvent, which drops events while the player is locked. LogoView and PlayerControls get
 * their callbacks from MediaPopupView, and closing only collapses the bar, leaving the final
 * EndState to the animation listener.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.color_42000000
import com.quasarix.util.compose.theme.color_F1F1F3
import com.quasarix.util.compose.theme.quasarixTypography
import com.quasarix.util.compose.theme.noRippleClickable
import com.quasarix.util.compose.util.shadow
import com.quasarix.web.R
import com.quasarix.web.media.data.MediaLogoType

private val ExpandedWidth = 290.dp
private val CollapsedWidth = 56.dp
private val Height = 56.dp
private val padding = 16.dp
/**
 * Sizes including the 16dp padding that MediaPopupView's outer Box adds on each side, e.g.
 * collapsed 56 + 16 * 2 = 88dp, expanded 322dp and height 88dp.
 */
val PaddedCollapsedWidth = CollapsedWidth + padding * 2
val PaddedExpandedWidth = ExpandedWidth + padding * 2
val PaddedHeight = Height + padding * 2

@Composable
fun MediaPopupView(
    state: State<PlayerState>,
    expanded: Boolean = true,
    onEvent: (ModelBase) -> Unit,
) {
    val localView = LocalView.current
    val lifecycle = localView.let { it.findViewTreeLifecycleOwner() }
    Logger.log("MediaPopupView init Lifecycle: ${lifecycle?.lifecycle}")
    // Despite its name this is a Boolean: true targets ExpandedWidth and false targets
    // CollapsedWidth. It is read from the title only at first composition, since remember has no
    // key.
    val width = remember { mutableStateOf(state.value.hasPlayableTitle()) }
    // Holds the expanded argument until the first width animation finishes, then is cleared. Only
    // that first Expand event can carry true, and logo taps stay disabled while it is true.
    val expandedState = remember { mutableStateOf(expanded) }
    // Set only by the close button; it forces the logo type to NONE, blocks logo taps and is
    // passed into EndState.
    val showLoading = remember { mutableStateOf(false) }
    // The handler reads state.value when it is called, not when it is built, so the lock check
    // always uses the latest isLocked.
    val handleEvent: (ModelBase) -> Unit = remember(state, onEvent) {
        { event ->
            val isLocked = state.value.isLocked
            Logger.log("MediaPopupView Lock[$isLocked] Event: ${event::class.simpleName}")
            // While locked, only events exempt from the lock are forwarded
            if (event.bypassesLock() || !isLocked) {
                onEvent(event)
            }
        }
    }
    // The listener reads the mutable state objects when it is called, so it sees the current
    // flags. Example: tapping close sets showLoading true and width false, the bar shrinks to
    // 56dp, and on finish this sends EndState(true).
    val onWidthChanged: (Dp) -> Unit = remember(handleEvent) {
        { dp ->
            Logger.log("animatedWidth : $dp / start: ${expandedState.value} / close: ${showLoading.value} / Width: $dp")
            val event = if (width.value) Expand(expandedState.value) else EndState(showLoading.value)
            expandedState.value = false
            handleEvent(event)
        }
    }
    // No animation runs for the initial target, so this listener does not fire at first
    // composition. The initial collapsed case is covered by the effect below.
    val animatedWidth = animateDpAsState(
        targetValue = if (width.value) ExpandedWidth else CollapsedWidth,
        label = STLcnt.STLcoq(361620343, -344760615, -706329672, byteArrayOf(), 1029928489, false),
        finishedListener = onWidthChanged
    )
    // Runs once; a bar that starts collapsed reports EndState(false) immediately, since no
    // animation will end to report it.
    LaunchedEffect(Unit) {
        if (!width.value) handleEvent(EndState(showLoading.value))
    }
    // Keyed on the same State instance, so this runs once, using the expanded value captured at
    // first composition. If width was already true, nothing changes, so no animation runs and no
    // Expand event is sent.
    LaunchedEffect(width) {
        if (expanded) width.value = true
    }
    // NONE while there is no playable title or a close is in progress; otherwise the logo reflects
    // isPlaying.
    val logoType = if (state.value.hasPlayableTitle() && !showLoading.value) {
        if (state.value.isPlaying) MediaLogoType.PLAY else MediaLogoType.PAUSE
    } else {
        MediaLogoType.NONE
    }
    Box(modifier = Modifier
        .padding(padding)
        .background(Color.Transparent), contentAlignment = Alignment.TopStart) {
        // The shadow modifier comes before clip, so the shadow is drawn outside the rounded clip
        // rather than cut off by it.
        Row(
            modifier = Modifier
                .width(animatedWidth.value)
                .height(Height)
                .align(Alignment.Center)
                .shadow(color_42000000, 30.dp, 17.dp, 5.dp, 0.dp, (-3).dp)
                .clip(RoundedCornerShape(30.dp))
                .background(Color.White), verticalAlignment = Alignment.Top
        ) {
            // Logo taps reach onClick only after the first width animation has finished and while
            // no close is in progress. The clickable argument only picks the logo's visuals.
            LogoView(isPlaying = !expandedState.value && !showLoading.value, type = logoType,
                clickable = state.value.isPlaying,
                onClick = { type ->
                    Logger.log("LogoView Click : $type")
                    val event = when (type) {
                        // A NONE tap sends LogoExpand(false) and widens the bar. If the bar was
                        // collapsed, the finished animation later also sends Expand(false).
                        MediaLogoType.NONE -> {
                            width.value = true
                            LogoExpand(false)
                        }
                        MediaLogoType.PLAY -> PlayLogoClick
                        MediaLogoType.PAUSE -> PauseLogoClick
                    }
                    Logger.log("LogoView : $event")
                    handleEvent(event)
                })
            Spacer(modifier = Modifier.width(8.dp))
            // Uses exact equality, so the controls appear only once expansion has fully finished
            // and fade out as soon as a collapse begins.
            AnimatedVisibility(
                visible = animatedWidth.value == ExpandedWidth,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // Previous and Next both go through handleEvent and are subject to the lock. Close
                // sends no event itself; it starts the collapse whose finish sends EndState(true).
                PlayerControls(state = state, onNextClick = handleEvent, onCloseClick = {
                    showLoading.value = true
                    width.value = false
                })
            }
        }
    }
}

/**
 * Draws the 56dp logo square and reports taps with the logo type it holds, but only while
 * isPlaying is true. The stored type follows the type argument through an effect, so it lags one
 * effect pass behind a new argument.
 */
@Composable
fun LogoView(
    isPlaying: Boolean,
    type: MediaLogoType = MediaLogoType.NONE,
    clickable: Boolean = true,
    onClick: (MediaLogoType) -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    var logoType by remember { mutableStateOf(type) }
    Logger.log("LogoView clickable: $isPlaying / Type: $logoType > $type")
    LaunchedEffect(type) {
        logoType = type
    }

    // Until the asset loads, composition stays null and LottieAnimation has nothing to draw.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.Asset(STLcnt.STLcog(byteArrayOf(), -263024979, -1417080615, false))
    )

    Box(
        modifier = Modifier
            .size(CollapsedWidth)
            .noRippleClickable(interactionSource) {
                Logger.log("LoadingView Click : $isPlaying")
                if (isPlaying) onClick(logoType)
            },
        contentAlignment = Alignment.Center
    ) {
        // An Int.MAX_VALUE iteration count makes the animation loop without a practical end;
        // otherwise a static pause image is shown.
        if (clickable) {
            LottieAnimation(
                composition,
                modifier = Modifier.fillMaxSize(),
                iterations = Int.MAX_VALUE
            )
        } else {
            Image(
                modifier = Modifier.size(CollapsedWidth),
                painter = painterResource(id = R.drawable.img_ai_pause),
                contentDescription = STLcnt.STLcoq(361620343, -344760615, -706329672, byteArrayOf(), 1029928489, false)
            )
        }

        // These two blocks depend on opposite conditions on logoType, so exactly one is visible at
        // a time. The NONE block scales in over 1000ms when isPlaying is true and fades in
        // otherwise.
        AnimatedVisibility(
            modifier = Modifier.size(24.dp),
            visible = logoType == MediaLogoType.NONE,
            enter = if (isPlaying) scaleIn(animationSpec = tween(1000)) else fadeIn(),
            exit = fadeOut()
        ) { Spacer(modifier = Modifier.size(0.dp)) }
        AnimatedVisibility(
            modifier = Modifier.size(24.dp),
            visible = logoType != MediaLogoType.NONE,
            enter = fadeIn(),
            exit = fadeOut()
        ) { Spacer(modifier = Modifier.size(0.dp)) }
    }
}

/**
 * Lays out a fixed-width title, previous, next, a divider and close in one row. Each skip button
 * sends its event only when its enable flag in PlayerState is set, and shows the matching enabled
 * or disabled drawable.
 */
@Composable
fun PlayerControls(state: State<PlayerState>, onNextClick: (ModelBase) -> Unit, onCloseClick: () -> Unit) {
    val closeInteractionSource = remember { MutableInteractionSource() }
    val nextInteractionSource = remember { MutableInteractionSource() }
    val prevInteractionSource = remember { MutableInteractionSource() }
    Row(
        modifier = Modifier.fillMaxSize(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The width is fixed at 79dp with one line, and basicMarquee scrolls titles longer than
        // that.
        Text(
            text = state.value.title,
            modifier = Modifier
                .width(79.dp)
                .basicMarquee(),
            color = color_0B0D0F,
            maxLines = 1,
            style = quasarixTypography.style1620Regular
        )
        Spacer(
            modifier = Modifier
                .width(12.dp)
        )
        Image(
            modifier = Modifier
                .width(24.dp)
                .align(Alignment.CenterVertically)
                .clickable(nextInteractionSource, null, enabled = state.value.enablePrev) {
                    onNextClick(Previous)
                },
            painter = painterResource(id = if (state.value.enablePrev) R.drawable.icon_1_common_24_px_skip_left_able else R.drawable.icon_1_common_24_px_skip_left_disable),
            contentDescription = STLcnt.STLcoq(361620343, -344760615, -706329672, byteArrayOf(), 1029928489, false)
        )
        Spacer(
            modifier = Modifier
                .width(16.dp)
        )
        Image(
            modifier = Modifier
                .width(24.dp)
                .align(Alignment.CenterVertically)
                .clickable(prevInteractionSource, null, enabled = state.value.enableNext) {
                    onNextClick(Next)
                },
            painter = painterResource(id = if (state.value.enableNext) R.drawable.icon_1_common_24_px_skip_right_able else R.drawable.icon_1_common_24_px_skip_right_disable),
            contentDescription = STLcnt.STLcoq(361620343, -344760615, -706329672, byteArrayOf(), 1029928489, false)
        )
        Spacer(
            modifier = Modifier
                .width(16.dp)
        )
        // A 1dp by 23dp vertical divider between the skip buttons and close.
        Box(
            modifier = Modifier
                .width(1.dp)
                .height(23.dp)
                .background(color_F1F1F3)
        )
        Spacer(
            modifier = Modifier
                .width(6.dp)
        )
        Box(modifier = Modifier
            .size(24.dp)
            .clickable(closeInteractionSource, null) {
                onCloseClick()
            }, contentAlignment = Alignment.Center) {
            Image(
                modifier = Modifier
                    .width(16.dp)
                    .align(Alignment.Center),
                painter = painterResource(id = com.quasarix.common.R.drawable.common_4_16_px_close_gray),
                contentDescription = STLcnt.STLcoq(361620343, -344760615, -706329672, byteArrayOf(), 1029928489, false)
            )
        }
        Spacer(
            modifier = Modifier
                .width(8.dp)
        )

    }
}

/**
 * Uses the default expanded = true and a no-op onEvent, so events are only logged by handleEvent.
 */
@Composable
fun PreviewMediaPopupView() {
    val state = remember {
        mutableStateOf(
            PlayerState(
                false, true, false, false, false,
                STLcnt.STLcor(-454253480, -746832009, -178022191, -1507506294, byteArrayOf(), false)
            )
        )
    }
    MediaPopupView(state = state, onEvent = {})
}

@Composable
fun PreviewLogoView() {
    // The default type NONE with clickable true shows the looping animation, and taps report NONE.
    LogoView(isPlaying = true, onClick = {})
}

@Composable
fun PreviewPlayerControls() {
    val state = remember {
        mutableStateOf(
            PlayerState(
                false, true, false, false, false,
                STLcnt.STLcor(-454253480, -746832009, -178022191, -1507506294, byteArrayOf(), false)
            )
        )
    }
    // Uses the same fixed PlayerState as the popup preview, with callbacks that do nothing.
    PlayerControls(state = state, onNextClick = {}, onCloseClick = {})
}
