/*
 * Encrypts and decrypts strings with javax.crypto ciphers. The transformation, key algorithm,
 * charset names and fallback results all come from StringDecoder. encrypt and decrypt share
 * createKey, which packs the UTF-8 bytes of KEY_SOURCE into a 16-byte key, and both use IV as the
 * initialisation vector; encrypt encodes the ciphertext to a string and decrypt reverses that.
 * decryptWithKey derives its key from a caller-supplied string through toKeyBytes and uses
 * ZERO_IV. decryptBase64 builds its key and IV from KEY_SOURCE through createKeyFrom and
 * trimToBlock, and it is the only entry point that catches failures. Every field is fixed once the
 * object is initialised, so calls share no mutable state.
 */
package unnamed

import android.util.Base64

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.Key
import java.security.spec.AlgorithmParameterSpec

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

// Library calls are routed through invoker tables; the size of each argument array and the slot of each
// argument depend on decoded values, so they are computed at every call.
object AesStringCipher {
    /**
     * Passed to Cipher.getInstance in decryptBase64 and through CIPHER_GET_INSTANCE in encrypt and
     * decrypt; every path then initialises the cipher with an IvParameterSpec, so the
     * transformation must accept one.
     */
    @JvmField
    val TRANSFORMATION = StringDecoder.decodeFirst(761415126, -232328383, 326270882, 37162738, byteArrayOf(),
        false)
    /**
     * Source of key bytes for createKey and decryptBase64 and of the IV characters; it must be at
     * least 16 characters long or initialising IV throws during object initialisation.
     */
    @JvmField
    val KEY_SOURCE = StringDecoder.decodeSecond(-1307228948, byteArrayOf(), 1558167963, false)
    /**
     * Turned into bytes as UTF-8 in encrypt and decrypt, so it yields 16 bytes only when these 16
     * characters are each one byte in UTF-8.
     */
    @JvmField
    val IV = KEY_SOURCE.substring(0, 16)
    /**
     * Sixteen bytes, used only by decryptWithKey.
     */
    @JvmField
    val ZERO_IV = byteArrayOf(
        0, 0, 0, 0, 0, 0, 0, 0,
        0, 0, 0, 0, 0, 0, 0, 0
    )
    /**
     * Becomes the entire key in toKeyBytes whenever that method's first branch is taken, whatever
     * the input was.
     */
    @JvmField
    val EMPTY_VALUE = StringDecoder.decodeThird(-1708868522, -919464234, 1207509954, byteArrayOf(), false)
    /**
     * Target key length in characters for toKeyBytes, and the byte length of its exception
     * fallback.
     */
    const val KEY_PAD_LENGTH = 32
    /**
     * Appended once per missing character in toKeyBytes, so only a one-character value brings a
     * short key to exactly KEY_PAD_LENGTH characters.
     */
    @JvmField
    val PAD_STRING = StringDecoder.decodeFourth(1534014176, byteArrayOf(), -1604945169, 1619880226, false)

    /**
     * Three cases, chosen in order: a decoded flag selects EMPTY_VALUE; input of 32 or more
     * characters is cut to KEY_PAD_LENGTH; anything shorter is padded. The flag is read from one
     * decoded value for empty input and from another for non-empty input.
     */
    private fun toKeyBytes(input: String): ByteArray {
        return try {
            val useEmptyValue = if (input.length == 0)
                StringDecoder.decodeFirst(941581956, -394512394, -183352012, -1628164256, byteArrayOf(), false)
                    .toInt() > 0
            else
                StringDecoder.decodeThird(802774834, -1634788928, -1743027705, byteArrayOf(), false).toInt() > 1
            if (useEmptyValue) {
                EMPTY_VALUE.toByteArray(Charset.forName(StringDecoder.decodeFifth(-1758990962, -404243599,
                    byteArrayOf(), -1141848681, false)))
            } else if (input.length >= KEY_PAD_LENGTH) {
                // The start is 0 or 1 depending on a decoded value, so a 40-character input yields
                // characters 0 to 31 (32 characters) or 1 to 31 (31 characters).
                val start = if (StringDecoder.decodeThird(802774834, -1634788928, -1743027705, byteArrayOf(),
                        false).toInt() <= 1) 0 else 1
                input.substring(start, KEY_PAD_LENGTH).toByteArray(Charset.forName(
                    StringDecoder.decodeFifth(-1758990962, -404243599, byteArrayOf(), -1141848681, false)))
            } else {
                // For "abc" the loop bound is 32 - 3 = 29. Starting at index 0 appends PAD_STRING
                // 29 times, giving 32 characters when PAD_STRING is one character; starting at 1
                // appends it 28 times, giving 31.
                buildString {
                    append(input)
                    var index = if (StringDecoder.decodeThird(802774834, -1634788928, -1743027705, byteArrayOf(),
                            false).toInt() > 1) 1 else 0
                    val count = KEY_PAD_LENGTH - input.length
                    while (index < count) {
                        append(PAD_STRING)
                        index++
                    }
                }.toByteArray(Charsets.UTF_8)
            }
        } catch (e: UnsupportedEncodingException) {
            // A failed charset lookup returns a KEY_PAD_LENGTH-byte array rather than propagating
            // the exception.
            ByteArray(KEY_PAD_LENGTH)
        }
    }

