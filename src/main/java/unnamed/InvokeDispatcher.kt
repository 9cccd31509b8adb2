/*
 * Runs the call picked by an integer id: a JSONObject put, hasNext or next on an Iterator, or
 * invoking a function value. Unknown ids yield null, and dispatch just forwards to invokeByCode.
 */
package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object InvokeDispatcher {
    const val putIndex: Int = 56001
    const val HAS_NEXT: Int = 56002
    const val INVOKE: Int = 56003
    const val NEXT: Int = 56004

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun invokeByCode(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        putIndex -> (r as org.json.JSONObject).put(a[0] as String, a[1])
        HAS_NEXT -> (r as Iterator<*>).hasNext()
        // The argument count picks the arity: none calls a Function0, one a Function1, and two or
        // more a Function2 with only the first two arguments.
        INVOKE -> when (a.size) {
            0 -> (r as Function0<*>).invoke()
            1 -> (r as Function1<Any?, *>).invoke(a[0])
            else -> (r as Function2<Any?, Any?, *>).invoke(a[0], a[1])
        }
        NEXT -> (r as Iterator<*>).next()
        else -> null
    }

    @JvmStatic
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = invokeByCode(r, id, a)
}
