package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object StringInvoker {
    const val GET_BYTES: Int = 111001
    const val BASE64_DECODE_STRING: Int = 111002
    const val SUBSTRING: Int = 111003

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        GET_BYTES -> if (a.isEmpty()) (r as String).toByteArray() else (r as String).toByteArray(a[0] as java.nio.charset.Charset)
        BASE64_DECODE_STRING -> android.util.Base64.decode(a[0] as String, a[1] as Int)
        SUBSTRING -> if (a.size > 1) (r as String).substring(a[0] as Int, a[1] as Int) else (r as String).substring(a[0] as Int)
        else -> null
    }
}
