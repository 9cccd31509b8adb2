package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object ScopeCalls {
    const val CREATE_SCOPE: Int = 99001
    const val GET_DISPATCHER: Int = 99002

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        CREATE_SCOPE -> kotlinx.coroutines.CoroutineScope(a[0] as kotlin.coroutines.CoroutineContext)
        GET_DISPATCHER -> kotlinx.coroutines.Dispatchers.IO
        else -> null
    }
}
