package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object STLdld {
    const val STLdqo: Int = 95001

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun STLdsw(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        STLdqo -> DispatchSupport.call(r, "STLdqo", a)
        else -> null
    }
}
