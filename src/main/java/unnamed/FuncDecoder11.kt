package unnamed

import kotlinx.coroutines.flow.flowOn

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object FuncDecoder11 {
    const val FLOW_STATE: Int = 47001

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        FLOW_STATE -> (a[0] as kotlinx.coroutines.flow.Flow<Any?>).flowOn(a[1] as kotlin.coroutines.CoroutineContext)
        else -> null
    }
}
