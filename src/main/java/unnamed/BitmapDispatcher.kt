package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object BitmapDispatcher {
    const val imageToBitmap: Int = 6001

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatchCall(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        imageToBitmap -> DispatchSupport.call(a[0], "toBitmap", a.copyOfRange(1, a.size))
        else -> null
    }
}
