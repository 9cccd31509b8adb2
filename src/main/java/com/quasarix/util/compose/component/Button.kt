package com.quasarix.util.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.quasarix.util.compose.theme.color_00FFFFFF
import com.quasarix.util.compose.theme.color_FFFFFF
import com.quasarix.util.compose.theme.quasarixTypography

// Measures its own height so that, with showGradient, a gradient strip and a white fill
// can be drawn behind a full-width button.
@Composable
fun BottomButton(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle = quasarixTypography.style1620Bold,
    style: TextStyle = textStyle,
    enabled: Boolean = true,
    showGradient: Boolean = false,
    type: ButtonType = ButtonType.PRIMARY,
    onClick: (() -> Unit)? = null,
    onClickEvent: () -> Unit = onClick ?: {},
) {
    // Holds 0 until the first layout pass reports the Box height in pixels; each new height
    // triggers recomposition.
    val buttonHeight = remember { mutableIntStateOf(0) }

    // Box stacks its children, so the gradient column is drawn behind the button that follows it.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .onGloballyPositioned { buttonHeight.intValue = it.size.height },
    ) {
        if (showGradient) {
            // The strip plus the fill add up to the measured height, e.g. 96px at density 2 is
            // 48dp, a 35dp fill, so the column does not enlarge the Box.
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Fades from transparent to white over 13dp so content scrolling underneath blends
                // into the bottom area.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(13.dp)
                        .background(
                            Brush.verticalGradient(
                                listOf(
                                    color_00FFFFFF,
                                    color_FFFFFF,
                                ),
                            ),
                        ),
                )
                // Fills the rest of the measured height below the gradient strip
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(with(LocalDensity.current) { buttonHeight.intValue.toDp() - 13.dp })
                        .background(color_FFFFFF),
                )
            }
        }
        // Declared last so it draws on top; its vertical padding sets the Box height.
        Basic56Button(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .padding(top = 16.dp, bottom = 20.dp),
            text = text,
            textStyle = style,
            enabled = enabled,
            type = type,
            onClick = onClickEvent,
        )
    }
}
