/*
 * Shows the face-photo guide step: a header with a back action, a scrollable block of title,
 * subtitle, message and a looping Lottie animation, and a bottom button that moves the flow on.
 * FaceCertGuideScreen maps FaceCertState onto the stateless FaceCertGuideScreenImpl, which keeps
 * only the remembered scroll state and animation composition. Control leaves the screen only
 * through the two callbacks: the header's click event calls onBackClick and the button calls
 * onNextClick.
 */
package com.quasarix.auth.presentation.face.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quasarix.auth.presentation.R
import com.quasarix.auth.presentation.face.data.FaceCertState
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.component.Header
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.color_868A93
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.getQuasarixTypography
import unnamed.Logger
import unnamed.StringDecoder

/**
 * Passes enabled as the inverse of state.isProcessInit, so the button is disabled whenever
 * isProcessInit is true. onNextClick is wrapped in a new lambda, while onBackClick is passed
 * through unchanged.
 */
@Composable
fun FaceCertGuideScreen(
    state: FaceCertState,
    onNextClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    // Runs on every composition and recomposition of this function, not once per screen visit.
    Logger.logd(message = StringDecoder.decode(-348139104, 370429190, byteArrayOf(), false))
    FaceCertGuideScreenImpl(
        enabled = !state.isProcessInit,
        onNextClick = { onNextClick() },
        onBackClick = onBackClick,
    )
}

/**
 * Takes enabled as a plain flag, so the preview and other callers can drive it without building a
 * FaceCertState. The modifier applies only to the outer Column.
 */
@Composable
fun FaceCertGuideScreenImpl(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    onNextClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    // Repeats the wrapper's log call, so each pass composed through FaceCertGuideScreen writes two
    // entries.
    Logger.logd(message = StringDecoder.decode(-348139104, 370429190, byteArrayOf(), false))
    // The composition loads asynchronously from the app's assets and stays null until it is ready.
    // Until then LottieAnimation draws nothing, although its fixed size is still reserved.
    val lottieComposition by rememberLottieComposition(
        spec = LottieCompositionSpec.Asset(
            StringDecoder.decodeKeyed(66573175, -519392433, 1342292749, 419249203, byteArrayOf(), false),
        ),
    )
    // systemBarsPadding insets the whole column from the status and navigation bars, so neither
    // the header nor the button sits under them.
    Column(
        modifier = modifier.systemBarsPadding(),
    ) {
        // Any invocation of onClickEvent is handled as back, whatever the header reports. The
        // title comes from the QuasarixScreenInfo entry rather than a string resource.
        Header(
            modifier = Modifier.background(Color.White),
            title = QuasarixScreenInfo.VERIFICATION_FACE_PHOTOGRAPHY_GUIDE.title,
            onClickEvent = { onBackClick() },
        )
        // weight(1f) gives this box all the height left after the header and button are measured.
        // This keeps the button pinned at the bottom while the guide content scrolls above it.
        Box(
            modifier = Modifier
                .height(0.dp)
                .weight(1f),
            contentAlignment = Alignment.TopStart,
        ) {
            // The content scrolls only within the weighted box. If it is shorter than the box, it
            // stays at the top.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .verticalScroll(
                        rememberScrollState(),
                        reverseScrolling = false,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                HeightSpacer(height = 36)
                Text(
                    text = stringResource(
                        id = R.string.face_guide_title,
                    ),
                    color = color_0B0D0F,
                    style = getQuasarixTypography().style2634Bold,
                )
                HeightSpacer(height = 20)
                Text(
                    text = stringResource(
                        id = R.string.face_guide_sub_title,
                    ),
                    color = color_0B0D0F,
                    style = getQuasarixTypography().style1622Bold,
                )
                HeightSpacer(height = 10)
                Text(
                    text = stringResource(
                        id = R.string.face_guide_message,
                    ),
                    color = color_868A93,
                    style = getQuasarixTypography().style1520Regular,
                )
                HeightSpacer(height = 40)
                // The animation is centred horizontally even though the column aligns its children
                // to Start, and it loops for as long as the screen is shown.
                LottieAnimation(
                    composition = lottieComposition,
                    modifier = Modifier
                        .size(
                            width = 268.dp,
                            height = 173.dp,
                        )
                        .align(Alignment.CenterHorizontally),
                    iterations = LottieConstants.IterateForever,
                )
                HeightSpacer(height = 20)
            }
            // Declared after the scrolling Column, so it draws on top of it. It is a 20 dp strip
            // at the box's bottom edge that fades from transparent to white, softening content
            // that scrolls out above the button.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(20.dp)
                    .align(Alignment.BottomCenter)
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                Color.Transparent,
                                Color.White,
                            ),
                        ),
                    ),
            )
        }
        // Fills the width with 20 dp side padding and 16 dp bottom padding. While enabled is
        // false, taps do not reach onNextClick.
        Basic56Button(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 20.dp,
                    end = 20.dp,
                    bottom = 16.dp,
                ),
            text = stringResource(
                id = R.string.face_guide_button,
            ),
            enabled = enabled,
            onClick = onNextClick,
        )
    }
}

/**
 * Renders the screen in light and dark modes with the button enabled and no-op callbacks, so no
 * FaceCertState is needed.
 */
@Composable
@PreviewLightDark
fun PreviewFaceCertGuide() {
    FaceCertGuideScreenImpl(
        enabled = true,
        onNextClick = {},
        onBackClick = {},
    )
}