    /**
     * Returns the substring of value ending at index 16 and starting at index 0 or 1, as a decoded
     * value selects; decryptBase64 uses the result as its IV source.
     */
    private fun trimToBlock(value: String): String {
        val start = if (StringDecoder.decodeThird(802774834, -1634788928, -1743027705, byteArrayOf(), false)
                .toInt() > 1) 1 else 0
        // Holds one or two arguments. Which slot gets the start and which gets 16 depends on two
        // more decoded values, so the argument order seen by SUBSTRING is chosen at run time.
        val substringArgs = arrayOfNulls<Any>(if (StringDecoder.decodeSixth(-2093180405, byteArrayOf(),
                -1193554904, -1206611208, -1657858401, false).toInt() > 1) 2 else 1)
        substringArgs[if (StringDecoder.decodeThird(802774834, -1634788928, -1743027705, byteArrayOf(), false)
                .toInt() > 1) 1 else 0] = start
        substringArgs[if (StringDecoder.decodeFirst(941581956, -394512394, -183352012, -1628164256, byteArrayOf(),
                false).toInt() > 0) 1 else 0] = 16
        return StringInvoker.dispatch(value, StringInvoker.SUBSTRING, substringArgs) as String
    }

    /**
     * Builds the key used by encrypt and decrypt. The UTF-8 bytes of KEY_SOURCE are copied into a
     * fresh 16-byte array: a 20-byte source contributes its first 16 bytes, and a 10-byte source
     * fills bytes 0 to 9 and leaves the rest at their initial value.
     */
    private fun createKey(): SecretKeySpec {
        val key = ByteArray(16)
        val getBytesArgs = arrayOfNulls<Any>(if (StringDecoder.decodeFirst(941581956, -394512394, -183352012,
                -1628164256, byteArrayOf(), false).toInt() > 0) 1 else 0)
        getBytesArgs[if (StringDecoder.decodeThird(802774834, -1634788928, -1743027705, byteArrayOf(), false)
                .toInt() > 1) 1 else 0] = Charsets.UTF_8
        val keyBytes = StringInvoker.dispatch(KEY_SOURCE, StringInvoker.GET_BYTES, getBytesArgs) as ByteArray
        val copyLength = if (keyBytes.size > 16) 16 else keyBytes.size
        val sourcePosition = if (StringDecoder.decodeThird(802774834, -1634788928, -1743027705, byteArrayOf(),
                false).toInt() > 1) 1 else 0
        val destinationPosition = if (StringDecoder.decodeThird(802774834, -1634788928, -1743027705,
                byteArrayOf(), false).toInt() > 1) 1 else 0
        // Five or six slots. Slots 2 to 4 are fixed to the destination array, destination offset
        // and length; slots 0 and 1 receive the source array and source offset in an order chosen
        // by decoded values.
        val copyArgs = arrayOfNulls<Any>(if (StringDecoder.decodeSecond(1052153669, byteArrayOf(), -1502167057,
                false).toInt() > 6) 6 else 5)
        copyArgs[if (StringDecoder.decodeThird(802774834, -1634788928, -1743027705, byteArrayOf(), false)
                .toInt() > 1) 1 else 0] = keyBytes
        copyArgs[if (StringDecoder.decodeFirst(941581956, -394512394, -183352012, -1628164256, byteArrayOf(),
                false).toInt() > 0) 1 else 0] = sourcePosition
        copyArgs[2] = key
        copyArgs[3] = destinationPosition
        copyArgs[4] = copyLength
        PlatformInvoker.dispatch(null, PlatformInvoker.ARRAY_COPY, copyArgs)
        // The key algorithm name is decoded at each call.
        return SecretKeySpec(key, StringDecoder.decodeSixth(-852351120, byteArrayOf(), -1417986177, -354459192,
            1329531862, false))
    }

