package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object EngineCloser {
    const val OP_GET_INT: Int = 40001
    const val OP_GET_EXTRA_INT: Int = 40002

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        OP_GET_INT -> DispatchSupport.call(r, "opGetInt", a)
        OP_GET_EXTRA_INT -> (r as android.content.Intent).getIntExtra(a[0] as String, a[1] as Int)
        else -> null
    }
}
