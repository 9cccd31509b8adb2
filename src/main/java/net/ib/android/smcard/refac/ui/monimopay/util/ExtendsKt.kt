/*
 * Compose and Android helpers for the pay UI. A ScreenshotController is created once per
 * composition from the current View, and attachController keeps its key and layout coordinates
 * current for the modified composable. The file also provides a ripple-free click modifier, dp
 * spacers, and a Context property that reports the navigation bar height.
 */
package net.ib.android.smcard.refac.ui.monimopay.util

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.view.Display
import android.view.WindowInsets
import android.view.WindowManager
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp

// 컴포지션 키 해시를 키로 저장하고, 배치될 때마다 좌표를 컨트롤러에 넘김
fun Modifier.attachController(screenshotController: ScreenshotController): Modifier = this.composed {
    screenshotController.key = currentCompositeKeyHash
    this.then(onGloballyPositioned {
        screenshotController.coordinates = it
    })
}

@Composable
fun rememberScreenshotController(): ScreenshotController {
    val view = LocalView.current
    // No remember keys, so the controller keeps the View from the first composition even if
    // LocalView later changes.
    return remember {
        ScreenshotController(view)
    }
}

fun Modifier.noRippleClickable(
    interactionSource: MutableInteractionSource,
    onClick: () -> Unit
) = composed {
    this.then(Modifier.clickable(
        indication = null,
        interactionSource = interactionSource,
        onClick = remember(onClick) { { onClick() } }
    ))
}

@Composable
fun WidthSpacer(modifier: Modifier = Modifier, space: Int) {
    // space is read as dp, so 8 gives an 8.dp gap.
    Spacer(modifier.width(space.dp))
}

@Composable
fun HeightSpacer(modifier: Modifier = Modifier, space: Int) {
    Spacer(modifier.height(space.dp))
}

val Context.navigationBarHeight: Int
    get() {
        val windowService = getSystemService(Context.WINDOW_SERVICE) as WindowManager

        // On API 30 and above only the bottom navigation-bar inset is read, so a bar on a side
        // edge yields 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return windowService.currentWindowMetrics
                .windowInsets
                .getInsets(WindowInsets.Type.navigationBars()).bottom
        }

        val display: Display? = windowService.defaultDisplay
        val outSize = Point()
        val realSize = Point()

        if (display != null) {
            display.getSize(outSize)
            display.getRealSize(realSize)
        }

        // Older APIs use the gap between real and usable display size, checking width first. For
        // example, real 1080x2340 and usable 1080x2214 give 126. A null display leaves both points
        // at 0,0, giving 0.
        return when {
            outSize.x < realSize.x -> {
                realSize.x - outSize.x
            }
            outSize.y < realSize.y -> {
                realSize.y - outSize.y
            }
            else -> {
                0
            }
        }
    }
