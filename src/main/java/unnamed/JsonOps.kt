package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object JsonOps {
    const val OP_PUT_INT: Int = 61001

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        OP_PUT_INT -> DispatchSupport.call(r, "opPutInt", a)
        else -> null
    }
}
