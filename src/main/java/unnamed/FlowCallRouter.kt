package unnamed

import kotlinx.coroutines.flow.catch

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object FlowCallRouter {
    const val catchId: Int = 46001
    const val getDataId: Int = 46002

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        catchId -> (a[0] as kotlinx.coroutines.flow.Flow<Any?>).catch(a[1] as suspend kotlinx.coroutines.flow.FlowCollector<Any?>.(Throwable) -> Unit)
        getDataId -> (r as androidx.datastore.core.DataStore<*>).data
        else -> null
    }
}
