/*
 * Activity helpers that read the navigation bar height, report soft-keyboard show and hide changes
 * from global layout passes, and open the system app-details settings page for a package.
 */
package com.quasarix.util.android

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.graphics.Rect
import android.os.Build
import androidx.core.view.WindowInsetsCompat

fun Activity.getNavigationBarHeight(): Int? {
    // A failure, a missing inset or an unknown resource id all yield null, so callers must handle
    // an unknown height.
    return try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.decorView.rootWindowInsets?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom
        } else {
            // ignore RedundantSuppression
            @Suppress("DEPRECATION")
            val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            if (id > 0) {
                resources.getDimensionPixelSize(id)
            } else {
                null
            }
        }
    } catch (e: Exception) {
        null
    }
}

/**
 * The listener is never removed, and it keeps the last state in a captured variable. So event
 * fires only on a change, starting from hidden.
 */
fun Activity.observeSoftKeyboardVisibleEvent(event: (Boolean) -> Unit) {
    var isKeyboardVisible = false
    val rootView = window.decorView.rootView
    rootView.viewTreeObserver.addOnGlobalLayoutListener {
        val rect = Rect()
        rootView.getWindowVisibleDisplayFrame(rect)
        val screenHeight = rootView.height
        // rect.bottom is the position above soft keypad or device button.
        // if keypad is shown, the rect.bottom is smaller
        // than that before.
        val keypadHeight = screenHeight - rect.bottom
        // Example: a root height of 2000 and rect.bottom of 1200 give 800, which is over 300, so
        // visible; a 100-pixel navigation bar alone gives 100, so hidden.
        val visible = keypadHeight > screenHeight * 0.15
        if (visible != isKeyboardVisible) {
            isKeyboardVisible = visible
            event(isKeyboardVisible)
        }
    }
}

fun Activity.goAppPermissionSetting(packageName: String) {
    startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
}
