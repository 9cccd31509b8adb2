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
        GET_SIZE -> DispatchSupport.call(r, "getSize", a)
        FINISH_ACTIVITY -> { (r as android.app.Activity).finish(); null }
        GET_URL -> DispatchSupport.call(r, "getUrl", a)
        LENGTH -> DispatchSupport.length(r)
        sizeId -> DispatchSupport.call(r, "size", a)
        else -> null
    }
}
