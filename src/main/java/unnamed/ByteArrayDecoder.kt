/*
 * Builds a string from a byte array by formatting each byte with a decoded pattern and appending
 * the pieces in order. decodeBytes forwards to formatBytes. Before the loop, formatBytes passes
 * the bytes and a decoded string to CallDispatcher2. Each iteration boxes one byte, copies the
 * argument array, formats it and logs the piece. The pieces go into a single builder, whose text
 * is logged and returned.
 */
package unnamed

object ByteArrayDecoder {
    /**
     * Takes the same arguments and gives the same result as formatBytes.
     */
    @JvmStatic
    fun decodeBytes(i: Int, bs: ByteArray): String = formatBytes(i, bs)

    // Formats each of the first [i] bytes of [bs] with a per-byte pattern and concatenates the results.
    @JvmStatic
    fun formatBytes(i: Int, bs: ByteArray): String {
        val s = StringDecoder.decryptShort(833345241, byteArrayOf(), -1240112993, false)
        // The array size and the slots for bs and s below are picked by comparing decoded numbers,
        // not fixed indices.
        val checkArgs = arrayOfNulls<Any>(
            if (StringDecoder.decryptThreeKeys(1166594547, 1734925576, byteArrayOf(), -1914784215, false).toInt() > 1) 2 else 1
        )
        checkArgs[if (StringDecoder.decryptFourKeysEarly(352961573, byteArrayOf(78), 1670956076, 1195760577, 971118980, false).toInt() > 1) 1 else 0] = bs
        checkArgs[if (StringDecoder.decryptTwoKeys(-715230330, 2090471437, byteArrayOf(-71), false).toInt() > 0) 1 else 0] = s
        CallDispatcher2.dispatch(
            null,
            CallDispatcher2.DECODE_STATE,
            checkArgs,
        )

        val sb = StringBuilder()
        // The loop starts at 0 or 1, picked by a decoded number, and stops before i. If i is at or
        // below the start, nothing is appended and an empty string is returned. If i exceeds
        // bs.size, bs[i2] throws.
        for (i2 in (if (StringDecoder.decryptFourKeysEarly(352961573, byteArrayOf(78), 1670956076, 1195760577, 971118980, false).toInt() > 1) 1 else 0) until i) {
            // The pattern is decoded again on every pass.
            val pattern = StringDecoder.decryptThreeKeys(245581561, 1482712574, byteArrayOf(), -664698814, false)
            val argCount = if (StringDecoder.decryptTwoKeys(-715230330, 2090471437, byteArrayOf(-71), false).toInt() > 0) 1 else 0
            val formatArgs = arrayOfNulls<Any>(argCount)
            val argIndex = if (StringDecoder.decryptFourKeysEarly(352961573, byteArrayOf(78), 1670956076, 1195760577, 971118980, false).toInt() > 1) 1 else 0
            val b = bs[i2]
            val boxArgs = arrayOfNulls<Any>(
                if (StringDecoder.decryptTwoKeys(-715230330, 2090471437, byteArrayOf(-71), false).toInt() > 0) 1 else 0
            )
            boxArgs[if (StringDecoder.decryptFourKeysEarly(352961573, byteArrayOf(78), 1670956076, 1195760577, 971118980, false).toInt() > 1) 1 else 0] = b
            // The byte goes through BOXING_OP and is cast back to Byte, so it becomes the format
            // argument.
            formatArgs[argIndex] = CallDispatcher3.dispatch(null, CallDispatcher3.BOXING_OP, boxArgs) as Byte
            val copyArgs = arrayOfNulls<Any>(
                if (StringDecoder.decryptThreeKeys(1166594547, 1734925576, byteArrayOf(), -1914784215, false).toInt() > 3) 3 else 2
            )
            copyArgs[if (StringDecoder.decryptFourKeysEarly(352961573, byteArrayOf(78), 1670956076, 1195760577, 971118980, false).toInt() > 1) 1 else 0] = formatArgs
            copyArgs[1] = argCount
            // COPY_ARRAY_OP receives formatArgs and argCount, and its Array result is passed with
            // pattern to FORMAT_OP.
            val s2 = CallDispatcher3.dispatch(
                null,
                CallDispatcher3.FORMAT_OP,
                arrayOf<Any?>(pattern, CallDispatcher3.dispatch(null, CallDispatcher3.COPY_ARRAY_OP, copyArgs) as Array<*>),
            ) as String
            CallDispatcher2.dispatch(
                null,
                CallDispatcher2.LOG_STATE,
                arrayOf<Any?>(s2, StringDecoder.decryptFourKeysLeading(byteArrayOf(), 287744039, -559631493, 1239070954, 123657477, false)),
            )
            // The returned builder is discarded; the append itself adds to sb.
            CallDispatcher3.dispatch(sb, CallDispatcher3.APPEND_OP, arrayOf<Any?>(s2)) as StringBuilder
        }
        val s3 = CallDispatcher3.dispatch(sb, CallDispatcher3.TO_STRING_OP, arrayOfNulls<Any>(0)) as String
        CallDispatcher2.dispatch(
            null,
            CallDispatcher2.LOG_STATE,
            arrayOf<Any?>(s3, StringDecoder.decryptLeadingBytes(byteArrayOf(), 101964660, 136175334, -1841051714, false)),
        )
        return s3
    }
}
