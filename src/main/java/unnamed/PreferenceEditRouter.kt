package unnamed

import androidx.datastore.preferences.core.edit
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object PreferenceEditRouter {
    const val editId: Int = 83001

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        editId -> suspend { (a[0] as androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>).edit(a[1] as suspend (androidx.datastore.preferences.core.MutablePreferences) -> Unit) }.startCoroutineUninterceptedOrReturn(a[2] as kotlin.coroutines.Continuation<androidx.datastore.preferences.core.Preferences>)
        else -> null
    }
}
