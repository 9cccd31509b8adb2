/*
 * Maps integer ids to key, error and keystore calls; the receiver r is cast per branch, and an
 * unknown id returns null.
 */
package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object CallHelper {
    const val dispatchIdA: Int = 17001
    const val dispatchIdB: Int = 17002
    const val dispatchIdC: Int = 17003
    const val dispatchIdD: Int = 17004
    const val dispatchIdE: Int = 17005

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatchCall(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        dispatchIdA -> (r as java.security.KeyPair).private
        // Null when the throwable carries no message.
        dispatchIdB -> (r as Throwable).message
        // Returns the same builder, so the caller can chain further setters.
        dispatchIdC -> (r as android.security.keystore.KeyGenParameterSpec.Builder).setAlgorithmParameterSpec(a[0] as java.security.spec.AlgorithmParameterSpec)
        // D and E are passed by name string to DispatchSupport.call.
        dispatchIdD -> DispatchSupport.call(r, "dispatchIdD", a)
        dispatchIdE -> DispatchSupport.call(r, "dispatchIdE", a)
        else -> null
    }
}
