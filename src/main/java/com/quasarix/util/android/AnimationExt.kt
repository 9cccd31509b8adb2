package com.quasarix.util.android

import android.content.Context
import android.provider.Settings

/** True when the device's animations are switched off (animator duration scale 0). */
fun Context.isCutAnimation(): Boolean =
    Settings.Global.getFloat(contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f) == 0f
