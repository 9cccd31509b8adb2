/*
 * Sealed base of pay destinations, each carrying a Context and an optional activity result
 * launcher.
 */
package net.ib.android.smcard.refac.ui.monimopay.common.mover

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

sealed class PayTarget(
    val context: Context,
    val launcher: ActivityResultLauncher<Intent>?,
)
