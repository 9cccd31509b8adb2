package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object CipherHelper {
    const val replaceId: Int = 25001
    const val toArrayId: Int = 25002
    const val widthId: Int = 25003

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatchCall(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        replaceId -> (r as String).replace(a[0] as String, a[1] as String)
        toArrayId -> (r as java.util.Collection<*>).toArray(a[0] as Array<Any?>)
        widthId -> (r as android.view.View).width
        else -> null
    }
}
