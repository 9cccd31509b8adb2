package unnamed

import coil3.toBitmap

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object BitmapDispatcher {
    const val imageToBitmap: Int = 6001

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatchCall(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        imageToBitmap -> (a[0] as coil3.Image).let { img -> img.toBitmap(if (((a[3] as Int) and 1) != 0) img.width else a[1] as Int, if (((a[3] as Int) and 2) != 0) img.height else a[2] as Int) }
        else -> null
    }
}
