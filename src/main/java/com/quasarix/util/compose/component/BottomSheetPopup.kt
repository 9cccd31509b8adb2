/*
 * Shows a bottom sheet inside a bottom-centered Popup, sized from the screen configuration and
 * from an optional bottom padding based on system bar insets. BottomSheetPopup clamps the
 * requested sizes, wraps the dismiss and expanded callbacks with logging, and builds a dismiss
 * handler that collapses the shared sheet state. It then passes all of this to
 * BottomSheetPopupBody. The inset helpers read the current view's root window insets and convert
 * pixels to dp. rememberBottomPaddingDp adds those insets only when the root view reaches the
 * bottom of the display.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.material.ExperimentalMaterialApi::class)

package com.quasarix.util.compose.component

import android.content.res.Resources
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import kotlinx.coroutines.launch
import unnamed.Logger
import kotlin.math.abs

/**
 * cornerRadius defaults to 40.dp only when isTablet is true. onDismiss defaults to
 * onDismissRequest, so the onDismissRequest parameter is reached only through onDismiss, because
 * the local handler below shadows its name.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BottomSheetPopup(
    expanded: Boolean = true,
    focusable: Boolean = true,
    shape: RoundedCornerShape? = null,
    isTablet: Boolean = false,
    cornerRadius: Dp = (if (isTablet) 40.dp else 0.dp),
    maxHeight: Dp? = null,
    maxWidth: Dp? = null,
    height: Dp? = null,
    skipHide: Boolean = false,
    useBottomPadding: Boolean = true,
    onDismissRequest: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = onDismissRequest,
    onExpanded: (() -> Unit)? = null,
    scrimColor: Color = BottomSheetDefaults.ScrimColor,
    sheetState: BottomSheetState = rememberBottomSheetState(BottomSheetValue.Collapsed),
    header: (@Composable ColumnScope.() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit
) {
    Logger.log(message = "init Expanded:$expanded")
    val configuration = LocalConfiguration.current
    val context = LocalContext.current
    val deviceWidth = configuration.screenWidthDp.dp
    val deviceHeight = configuration.screenHeightDp.dp
    // A caller value larger than the screen is capped at the screen height. With no value, 54.dp
    // is reserved: for example, a screenHeightDp of 800 gives 746.dp, and a maxHeight of 900.dp
    // gives 800.dp.
    val realMaxHeight = if (maxHeight != null) {
        if (maxHeight > deviceHeight) {
            deviceHeight
        } else {
            maxHeight
        }
    } else {
        deviceHeight.let{it - 54.dp}
    }
    val realMaxWidth = if (maxWidth == null) {
        deviceWidth
    } else {
        if (maxWidth > deviceWidth) {
            deviceWidth
        } else {
            maxWidth
        }
    }
    // Unlike the max values, height is not clamped. A null height falls back to the full device
    // height.
    val realHeight = height ?: deviceHeight
    val bottomSpaceHeight = if (useBottomPadding) {
        rememberBottomPaddingDp()
    } else {
        0.dp
    }
    val bottomSheetScaffoldState = rememberBottomSheetScaffoldState(sheetState)

    // Keyed on onDismiss, so the wrapper is rebuilt only when the callback instance changes.
    val onDismissLambda: () -> Unit = remember(onDismiss) {
        {
            Logger.logError(message = "BottomSheetPopup.Dismiss")
            onDismiss?.invoke()
        }
    }

    val onExpandedLambda: () -> Unit = remember(onExpanded) {
        {
            Logger.logError(message = "BottomSheetPopup.Expanded")
            onExpanded?.invoke()
        }
    }

    val scope = rememberCoroutineScope()
    // Starts false and survives recomposition. It is owned here and handed to the body, which
    // reads and changes it.
    val showContent = remember { mutableStateOf(false) }
    // This handler is not remembered, so it is recreated on every recomposition with the current
    // skipHide value.
    val onDismissRequest: () -> Unit = {
        if (!skipHide) {
            // The collapse animation runs in its own coroutine, so onDismissLambda on the next
            // line runs before the sheet finishes collapsing.
            scope.launch { bottomSheetScaffoldState.bottomSheetState.collapse() }
            onDismissLambda()
        }
    }

    // The scrim colour is passed as an unsigned 32-bit ARGB Long. Any colour with alpha 0x80 or
    // above gives a negative Int from toArgb, which toLong sign-extends. Masking with 0xFFFFFFFF
    // keeps the low 32 bits, so the Int -2147483648 becomes 2147483648.
    Popup(
            alignment = Alignment.BottomCenter,
            onDismissRequest = onDismissRequest,
            properties = PopupProperties(
                    focusable = focusable,
                    excludeFromSystemGesture = true
            ),
            content = {
                BottomSheetPopupBody(
                        realHeight,
                        bottomSheetScaffoldState,
                        shape,
                        isTablet,
                        cornerRadius,
                        sheetState,
                        onDismissLambda,
                        onExpandedLambda,
                        showContent,
                        realMaxWidth,
                        realMaxHeight,
                        bottomSpaceHeight,
                        content,
                        header,
                        onDismissRequest,
                        scope,
                        expanded,
                        scrimColor.toArgb().toLong() and 0xFFFFFFFFL
                )
            }
    )
}

@Preview
@Composable
fun PreviewBottomSheetPopup(){
    // Previews the popup with all defaults and empty content.
    BottomSheetPopup {

    }
}

@Composable
fun getNavigationBarHeightDp(): Dp {
    val density = LocalDensity.current
    val view = LocalView.current
    val windowInsets = ViewCompat.getRootWindowInsets(view)
    // When no root insets are available, or there is no navigation bar inset, the height falls
    // back to 0.
    val bottomInset = windowInsets?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0
    Logger.log(message = "navigationBar Height : ${bottomInset}px")
    return with(density) { bottomInset.toDp() }
}

@Composable
fun getStatusBarHeightDp(): Dp {
    val density = LocalDensity.current
    val view = LocalView.current
    val windowInsets = ViewCompat.getRootWindowInsets(view)
    val topInset = windowInsets?.getInsets(WindowInsetsCompat.Type.statusBars())?.top ?: 0
    Logger.log(message = "statusBar Height : ${topInset}px")
    return with(density) { topInset.toDp() }
}

// True when the root view's bottom edge reaches the bottom of the physical display
@Composable
fun isHeightIncludeSystemInsets(): Boolean {
    val density = LocalDensity.current
    val location = IntArray(2)
    val view = LocalView.current
    val rootView = view.rootView
    // A 2.dp tolerance absorbs rounding. At density 3, the threshold is 6px, so a root view at y=0
    // with height 2400 on a 2400px display gives a difference of 0 and returns true.
    val heightDiffThreshold = with(density) { 2.dp.toPx() }
    rootView.getLocationOnScreen(location)
    val bottomPosition = location[1] + rootView.height

    val screenHeight = Resources.getSystem().displayMetrics.heightPixels
    val heightDifference = abs(screenHeight - bottomPosition)
    return heightDifference <= heightDiffThreshold
}

@Composable
private fun rememberBottomPaddingDp(): Dp {
    val isHeightIncluded = isHeightIncludeSystemInsets()
    return if (isHeightIncluded) {
        // For example, a 24.dp status bar plus a 48.dp navigation bar gives 72.dp of padding.
        // Otherwise the window is taken to already stop above the system bars.
        getStatusBarHeightDp() + getNavigationBarHeightDp()
    } else {
        0.dp
    }
}
