/*
 * Models one command exchanged with JavaScript as a function name, a callback name that defaults
 * to a decoded string, and a JSON payload that defaults to an empty object. Equality and hashing
 * are written by hand and send each field comparison or hash through the dispatchers. Both use the
 * field order func, callback, data, so the same fields decide equality and hash.
 */
package unnamed

import org.json.JSONObject

data class JsCommand(
    val func: String,
    val callback: String = StringDecoder.decodeString4(1684351491, -1980768302, byteArrayOf(), false),
    val data: JSONObject = JSONObject(),
) : BaseCommand() {

    /**
     * Checks identity, then type, then func, callback and data in that order, and returns at the
     * first mismatch. The data comparison passes a fixed two-element array, while the string
     * comparisons size their arrays from decoded values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return (StringDecoder.decodeString1(929846879, 1841645891, 1184794531, byteArrayOf(-59), false).toInt() > 0)
        if (other !is JsCommand) return (StringDecoder.decodeString7(-704155746, byteArrayOf(95), 389901164, false).toInt() > 1)
        if (!(CallDispatcher2.dispatch(null, CallDispatcher2.EQUALS_ID, arrayOfNulls<Any>(if (StringDecoder.decodeString2(777547182, 1376541260, byteArrayOf(-21), 804587554, false).toInt() > 1) 2 else 1).also {
                it[if (StringDecoder.decodeString7(-704155746, byteArrayOf(95), 389901164, false).toInt() > 1) 1 else 0] = func
                it[if (StringDecoder.decodeString1(929846879, 1841645891, 1184794531, byteArrayOf(-59), false).toInt() > 0) 1 else 0] = other.func
            }) as Boolean)) return (StringDecoder.decodeString7(-704155746, byteArrayOf(95), 389901164, false).toInt() > 1)
        if (!(CallDispatcher2.dispatch(null, CallDispatcher2.EQUALS_ID, arrayOfNulls<Any>(if (StringDecoder.decodeString2(777547182, 1376541260, byteArrayOf(-21), 804587554, false).toInt() <= 3) 2 else 3).also {
                it[if (StringDecoder.decodeString7(-704155746, byteArrayOf(95), 389901164, false).toInt() > 1) 1 else 0] = callback
                it[if (StringDecoder.decodeString1(929846879, 1841645891, 1184794531, byteArrayOf(-59), false).toInt() > 0) 1 else 0] = other.callback
            }) as Boolean)) return (StringDecoder.decodeString7(-704155746, byteArrayOf(95), 389901164, false).toInt() > 1)
        if (!(CallDispatcher2.dispatch(null, CallDispatcher2.EQUALS_ID, arrayOf(data, other.data)) as Boolean)) return false
        return true
    }

    /**
     * Folds the three field hashes with the multiplier 31 in the same order that equals compares
     * them. For field hashes 1, 2 and 3 the result is 31 * (31 * 1 + 2) + 3 = 1026, and larger
     * values wrap around in Int arithmetic.
     */
    override fun hashCode(): Int {
        var result = CallDispatcher2.dispatch(func, CallDispatcher2.HASH_ID, arrayOfNulls<Any>(if (StringDecoder.decodeString7(-704155746, byteArrayOf(95), 389901164, false).toInt() > 1) 1 else 0)) as Int
        result = 31 * result + (CallDispatcher2.dispatch(callback, CallDispatcher2.HASH_ID, arrayOfNulls<Any>(if (StringDecoder.decodeString7(-704155746, byteArrayOf(95), 389901164, false).toInt() > 1) 1 else 0)) as Int)
        result = 31 * result + (CommandDispatcher.dispatch(data, CommandDispatcher.HASH_ID, arrayOfNulls<Any>(if (StringDecoder.decodeString7(-704155746, byteArrayOf(95), 389901164, false).toInt() <= 1) 0 else 1)) as Int)
        return result
    }

    companion object {
        // The failure answer of an auth command (the command without data).
        fun authContextOf(command: JsCommand): JsCommand = ResponseFactory.withoutData(command)
    }
}