    /**
     * Same 16-byte truncation as createKey, but the source string is a parameter, the charset is
     * looked up by a decoded name through CHARSET_FOR_NAME, and the copy offsets are fixed at 0.
     */
    private fun createKeyFrom(source: String): SecretKeySpec {
        val key = ByteArray(16)
        val charsetArgs = arrayOfNulls<Any>(if (StringDecoder.decodeFirst(941581956, -394512394, -183352012,
                -1628164256, byteArrayOf(), false).toInt() > 0) 1 else 0)
        charsetArgs[if (StringDecoder.decodeThird(802774834, -1634788928, -1743027705, byteArrayOf(), false)
                .toInt() > 1) 1 else 0] = StringDecoder.decodeFifth(-1758990962, -404243599, byteArrayOf(),
            -1141848681, false)
        val charset = PlatformInvoker.dispatch(null, PlatformInvoker.CHARSET_FOR_NAME, charsetArgs) as Charset
        val getBytesArgs = arrayOfNulls<Any>(if (StringDecoder.decodeFirst(941581956, -394512394, -183352012,
                -1628164256, byteArrayOf(), false).toInt() > 0) 1 else 0)
        getBytesArgs[if (StringDecoder.decodeThird(802774834, -1634788928, -1743027705, byteArrayOf(), false)
                .toInt() > 1) 1 else 0] = charset
        val keyBytes = StringInvoker.dispatch(source, StringInvoker.GET_BYTES, getBytesArgs) as ByteArray
        val copyLength = if (keyBytes.size > 16) 16 else keyBytes.size
        PlatformInvoker.dispatch(null, PlatformInvoker.ARRAY_COPY, arrayOf<Any?>(keyBytes, 0, key, 0, copyLength))
        return SecretKeySpec(key, StringDecoder.decodeSixth(-852351120, byteArrayOf(), -1417986177, -354459192,
            1329531862, false))
    }

    /**
     * Returns a decoded constant, without creating a cipher, when a decoded flag says so; the
     * empty and non-empty cases read the flag from different decoded values. Otherwise it encrypts
     * the UTF-8 bytes of data and returns BASE64_ENCODE of the result with flag 0. Cipher
     * exceptions propagate to the caller.
     */
    fun encrypt(data: String): String {
        val lengthArgs = arrayOfNulls<Any>(if (StringDecoder.decodeThird(802774834, -1634788928, -1743027705,
                byteArrayOf(), false).toInt() > 1) 1 else 0)
        val isEmpty = if ((CoreInvoker.dispatch(data, CoreInvoker.LENGTH, lengthArgs) as Int) == 0)
            StringDecoder.decodeFirst(941581956, -394512394, -183352012, -1628164256, byteArrayOf(), false)
                .toInt() > 0
        else
            StringDecoder.decodeThird(802774834, -1634788928, -1743027705, byteArrayOf(), false).toInt() > 1
        if (isEmpty) return StringDecoder.decodeNinth(byteArrayOf(), -1960666724, 1492988068, 1983182885,
            false)
        val instanceArgs = arrayOfNulls<Any>(if (StringDecoder.decodeFirst(941581956, -394512394, -183352012,
                -1628164256, byteArrayOf(), false).toInt() > 0) 1 else 0)
        instanceArgs[if (StringDecoder.decodeThird(802774834, -1634788928, -1743027705, byteArrayOf(), false)
                .toInt() > 1) 1 else 0] = TRANSFORMATION
        val cipher = PlatformInvoker.dispatch(null, PlatformInvoker.CIPHER_GET_INSTANCE, instanceArgs) as Cipher
        // Cipher mode 1 or 0; 1 is Cipher.ENCRYPT_MODE.
        val mode = if (StringDecoder.decodeFirst(941581956, -394512394, -183352012, -1628164256, byteArrayOf(),
                false).toInt() > 0) 1 else 0
        val key: Key = createKey()
        // Has zero or one slot depending on a decoded value, while slot 0 is always written below,
        // so the array must come out with one slot.
        val ivArgs = arrayOfNulls<Any>(if (StringDecoder.decodeFirst(941581956, -394512394, -183352012,
                -1628164256, byteArrayOf(), false).toInt() <= 0) 0 else 1)
        ivArgs[0] = Charsets.UTF_8
        val iv = StringInvoker.dispatch(IV, StringInvoker.GET_BYTES, ivArgs) as ByteArray
        val ivSpec = IvParameterSpec(iv)
        PlatformInvoker.dispatch(cipher, PlatformInvoker.CIPHER_INIT, arrayOf<Any?>(mode, key, ivSpec))
        val cleartext = StringInvoker.dispatch(data, StringInvoker.GET_BYTES, arrayOf<Any?>(Charsets.UTF_8))
            as ByteArray
        val encrypted = PlatformInvoker.dispatch(cipher, PlatformInvoker.CIPHER_DO_FINAL, arrayOf<Any?>(cleartext))
            as ByteArray
        val result = PlatformInvoker.dispatch(null, PlatformInvoker.BASE64_ENCODE, arrayOf<Any?>(encrypted, 0))
            as String
        return result
    }

