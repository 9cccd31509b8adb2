package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object STLftg {
    const val STLfzy: Int = 98001

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun STLdsw(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        STLfzy -> DispatchSupport.call(r, "STLfzy", a)
        else -> null
    }
}
