/*
 * Maps nine ids to provider lookups, null checks, equality and hash helpers, and edge-to-edge
 * system bar setup; other ids give null.
 */
package unnamed

import androidx.activity.enableEdgeToEdge

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object Dispatcher {
    const val PROVIDER_GET: Int = 37001
    const val CHECK_PROVIDED: Int = 37002
    const val CHECK_NOT_NULL: Int = 37003
    const val ID_CALL: Int = 37004
    const val SYSTEM_BAR_STYLE: Int = 37005
    const val ARE_EQUAL: Int = 37006
    const val BOOLEAN_HASH_CODE: Int = 37007
    const val EDGE_TO_EDGE: Int = 37008
    const val ID_INVOKE: Int = 37009

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun invoke(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        PROVIDER_GET -> (r as javax.inject.Provider<*>).get()
        // Returns the provided value, or throws when the first argument is null or absent.
        CHECK_PROVIDED -> a.getOrNull(0) ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        CHECK_NOT_NULL -> DispatchSupport.checkNotNull(a)
        ID_CALL -> DispatchSupport.checkParameter(a)
        SYSTEM_BAR_STYLE -> (r as androidx.activity.SystemBarStyle.Companion).auto(a[0] as Int, a[1] as Int)
        // With a receiver it compares r to a[0]; without one, a[0] to a[1], so (null, ["x","x"])
        // gives true.
        ARE_EQUAL -> if (r != null) r == a.getOrNull(0) else a.getOrNull(0) == a.getOrNull(1)
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        BOOLEAN_HASH_CODE -> (a[0] as Boolean).hashCode()
        EDGE_TO_EDGE -> { (a[0] as androidx.activity.ComponentActivity).enableEdgeToEdge(a[1] as androidx.activity.SystemBarStyle, a[2] as androidx.activity.SystemBarStyle); null }
        // Truncates toward zero: 3.9 becomes 3.
        ID_INVOKE -> (r as Number).toInt()
        else -> null
    }

    @JvmStatic
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = invoke(r, id, a)
}
