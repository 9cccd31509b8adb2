/*
 * Long-press handler for a tab. It gives haptic feedback and then asks the caller to show the tab
 * order editor, ignoring the press offset.
 */
package com.quasarix.main.presentation.views.my

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import androidx.compose.ui.geometry.Offset

internal class MyTabLongPress(
    private val context: Context,
    private val showMyTabOrderEdit: () -> Unit,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) = this.onLongPress(offset)

    private fun onLongPress(offset: Offset) {
        // EFFECT_HEAVY_CLICK needs API 29 (Q), so older devices fall back to a plain vibration at
        // amplitude 150.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            com.quasarix.util.android.DeviceUtil.runVibratorEffect(
                context,
                VibrationEffect.EFFECT_HEAVY_CLICK
            )
        } else {
            com.quasarix.util.android.DeviceUtil.runVibrator(context, amplitude = 150)
        }

        // This runs after the vibration is requested, so the feedback is triggered before the
        // editor opens.
        this.showMyTabOrderEdit()
    }
}
