package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object LocaleDispatcher {
    const val DEFAULT_LOCALE_CALL: Int = 66001

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        DEFAULT_LOCALE_CALL -> java.util.Locale.getDefault()
        else -> null
    }
}
