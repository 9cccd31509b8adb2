package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object CallDispatcher4 {
    const val GET_SIZE: Int = 13001
    const val FINISH_ACTIVITY: Int = 13002
    const val GET_URL: Int = 13003
    const val LENGTH: Int = 13004
    const val sizeId: Int = 13005

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        GET_SIZE -> (r as androidx.compose.ui.layout.LayoutCoordinates).size.let { (it.width.toLong() shl 32) or (it.height.toLong() and 0xFFFFFFFFL) }
        FINISH_ACTIVITY -> { (r as android.app.Activity).finish(); null }
        GET_URL -> (r as android.webkit.WebResourceRequest).url
        LENGTH -> DispatchSupport.length(r)
        sizeId -> (r as Collection<*>).size
        else -> null
    }
}
