package unnamed

import com.quasarix.util.android.convertPayCarrierCd

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object StaticCallDispatcher {
    const val ACTIVITY_STRING_CALL: Int = 105001
    const val CARRIER_CODE_CONVERSION: Int = 105002
    const val MAKE_BUNDLE: Int = 105003
    const val MAKE_PAIR: Int = 105004

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        ACTIVITY_STRING_CALL -> DispatchSupport.checkParameter(a)
        CARRIER_CODE_CONVERSION -> (a[0] as String).convertPayCarrierCd()
        MAKE_BUNDLE -> androidx.core.os.bundleOf(*(a[0] as Array<Pair<String, Any?>>))
        MAKE_PAIR -> Pair(a.getOrNull(0), a.getOrNull(1))
        else -> null
    }
}
