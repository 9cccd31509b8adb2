/*
 * Provides Compose helpers: spacers sized in dp, a modifier that feeds a composable's composition
 * key and layout coordinates into a ScreenshotController, a click modifier with no visual
 * indication, and a Context property giving the navigation bar height in pixels.
 * rememberScreenshotController creates a controller bound to the current View, and
 * attachController then fills in that controller's key and coordinates.
 */
package com.quasarix.monimopay.presentation.main.util

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.view.WindowInsets
import android.view.WindowManager
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import unnamed.STLcnt

@Composable
fun HeightSpacer(modifier: Modifier = Modifier, height: Int) {
    Spacer(modifier = modifier.height(height.dp))
}

@Composable
fun WidthSpacer(modifier: Modifier = Modifier, width: Int) {
    Spacer(modifier = modifier.width(width.dp))
}


//screenshot controller attach
fun Modifier.attachController(screenshotController: ScreenshotController): Modifier = composed {
    // composed gives access to the composition, so the key is the hash of this call site's
    // position in the composition, reassigned on each recomposition.
    screenshotController.key = currentCompositeKeyHash
    this.then(
        onGloballyPositioned { coordinates ->
            screenshotController.coordinates = coordinates
        }
    )
}

val Context.navigationBarHeight: Int
    get() {
        var result = 0
        val wm = getSystemService(
            STLcnt.STLcol(-1517478452, -999627068, byteArrayOf(), 30291893, false)
        ) as WindowManager
        // On API 30 and above, the bottom navigation inset ignores visibility, so a hidden bar
        // still reports its height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = wm.currentWindowMetrics
            val insets =
                windowMetrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars())
            val navBarHeight = insets.bottom
            result = navBarHeight
        } else {
            val display = wm.defaultDisplay

            // Difference between the usable app area and the real screen size
            val appUsableSize = Point()
            val realScreenSize = Point()
            display?.getSize(appUsableSize)
            display?.getRealSize(realScreenSize)

            // A width gap wins over a height gap: a real width of 2340 against a usable width of
            // 2208 gives 132. If display is null, both points stay 0,0 and the result stays 0.
            if (appUsableSize.x < realScreenSize.x) {
                result = realScreenSize.x - appUsableSize.x
            } else if (appUsableSize.y < realScreenSize.y) {
                result = realScreenSize.y - appUsableSize.y
            }
        }
        return result
    }

fun Modifier.noRippleClickable(
    interactionSource: MutableInteractionSource,
    onClick: () -> Unit
): Modifier = composed {
    this.then(
        Modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = {
                onClick()
            }
        )
    )
}

@Composable
fun rememberScreenshotController(): ScreenshotController {
    val view = LocalView.current
    // The controller is built once and keeps the View from the first composition.
    return remember {
        ScreenshotController(view)
    }
}
