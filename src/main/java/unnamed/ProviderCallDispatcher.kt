package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object ProviderCallDispatcher {
    const val PROVIDER_GET_CALL_ID: Int = 87001
    const val CHECK_NOT_NULL_CALL_ID: Int = 87002
    const val VERIFY_PROVIDED_CALL_ID: Int = 87003

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        PROVIDER_GET_CALL_ID -> (r as javax.inject.Provider<*>).get()
        CHECK_NOT_NULL_CALL_ID -> DispatchSupport.checkNotNull(a)
        VERIFY_PROVIDED_CALL_ID -> a.getOrNull(0) ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        else -> null
    }
}
