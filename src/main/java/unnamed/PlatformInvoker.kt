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
        CIPHER_DO_FINAL -> DispatchSupport.call(r, "cipherDoFinal", a)
        CIPHER_INIT -> DispatchSupport.call(r, "cipherInit", a)
        ARRAY_COPY -> java.util.Arrays.copyOf(a[0] as Array<Any?>, a[1] as Int)
        CIPHER_GET_INSTANCE -> DispatchSupport.call(r, "cipherGetInstance", a)
        BASE64_DECODE -> DispatchSupport.call(r, "base64Decode", a)
        BASE64_ENCODE -> DispatchSupport.call(r, "base64Encode", a)
        CHARSET_FOR_NAME -> DispatchSupport.call(r, "charsetForName", a)
        NEW_CIPHER -> DispatchSupport.call(r, "newCipher", a)
        else -> null
    }
}
