package unnamed

import android.content.Context

// Height of the display in pixels.
val Context.screenHeight: Int
    get() = resources.displayMetrics.heightPixels
