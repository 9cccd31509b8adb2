package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object PreferenceSetRouter {
    const val setId: Int = 85001

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        setId -> { (r as androidx.datastore.preferences.core.MutablePreferences)[a[0] as androidx.datastore.preferences.core.Preferences.Key<Any>] = a[1] as Any; null }
        else -> null
    }
}
