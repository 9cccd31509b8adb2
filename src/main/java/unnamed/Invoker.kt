/*
 * Runs the call picked by an integer id: six ids configure or build a KIIEngine.Builder taken from
 * r, one turns a Number into an Int, and unknown ids yield null. invoke forwards to call
 * unchanged.
 */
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
        // Each builder id casts its arguments in order, e.g. BUILDER_BOOLEAN_INT_OPTION needs a
        // Boolean in a[0] and an Int in a[1]; a wrong type throws a ClassCastException.
        BUILDER_BOOLEAN_INT_OPTION -> (r as kr.co.brivelor.kiiaoslib.processing.KIIEngine.Builder).setMaskingImageMode(a[0] as Boolean, a[1] as Int)
        BUILDER_BOOLEAN_OPTION -> (r as kr.co.brivelor.kiiaoslib.processing.KIIEngine.Builder).setLogSave(a[0] as Boolean)
        BUILDER_BUILD -> (r as kr.co.brivelor.kiiaoslib.processing.KIIEngine.Builder).build()
        BUILDER_INT_OPTION -> (r as kr.co.brivelor.kiiaoslib.processing.KIIEngine.Builder).setDetectMaxTime(a[0] as Int)
        BUILDER_SECOND_BOOLEAN_INT_OPTION -> (r as kr.co.brivelor.kiiaoslib.processing.KIIEngine.Builder).setForceInnerSpoofCheck(a[0] as Boolean, a[1] as Int)
        BUILDER_SECOND_BOOLEAN_OPTION -> (r as kr.co.brivelor.kiiaoslib.processing.KIIEngine.Builder).setMultiImageMode(a[0] as Boolean)
        // Fractions are cut toward zero, e.g. 3.9 gives 3 and -3.9 gives -3.
        INT_CONVERSION -> (r as Number).toInt()
        else -> null
    }

    @JvmStatic
    fun invoke(r: Any?, id: Int, a: Array<out Any?>): Any? = call(r, id, a)
}