    /**
     * Mirror of encrypt: the input's UTF-8 bytes pass through BASE64_DECODE with flag 0, then
     * through doFinal with the same key and IV, and the plaintext is read back as UTF-8. Empty
     * input is handled as in encrypt, and errors are not caught.
     */
    fun decrypt(data: String): String {
        val lengthArgs = arrayOfNulls<Any>(if (StringDecoder.decodeThird(802774834, -1634788928, -1743027705,
                byteArrayOf(), false).toInt() > 1) 1 else 0)
        val isEmpty = if ((CoreInvoker.dispatch(data, CoreInvoker.LENGTH, lengthArgs) as Int) == 0)
            StringDecoder.decodeFirst(941581956, -394512394, -183352012, -1628164256, byteArrayOf(), false)
                .toInt() > 0
        else
            StringDecoder.decodeThird(802774834, -1634788928, -1743027705, byteArrayOf(), false).toInt() > 1
        if (isEmpty) return StringDecoder.decodeNinth(byteArrayOf(), -1960666724, 1492988068, 1983182885,
            false)
        val instanceArgs = arrayOfNulls<Any>(if (StringDecoder.decodeFirst(941581956, -394512394, -183352012,
                -1628164256, byteArrayOf(), false).toInt() > 0) 1 else 0)
        instanceArgs[if (StringDecoder.decodeThird(802774834, -1634788928, -1743027705, byteArrayOf(), false)
                .toInt() > 1) 1 else 0] = TRANSFORMATION
        val cipher = PlatformInvoker.dispatch(null, PlatformInvoker.CIPHER_GET_INSTANCE, instanceArgs) as Cipher
        // Cipher mode 3 or 2, chosen by a decoded value; 2 is Cipher.DECRYPT_MODE.
        val mode = if (StringDecoder.decodeSixth(-2093180405, byteArrayOf(), -1193554904, -1206611208,
                -1657858401, false).toInt() > 3) 3 else 2
        val key: Key = createKey()
        val ivArgs = arrayOfNulls<Any>(if (StringDecoder.decodeFirst(941581956, -394512394, -183352012,
                -1628164256, byteArrayOf(), false).toInt() <= 0) 0 else 1)
        ivArgs[0] = Charsets.UTF_8
        val iv = StringInvoker.dispatch(IV, StringInvoker.GET_BYTES, ivArgs) as ByteArray
        val ivSpec = IvParameterSpec(iv)
        PlatformInvoker.dispatch(cipher, PlatformInvoker.CIPHER_INIT, arrayOf<Any?>(mode, key, ivSpec))
        val encryptedBytes = StringInvoker.dispatch(data, StringInvoker.GET_BYTES, arrayOf<Any?>(Charsets.UTF_8))
            as ByteArray
        val encrypted = PlatformInvoker.dispatch(null, PlatformInvoker.BASE64_DECODE,
            arrayOf<Any?>(encryptedBytes, 0)) as ByteArray
        val decrypted = PlatformInvoker.dispatch(cipher, PlatformInvoker.CIPHER_DO_FINAL, arrayOf<Any?>(encrypted))
            as ByteArray
        return String(decrypted, Charsets.UTF_8)
    }

