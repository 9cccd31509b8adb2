package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object IntentExtraDispatcher {
    const val BOOLEAN_EXTRA_OP: Int = 55001

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        BOOLEAN_EXTRA_OP -> (r as android.content.Intent).getBooleanExtra(a[0] as String, a[1] as Boolean)
        else -> null
    }
}
