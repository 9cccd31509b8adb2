package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object STLflh {
    const val STLfmy: Int = 97001
    const val STLfsz: Int = 97002
    const val STLfrf: Int = 97003
    const val STLfsh: Int = 97004
    const val STLfrm: Int = 97005

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun STLdsw(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        STLfmy -> r.hashCode()
        STLfsz -> a[0] == a[1]
        STLfrf -> DispatchSupport.checkParameter(a)
        STLfsh -> DispatchSupport.call(r, "STLfsh", a)
        STLfrm -> (a[0] as Boolean).hashCode()
        else -> null
    }
}
