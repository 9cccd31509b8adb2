package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object AndroidDispatcher {
    const val CONTENT_URI: Int = 1001

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        CONTENT_URI -> android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        else -> null
    }
}
