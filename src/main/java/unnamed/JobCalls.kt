package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object JobCalls {
    const val NEW_COMPLETABLE_JOB: Int = 58001
    const val PLUS_CONTEXT: Int = 58002

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        NEW_COMPLETABLE_JOB -> kotlinx.coroutines.Job()
        PLUS_CONTEXT -> (r as kotlin.coroutines.CoroutineContext).plus(a[0] as kotlin.coroutines.CoroutineContext)
        else -> null
    }
}
