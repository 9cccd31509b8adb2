/*
 * Shows a bottom sheet with a fixed heading, the caller's title and a thin bar that fills from
 * empty to full over one second after the screen enters composition. A full-screen tap layer sits
 * behind the sheet and forwards taps to onClick. The bar's progress comes from a remembered
 * Animatable that a LaunchedEffect drives. Nothing reads the bar's end state, so onClick is the
 * only way out of the screen.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.QuasarixTypography
import com.quasarix.util.compose.theme.color_0068FF
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.color_F1F1F3
import com.quasarix.util.compose.theme.color_FFFFFF
import com.quasarix.util.compose.theme.noRippleClickable
import com.quasarix.web.R

/**
 * onClick fires on any tap, whether or not the bar has finished filling; there is no completion
 * callback.
 */
@Composable
fun QwertyKeypadScreen(title: String, onClick: () -> Unit) {
    // Remembered so the same source survives recomposition; it is only handed to
    // noRippleClickable.
    val interactionSource = remember { MutableInteractionSource() }
    // Starts at 0f and is remembered, so recomposition keeps the current progress; only leaving
    // and re-entering composition restarts it from 0 via the Unit-keyed effect.
    val progressValue = remember { Animatable(0f) }

    // Fills the progress bar once over one second
    LaunchedEffect(Unit) { progressValue.animateTo(1f, tween(1000, easing = LinearEasing)) }

    Box(modifier = Modifier.fillMaxSize()) {
        // The sheet below has no click handler of its own, so taps on it reach this layer and call
        // onClick too.
        Box(
            modifier =
            Modifier
                .fillMaxSize()
                .noRippleClickable(
                    interactionSource = interactionSource,
                    onClick = { onClick() }
                )
        ) {
            // Fixed 592dp height anchored to the bottom edge, with only the top corners rounded so
            // it reads as a sheet rising from below.
            Column(
                modifier =
                Modifier
                    .height(592.dp)
                    .align(Alignment.BottomCenter)
                    .background(
                        color = color_FFFFFF,
                        shape =
                        RoundedCornerShape(
                            topStart = 24.dp,
                            topEnd = 24.dp
                        )
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top) {

                    HeightSpacer(height = 60)

                    Text(
                        stringResource(R.string.qwerty_password_auth_title),
                        Modifier.align(Alignment.CenterHorizontally),
                        color = color_0B0D0F,
                        textAlign = TextAlign.Center,
                        style = QuasarixTypography.style2634Bold,
                    )

                    HeightSpacer(height = 30)

                    // Same 24dp horizontal inset as the progress bar, so the title's left edge
                    // lines up with the bar's start.
                    Text(
                        title,
                        Modifier
                            .padding(horizontal = 24.dp)
                            .fillMaxWidth(),
                        color = color_0B0D0F,
                        style = QuasarixTypography.style2024Bold,
                    )

                    HeightSpacer(height = 8)

                    // Progress is passed as a lambda, so the animated value is read at draw time
                    // rather than forcing recomposition each frame. The empty drawStopIndicator
                    // suppresses the end dot, and the 1dp gap separates the filled part from the
                    // track.
                    LinearProgressIndicator(
                        progress = { progressValue.value },
                        modifier =
                        Modifier
                            .padding(horizontal = 24.dp)
                            .fillMaxWidth()
                            .height(2.dp),
                        color = color_0068FF,
                        trackColor = color_F1F1F3,
                        strokeCap = StrokeCap.Square,
                        gapSize = 1.dp,
                        drawStopIndicator = {}
                    )
                }
            }
        }
    }
}
