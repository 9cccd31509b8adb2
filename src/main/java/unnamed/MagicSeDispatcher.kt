package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object MagicSeDispatcher {
    const val magicSeCode: Int = 68001

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        magicSeCode -> DispatchSupport.call(r, "magicSe", a)
        else -> null
    }
}
