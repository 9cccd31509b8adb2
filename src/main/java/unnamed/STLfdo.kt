package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object STLfdo {
    const val STLfdy: Int = 96001
    const val STLfji: Int = 96002

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun STLdsw(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        STLfdy -> DispatchSupport.call(r, "STLfdy", a)
        STLfji -> DispatchSupport.call(r, "STLfji", a)
        else -> null
    }
}
