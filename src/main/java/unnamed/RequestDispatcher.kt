package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object RequestDispatcher {
    const val LAUNCH_CALL: Int = 93001
    const val PROCEED_CALL: Int = 93002
    const val URL_CALL: Int = 93003

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        LAUNCH_CALL -> kotlinx.coroutines.runBlocking(if (((a[2] as Int) and 1) != 0) kotlin.coroutines.EmptyCoroutineContext else a[0] as kotlin.coroutines.CoroutineContext, a[1] as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        PROCEED_CALL -> (r as okhttp3.Interceptor.Chain).proceed(a[0] as okhttp3.Request)
        URL_CALL -> (r as okhttp3.Request).url
        else -> null
    }
}
