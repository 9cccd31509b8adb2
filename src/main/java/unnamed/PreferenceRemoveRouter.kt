package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object PreferenceRemoveRouter {
    const val removeId: Int = 84001

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        removeId -> (r as androidx.datastore.preferences.core.MutablePreferences).remove(a[0] as androidx.datastore.preferences.core.Preferences.Key<*>)
        else -> null
    }
}
