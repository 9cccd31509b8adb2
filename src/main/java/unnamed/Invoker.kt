package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object Invoker {
    const val BUILDER_BOOLEAN_INT_OPTION: Int = 57001
    const val BUILDER_BOOLEAN_OPTION: Int = 57002
    const val BUILDER_BUILD: Int = 57003
    const val BUILDER_INT_OPTION: Int = 57004
    const val BUILDER_SECOND_BOOLEAN_INT_OPTION: Int = 57005
    const val BUILDER_SECOND_BOOLEAN_OPTION: Int = 57006
    const val INT_CONVERSION: Int = 57007

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun call(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        BUILDER_BOOLEAN_INT_OPTION -> DispatchSupport.call(r, "builderBooleanIntOption", a)
        BUILDER_BOOLEAN_OPTION -> DispatchSupport.call(r, "builderBooleanOption", a)
        BUILDER_BUILD -> DispatchSupport.call(r, "builderBuild", a)
        BUILDER_INT_OPTION -> DispatchSupport.call(r, "builderIntOption", a)
        BUILDER_SECOND_BOOLEAN_INT_OPTION -> DispatchSupport.call(r, "builderSecondBooleanIntOption", a)
        BUILDER_SECOND_BOOLEAN_OPTION -> DispatchSupport.call(r, "builderSecondBooleanOption", a)
        INT_CONVERSION -> (r as Number).toInt()
        else -> null
    }

    @JvmStatic
    fun invoke(r: Any?, id: Int, a: Array<out Any?>): Any? = call(r, id, a)
}
