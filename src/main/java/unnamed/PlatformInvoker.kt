/*
 * Maps an integer id to one Cipher, Base64, array-copy or Charset call, casting the receiver and
 * positional arguments to the types that call needs. A wrong type throws ClassCastException.
 * Unknown ids and CIPHER_INIT return null.
 */
package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object PlatformInvoker {
    const val CIPHER_DO_FINAL: Int = 82001
    const val CIPHER_INIT: Int = 82002
    const val ARRAY_COPY: Int = 82003
    const val CIPHER_GET_INSTANCE: Int = 82004
    const val BASE64_DECODE: Int = 82005
    const val BASE64_ENCODE: Int = 82006
    const val CHARSET_FOR_NAME: Int = 82007
    const val NEW_CIPHER: Int = 82008

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        CIPHER_DO_FINAL -> (r as javax.crypto.Cipher).doFinal(a[0] as ByteArray)
        CIPHER_INIT -> { (r as javax.crypto.Cipher).init(a[0] as Int, a[1] as java.security.Key, a[2] as java.security.spec.AlgorithmParameterSpec); null }
        // copyOf truncates, or pads with nulls, to the given length.
        ARRAY_COPY -> java.util.Arrays.copyOf(a[0] as Array<Any?>, a[1] as Int)
        CIPHER_GET_INSTANCE -> javax.crypto.Cipher.getInstance(a[0] as String)
        // The first argument's runtime type picks the String or ByteArray overload; the second
        // argument is the flags.
        BASE64_DECODE -> if (a[0] is String) android.util.Base64.decode(a[0] as String, a[1] as Int) else android.util.Base64.decode(a[0] as ByteArray, a[1] as Int)
        BASE64_ENCODE -> android.util.Base64.encodeToString(a[0] as ByteArray, a[1] as Int)
        CHARSET_FOR_NAME -> java.nio.charset.Charset.forName(a[0] as String)
        // Goes through DispatchSupport.call by method name instead of a typed call.
        NEW_CIPHER -> DispatchSupport.call(r, "newCipher", a)
        else -> null
    }
}
