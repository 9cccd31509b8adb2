package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object IntentDispatcher {
    const val putExtraCode: Int = 54001
    const val systemServiceCode: Int = 54002

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        putExtraCode -> DispatchSupport.putExtra(r, a[0], a[1])
        systemServiceCode -> (r as android.content.Context).getSystemService(a[0] as String)
        else -> null
    }
}
