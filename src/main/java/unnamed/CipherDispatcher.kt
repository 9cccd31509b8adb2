/*
 * Maps integer ids to single calls. Three ids run Pattern and Matcher steps directly; every other
 * id hands the receiver, a member name string and the argument array to DispatchSupport.call. An
 * unknown id returns null, which a caller cannot tell apart from a call that itself returns null.
 */
package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object CipherDispatcher {
    /**
     * The ids run from 24001 to 24024 in declaration order; a duplicate would leave only the first
     * matching when branch reachable.
     */
    const val cipherInt084: Int = 24001
    const val cipherInt109: Int = 24002
    const val cipherInt142: Int = 24003
    const val STLdto: Int = 24004
    const val STLdtz: Int = 24005
    const val STLduo: Int = 24006
    const val STLdux: Int = 24007
    const val STLdvi: Int = 24008
    const val STLdvx: Int = 24009
    const val STLdwo: Int = 24010
    const val STLdws: Int = 24011
    const val STLdxf: Int = 24012
    const val STLdxm: Int = 24013
    const val STLdxw: Int = 24014
    const val STLdxy: Int = 24015
    const val STLdyc: Int = 24016
    const val STLdyw: Int = 24017
    const val STLdyx: Int = 24018
    const val STLdyz: Int = 24019
    const val STLdza: Int = 24020
    const val STLdzi: Int = 24021
    const val STLdzk: Int = 24022
    const val STLdzs: Int = 24023
    const val STLeai: Int = 24024

    /**
     * The receiver and arguments are cast without checks, so a wrong type throws
     * ClassCastException and a short array throws an index error.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatchCall(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        // Chain example: 24001 with ["\\d+"] gives a Pattern; 24003 on it with ["a1"] gives a
        // Matcher; 24002 on that Matcher returns true.
        cipherInt084 -> java.util.regex.Pattern.compile(a[0] as String)
        cipherInt109 -> (r as java.util.regex.Matcher).find()
        cipherInt142 -> (r as java.util.regex.Pattern).matcher(a[0] as CharSequence)
        // In each remaining branch the name string is the constant's own name, so renaming a
        // constant means changing its string too.
        STLdto -> DispatchSupport.call(r, "STLdto", a)
        STLdtz -> DispatchSupport.call(r, "STLdtz", a)
        STLduo -> DispatchSupport.call(r, "STLduo", a)
        STLdux -> DispatchSupport.call(r, "STLdux", a)
        STLdvi -> DispatchSupport.call(r, "STLdvi", a)
        STLdvx -> DispatchSupport.call(r, "STLdvx", a)
        STLdwo -> DispatchSupport.call(r, "STLdwo", a)
        STLdws -> DispatchSupport.call(r, "STLdws", a)
        STLdxf -> DispatchSupport.call(r, "STLdxf", a)
        STLdxm -> DispatchSupport.call(r, "STLdxm", a)
        STLdxw -> DispatchSupport.call(r, "STLdxw", a)
        STLdxy -> DispatchSupport.call(r, "STLdxy", a)
        STLdyc -> DispatchSupport.call(r, "STLdyc", a)
        STLdyw -> DispatchSupport.call(r, "STLdyw", a)
        STLdyx -> DispatchSupport.call(r, "STLdyx", a)
        STLdyz -> DispatchSupport.call(r, "STLdyz", a)
        STLdza -> DispatchSupport.call(r, "STLdza", a)
        STLdzi -> DispatchSupport.call(r, "STLdzi", a)
        STLdzk -> DispatchSupport.call(r, "STLdzk", a)
        STLdzs -> DispatchSupport.call(r, "STLdzs", a)
        STLeai -> DispatchSupport.call(r, "STLeai", a)
        else -> null
    }

    /**
     * JvmName stops this vararg form from clashing with the array form's Object[] signature.
     * Kotlin resolves the inner call to the non-vararg overload, so this forwards once and does
     * not recurse.
     */
    @JvmStatic
    @JvmName("dispatchCallVararg")
    fun dispatchCall(r: Any?, id: Int, vararg a: Any?): Any? = dispatchCall(r, id, a)
}