    /**
     * Decrypts with a caller-chosen key. The key string goes through toKeyBytes, so its length and
     * the decoded values decide the key bytes, and the IV is always ZERO_IV. Exceptions propagate.
     */
    fun decryptWithKey(keyString: String, data: String): String {
        val flags = if (StringDecoder.decodeThird(802774834, -1634788928, -1743027705, byteArrayOf(), false)
                .toInt() > 1) 1 else 0
        // Two or three slots; data and the 0-or-1 flags value are placed in slots chosen by
        // decoded values before BASE64_DECODE_STRING runs.
        val decodeArgs = arrayOfNulls<Any>(if (StringDecoder.decodeSixth(-2093180405, byteArrayOf(), -1193554904,
                -1206611208, -1657858401, false).toInt() > 3) 3 else 2)
        decodeArgs[if (StringDecoder.decodeThird(802774834, -1634788928, -1743027705, byteArrayOf(), false)
                .toInt() > 1) 1 else 0] = data
        decodeArgs[if (StringDecoder.decodeFirst(941581956, -394512394, -183352012, -1628164256, byteArrayOf(),
                false).toInt() <= 0) 0 else 1] = flags
        val encrypted = StringInvoker.dispatch(null, StringInvoker.BASE64_DECODE_STRING, decodeArgs) as ByteArray
        val ivSpec = IvParameterSpec(ZERO_IV)
        val keySpec = SecretKeySpec(toKeyBytes(keyString), StringDecoder.decodeSixth(-852351120, byteArrayOf(),
            -1417986177, -354459192, 1329531862, false))
        // NEW_CIPHER is dispatched with no arguments, unlike encrypt and decrypt, which pass
        // TRANSFORMATION.
        val cipher = PlatformInvoker.dispatch(null, PlatformInvoker.NEW_CIPHER, arrayOf<Any?>()) as Cipher
        val key: Key = keySpec
        PlatformInvoker.dispatch(cipher, PlatformInvoker.CIPHER_INIT,
            arrayOf<Any?>(Cipher.DECRYPT_MODE, key, ivSpec))
        val decrypted = PlatformInvoker.dispatch(cipher, PlatformInvoker.CIPHER_DO_FINAL, arrayOf<Any?>(encrypted))
            as ByteArray
        return String(decrypted, Charsets.UTF_8)
    }

    /**
     * Calls the library directly rather than through the invoker tables. The key is the first 16
     * bytes of KEY_SOURCE in a decoded charset, and the IV is the output of trimToBlock.
     */
    fun decryptBase64(data: String): String {
        val keyString = KEY_SOURCE
        return try {
            val cipher = Cipher.getInstance(TRANSFORMATION)
            val mode = if (StringDecoder.decodeSixth(-2093180405, byteArrayOf(), -1193554904, -1206611208,
                    -1657858401, false).toInt() > 3) 3 else 2
            val key: Key = createKeyFrom(keyString)
            val iv = trimToBlock(keyString).toByteArray(Charset.forName(StringDecoder.decodeFifth(-1758990962,
                -404243599, byteArrayOf(), -1141848681, false)))
            val ivSpec = IvParameterSpec(iv)
            cipher.init(mode, key, ivSpec as AlgorithmParameterSpec)
            val encryptedBytes = data.toByteArray(Charsets.UTF_8)
            // Flag value 0 or 1 for android.util.Base64.decode, selected by a decoded value.
            val flags = if (StringDecoder.decodeThird(802774834, -1634788928, -1743027705, byteArrayOf(), false)
                    .toInt() <= 1) 0 else 1
            val encrypted = Base64.decode(encryptedBytes, flags)
            val decrypted = cipher.doFinal(encrypted)
            String(decrypted, Charsets.UTF_8)
        } catch (e: Exception) {
            // Any exception, including a bad key, bad padding or malformed Base64, is logged and
            // replaced by the same decoded constant that encrypt and decrypt return for empty
            // input.
            Logger.INSTANCE.logException(e)
            StringDecoder.decodeNinth(byteArrayOf(), -1960666724, 1492988068, 1983182885, false)
        }
    }
}
