/*
 * Keeps one end-to-end key per E2EType and uses a MagicSE2 instance built from the Application to
 * encrypt and decrypt strings with the key of the requested type. Keys come in through setKey,
 * which runs them through prepareKey and stores the result in the matching field. getKeyForType
 * reads them back for hasKey, getKeyStatusYN, encrypt and decrypt. Every public method first sends
 * the type and a decoded label to CheckDispatcher with traceCode. encrypt and decrypt reach
 * MagicSE only when hasKey reports a stored key and the input passes a length check; otherwise the
 * input comes back unchanged, with null mapped to a decoded fallback string.
 */
package unnamed

import android.app.Application
import com.soltato.e2e.MagicSE2
import com.quasarix.core_libs.magicse.model.E2EType
import com.quasarix.util.android.toYNString
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import org.json.JSONException
import org.json.JSONObject

/**
 * The key fields are public mutable JvmField properties, so code outside setKey can replace a key
 * without it passing through prepareKey.
 */
class E2EKeyManager(application: Application) {

    /**
     * All four key fields start from the same decoded value, and hasKey decides whether a type is
     * keyed by a length check on the matching field.
     */
    @JvmField
    var keyQuasarix: String = StringDecoder.decodeString(980798929, 116921892, 784849256, ByteArray(0), -2102772289, false)

    @JvmField
    var keyHpp: String = StringDecoder.decodeString(980798929, 116921892, 784849256, ByteArray(0), -2102772289, false)

    @JvmField
    var keyAppCard: String = StringDecoder.decodeString(980798929, 116921892, 784849256, ByteArray(0), -2102772289, false)

    @JvmField
    var keyEmergency: String = StringDecoder.decodeString(980798929, 116921892, 784849256, ByteArray(0), -2102772289, false)

    /**
     * The one MagicSE2 instance that prepareKey, encryptData and decryptData share; decryptData
     * reaches it through a local reference that is either this or null.
     */
    @JvmField
    var magicSE: MagicSE2 = MagicSE2(application)

    /**
     * Transforms a raw key through MagicSeDispatcher with magicSeCode against magicSE, then passes
     * the result with a decoded label to CheckDispatcher's logCode before returning it, so setKey
     * stores the transformed value and not the raw key.
     */
    private fun prepareKey(key: String): String {
        val se = magicSE
        val code = MagicSeDispatcher.magicSeCode
        // The array size and the slot for each argument are chosen at run time by comparing
        // decoded numbers.
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeNumber(478659560, byteArrayOf(80), -2051821733, 701082224, 248930575, false)) > 1) 2 else 1)
        args[if (Integer.parseInt(StringDecoder.decodeString(-224395162, -2094175942, 1665819396, byteArrayOf(), -738164792, false)) > 1) 1 else 0] = key
        args[if (Integer.parseInt(StringDecoder.decodeNumber(-631611690, byteArrayOf(46), -1873200535, -2044056467, 561588514, false)) > 0) 1 else 0] = null
        // The dispatcher result is cast to String, so a result of another type throws
        // ClassCastException here and setKey then stores nothing for that call.
        val prepared = MagicSeDispatcher.dispatch(se, code, args) as String
        val label = StringDecoder.decodeText(-1907519679, -9376417, 1098136457, byteArrayOf(), false)
        val checkCode = CheckDispatcher.logCode
        val checkArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeNumber(478659560, byteArrayOf(80), -2051821733, 701082224, 248930575, false)) > 3) 3 else 2)
        checkArgs[if (Integer.parseInt(StringDecoder.decodeString(-224395162, -2094175942, 1665819396, byteArrayOf(), -738164792, false)) > 1) 1 else 0] = prepared
        checkArgs[if (Integer.parseInt(StringDecoder.decodeNumber(-631611690, byteArrayOf(46), -1873200535, -2044056467, 561588514, false)) <= 0) 0 else 1] = label
        // The value returned by this dispatch is discarded, and prepareKey still returns prepared.
        CheckDispatcher.dispatch(null, checkCode, checkArgs)
        return prepared
    }

    /**
     * The when lists all four E2EType values with no else branch, so a new value added to the type
     * stops this from compiling until it is mapped to a field.
     */
    private fun getKeyForType(type: E2EType = E2EType.QUASARIX): String {
        return when (type) {
            E2EType.QUASARIX -> keyQuasarix
            E2EType.HPP -> keyHpp
            E2EType.APP_CARD -> keyAppCard
            E2EType.EMERGENCY -> keyEmergency
        }
    }

    /**
     * Encodes the text with the charset named by a decoded string and passes the bytes with the
     * key to MagicSE_EncData, returning its string result. A null result, or any exception,
     * including an unknown charset name from Charset.forName, yields the decoded fallback value
     * instead.
     */
    private fun encryptData(data: String, key: String): String {
        var str2: String
        try {
            val charset = Charset.forName(StringDecoder.decodeKey(1673845143, 2020320895, 1886823977, -1579674790, byteArrayOf(), false))
            val bytes = data.toByteArray(charset)
            Integer.parseInt(StringDecoder.decodeString(-224395162, -2094175942, 1665819396, byteArrayOf(), -738164792, false))
            // The result is held as nullable, so a null from MagicSE_EncData is handled by the
            // elvis on the return value and not by an exception.
            val magicSE_EncData: String? = magicSE.MagicSE_EncData(key, bytes)
            if (magicSE_EncData != null) {
                Integer.parseInt(StringDecoder.decodeString(-224395162, -2094175942, 1665819396, byteArrayOf(), -738164792, false))
                magicSE_EncData.replace(
                    StringDecoder.decodeKey(-218010034, -1949140636, -2123082689, -1921418726, byteArrayOf(), false),
                    StringDecoder.decodeString(980798929, 116921892, 784849256, ByteArray(0), -2102772289, false),
                    Integer.parseInt(StringDecoder.decodeString(-224395162, -2094175942, 1665819396, byteArrayOf(), -738164792, false)) > 1
                )
                magicSE_EncData.replace(
                    StringDecoder.decodeSeparator(2134989965, 640130827, byteArrayOf(125), -488772025, -164326749, false),
                    StringDecoder.decodeString(980798929, 116921892, 784849256, ByteArray(0), -2102772289, false),
                    Integer.parseInt(StringDecoder.decodeString(-224395162, -2094175942, 1665819396, byteArrayOf(), -738164792, false)) > 1
                )
                magicSE_EncData.trim().toString()
                Integer.parseInt(StringDecoder.decodeString(-224395162, -2094175942, 1665819396, byteArrayOf(), -738164792, false))
                Logger.log(
                    Logger.INSTANCE, null, "Sample_MagicSE_EncData >> " + magicSE_EncData,
                    Integer.parseInt(StringDecoder.decodeString(-224395162, -2094175942, 1665819396, byteArrayOf(), -738164792, false)) > 1,
                    null, 13, null
                )
            }
            // Example: if MagicSE_EncData returns "abc", str2 is "abc"; if it returns null, str2
            // is the decoded fallback.
            str2 = magicSE_EncData ?: StringDecoder.decodeString(980798929, 116921892, 784849256, ByteArray(0), -2102772289, false)
        } catch (e: Exception) {
            // Any exception from the charset lookup, the encoding or the MagicSE call is logged
            // and swallowed, so callers cannot tell a failure from a fallback result.
            Logger.INSTANCE.logException(e)
            str2 = StringDecoder.decodeString(980798929, 116921892, 784849256, ByteArray(0), -2102772289, false)
        }
        return str2
    }

    /**
     * Returns the payload itself when it parses as a JSON object, otherwise decrypts it with
     * MagicSE_DecData and the given key; each failure path ends in the decoded fallback value
     * instead of throwing.
     */
    private fun decryptData(data: String, key: String): String {
        Integer.parseInt(StringDecoder.decodeString(-224395162, -2094175942, 1665819396, byteArrayOf(), -738164792, false))
        val original = StringDecoder.decodeKey(-218010034, -1949140636, -2123082689, -1921418726, byteArrayOf(), false)
        val replacement = StringDecoder.decodeString(980798929, 116921892, 784849256, ByteArray(0), -2102772289, false)
        val ignoreCase = Integer.parseInt(StringDecoder.decodeString(-224395162, -2094175942, 1665819396, byteArrayOf(), -738164792, false)) > 1
        val mask = if (Integer.parseInt(StringDecoder.decodeLimit(22475360, -1327679786, byteArrayOf(122), false)) > 5) 5 else 4
        val replaceCode = StringDispatcher.encDataCode
        val args = arrayOfNulls<Any>(6)
        args[if (Integer.parseInt(StringDecoder.decodeString(-224395162, -2094175942, 1665819396, byteArrayOf(), -738164792, false)) > 1) 1 else 0] = data
        args[if (Integer.parseInt(StringDecoder.decodeNumber(-631611690, byteArrayOf(46), -1873200535, -2044056467, 561588514, false)) > 0) 1 else 0] = original
        args[if (Integer.parseInt(StringDecoder.decodeNumber(478659560, byteArrayOf(80), -2051821733, 701082224, 248930575, false)) > 1) 2 else 1] = replacement
        args[if (Integer.parseInt(StringDecoder.decodeString(1843747559, 1979108276, -787038551, byteArrayOf(), -1621662891, false)) > 4) 4 else 3] = ignoreCase
        args[if (Integer.parseInt(StringDecoder.decodeLimit(22475360, -1327679786, byteArrayOf(122), false)) > 5) 5 else 4] = mask
        val lastIndex = if (Integer.parseInt(StringDecoder.decodeLabel(-1428799489, 1920189547, byteArrayOf(), 450776068, false)) > 4) 5 else 4
        var decryptedString: String? = null
        args[lastIndex] = null
        val replaced = StringDispatcher.dispatch(null, replaceCode, args) as String
        val separator = StringDecoder.decodeSeparator(2134989965, 640130827, byteArrayOf(125), -488772025, -164326749, false)
        val separatorReplacement = StringDecoder.decodeString(980798929, 116921892, 784849256, ByteArray(0), -2102772289, false)
        val separatorIgnoreCase = Integer.parseInt(StringDecoder.decodeString(-224395162, -2094175942, 1665819396, byteArrayOf(), -738164792, false)) > 1
        val replacedSeparator = StringDispatcher.dispatch(null, StringDispatcher.encDataCode, arrayOf<Any?>(data, separator, separatorReplacement, separatorIgnoreCase, 4, null)) as String
        // trimmed is built from data alone, by SequenceDispatcher's decodeCode and then
        // StringDispatcher's toStringCode; both the JSON test and MagicSE_DecData receive it.
        val trimmed = StringDispatcher.dispatch(SequenceDispatcher.dispatch(null, SequenceDispatcher.decodeCode, arrayOf<Any?>(data)), StringDispatcher.toStringCode, arrayOf<Any?>()) as String
        var result: String? = null
        try {
            // JSONObject rejects arrays, bare numbers and plain text with JSONException. On
            // success toString re-serializes the object, so input such as { "a" : 1 } comes back
            // as {"a":1} and not in its original spacing.
            result = JSONObject(trimmed).toString()
        } catch (e: JSONException) {
            // Not a JSON object: the payload is decrypted below
        }
        // A non-empty JSON payload is returned as it is, anything else is decrypted
        val element: CharSequence? = result
        // target is null only when the parse succeeded and the dispatched length of its text is
        // nonzero; in every other case it is this, and the decryption block runs.
        val target: E2EKeyManager? = if (element != null && (CheckDispatcher.dispatch(element, CheckDispatcher.lengthCode, arrayOf<Any?>()) as Int) != 0) null else this
        if (target != null) {
            try {
                var bArr: ByteArray? = target.magicSE.MagicSE_DecData(key, trimmed)
                // A zero-length array is treated like null, so both end in the fallback value on
                // the next lines.
                if (bArr != null && bArr.size == 0) {
                    bArr = null
                }
                if (bArr != null) {
                    decryptedString = String(bArr, StandardCharsets.UTF_8)
                }
                result = decryptedString ?: StringDecoder.decodeString(980798929, 116921892, 784849256, ByteArray(0), -2102772289, false)
            } catch (e2: Exception) {
                Logger.INSTANCE.logException(e2)
            }
        }
        return result ?: StringDecoder.decodeString(980798929, 116921892, 784849256, ByteArray(0), -2102772289, false)
    }

    /**
     * Reports as a Y/N string whether a key is stored for the type. The positive-length check on
     * the stored key gives a Boolean, which goes through CheckDispatcher's toYnCode and then
     * toYNString.
     */
    fun getKeyStatusYN(type: E2EType = E2EType.QUASARIX): String {
        val label = StringDecoder.decodeTag(-486547320, byteArrayOf(), 55670841, 2031877630, false)
        val code = CheckDispatcher.traceCode
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeNumber(478659560, byteArrayOf(80), -2051821733, 701082224, 248930575, false)) > 1) 2 else 1)
        args[if (Integer.parseInt(StringDecoder.decodeString(-224395162, -2094175942, 1665819396, byteArrayOf(), -738164792, false)) > 1) 1 else 0] = type
        args[if (Integer.parseInt(StringDecoder.decodeNumber(-631611690, byteArrayOf(46), -1873200535, -2044056467, 561588514, false)) > 0) 1 else 0] = label
        CheckDispatcher.dispatch(null, code, args)
        val hasValue = if ((CheckDispatcher.dispatch(getKeyForType(type), CheckDispatcher.lengthCode,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(-224395162, -2094175942, 1665819396, byteArrayOf(), -738164792, false)) > 1) 1 else 0)) as Int) > 0)
            Integer.parseInt(StringDecoder.decodeNumber(-631611690, byteArrayOf(46), -1873200535, -2044056467, 561588514, false)) > 0
        else
            Integer.parseInt(StringDecoder.decodeString(-224395162, -2094175942, 1665819396, byteArrayOf(), -738164792, false)) > 1
        val resultCode = CheckDispatcher.toYnCode
        val resultArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeNumber(-631611690, byteArrayOf(46), -1873200535, -2044056467, 561588514, false)) > 0) 1 else 0)
        resultArgs[if (Integer.parseInt(StringDecoder.decodeString(-224395162, -2094175942, 1665819396, byteArrayOf(), -738164792, false)) > 1) 1 else 0] = hasValue
        // The dispatcher result must be a Boolean, or the cast throws ClassCastException.
        return (CheckDispatcher.dispatch(null, resultCode, resultArgs) as Boolean).toYNString()
    }

    /**
     * Runs the same positive-length test on the stored key as getKeyStatusYN and returns it as a
     * Boolean. encrypt and decrypt call it, so each of those calls sends the trace to
     * CheckDispatcher twice: once itself and once here.
     */
    fun hasKey(type: E2EType = E2EType.QUASARIX): Boolean {
        val label = StringDecoder.decodeTag(-486547320, byteArrayOf(), 55670841, 2031877630, false)
        val code = CheckDispatcher.traceCode
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeNumber(478659560, byteArrayOf(80), -2051821733, 701082224, 248930575, false)) <= 3) 2 else 3)
        args[if (Integer.parseInt(StringDecoder.decodeString(-224395162, -2094175942, 1665819396, byteArrayOf(), -738164792, false)) > 1) 1 else 0] = type
        args[if (Integer.parseInt(StringDecoder.decodeNumber(-631611690, byteArrayOf(46), -1873200535, -2044056467, 561588514, false)) > 0) 1 else 0] = label
        CheckDispatcher.dispatch(null, code, args)
        return if ((CheckDispatcher.dispatch(getKeyForType(type), CheckDispatcher.lengthCode,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(-224395162, -2094175942, 1665819396, byteArrayOf(), -738164792, false)) > 1) 1 else 0)) as Int) > 0)
            Integer.parseInt(StringDecoder.decodeNumber(-631611690, byteArrayOf(46), -1873200535, -2044056467, 561588514, false)) > 0
        else
            Integer.parseInt(StringDecoder.decodeString(-224395162, -2094175942, 1665819396, byteArrayOf(), -738164792, false)) > 1
    }

    /**
     * Replaces the key for one type only: the other three fields stay as they are, and a second
     * call for the same type overwrites the earlier key.
     */
    fun setKey(key: String, type: E2EType = E2EType.QUASARIX) {
        val label = StringDecoder.decodeTag(-486547320, byteArrayOf(), 55670841, 2031877630, false)
        val code = CheckDispatcher.traceCode
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeNumber(478659560, byteArrayOf(80), -2051821733, 701082224, 248930575, false)) > 1) 2 else 1)
        args[if (Integer.parseInt(StringDecoder.decodeString(-224395162, -2094175942, 1665819396, byteArrayOf(), -738164792, false)) > 1) 1 else 0] = type
        args[if (Integer.parseInt(StringDecoder.decodeNumber(-631611690, byteArrayOf(46), -1873200535, -2044056467, 561588514, false)) > 0) 1 else 0] = label
        CheckDispatcher.dispatch(null, code, args)
        // The log line carries the type name but not the key.
        Logger.log(
            Logger.INSTANCE, null, "[RESTART] E2EManager setE2ECertKey type: " + type.name,
            Integer.parseInt(StringDecoder.decodeNumber(-631611690, byteArrayOf(46), -1873200535, -2044056467, 561588514, false)) > 0,
            null, 9, null
        )
        // prepareKey runs before the assignment, so if it throws, the previous key for that type
        // stays in place.
        when (type) {
            E2EType.QUASARIX -> this.keyQuasarix = prepareKey(key)
            E2EType.HPP -> this.keyHpp = prepareKey(key)
            E2EType.APP_CARD -> this.keyAppCard = prepareKey(key)
            E2EType.EMERGENCY -> this.keyEmergency = prepareKey(key)
        }
    }

    /**
     * Returns ciphertext from encryptData only when the type has a key and plainText passes the
     * null and length check. Otherwise the text comes back unchanged, so the return type alone
     * does not tell a caller whether the result was encrypted. Example: with no key stored for
     * HPP, encrypt("1234", E2EType.HPP) returns "1234".
     */
    fun encrypt(plainText: String?, type: E2EType = E2EType.QUASARIX): String {
        val label = StringDecoder.decodeTag(-486547320, byteArrayOf(), 55670841, 2031877630, false)
        val code = CheckDispatcher.traceCode
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeNumber(478659560, byteArrayOf(80), -2051821733, 701082224, 248930575, false)) > 1) 2 else 1)
        args[if (Integer.parseInt(StringDecoder.decodeString(-224395162, -2094175942, 1665819396, byteArrayOf(), -738164792, false)) > 1) 1 else 0] = type
        args[if (Integer.parseInt(StringDecoder.decodeNumber(-631611690, byteArrayOf(46), -1873200535, -2044056467, 561588514, false)) > 0) 1 else 0] = label
        CheckDispatcher.dispatch(null, code, args)
        if (hasKey(type)) {
            val sequence: CharSequence? = plainText
            // Non-null text with a nonzero dispatched length is judged by the first comparison,
            // and null or zero-length text by the second; both compare decoded numbers.
            if (if (sequence != null && (CheckDispatcher.dispatch(sequence, CheckDispatcher.lengthCode,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(-224395162, -2094175942, 1665819396, byteArrayOf(), -738164792, false)) > 1) 1 else 0)) as Int) != 0)
                    Integer.parseInt(StringDecoder.decodeString(-224395162, -2094175942, 1665819396, byteArrayOf(), -738164792, false)) <= 1
                else
                    Integer.parseInt(StringDecoder.decodeNumber(-631611690, byteArrayOf(46), -1873200535, -2044056467, 561588514, false)) <= 0) {
                return encryptData(plainText!!, getKeyForType(type))
            }
        }
        // Null input never reaches MagicSE and is mapped to the decoded fallback value, which
        // keeps the return type non-null.
        if (plainText == null) {
            return StringDecoder.decodeString(980798929, 116921892, 784849256, ByteArray(0), -2102772289, false)
        }
        return plainText
    }

    /**
     * Mirrors encrypt: decryptData runs only when the type has a key and data passes the same
     * checks, otherwise data comes back unchanged, with null mapped to the fallback value.
     */
    fun decrypt(data: String?, type: E2EType = E2EType.QUASARIX): String {
        val label = StringDecoder.decodeTag(-486547320, byteArrayOf(), 55670841, 2031877630, false)
        val code = CheckDispatcher.traceCode
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeNumber(478659560, byteArrayOf(80), -2051821733, 701082224, 248930575, false)) > 1) 2 else 1)
        args[if (Integer.parseInt(StringDecoder.decodeString(-224395162, -2094175942, 1665819396, byteArrayOf(), -738164792, false)) > 1) 1 else 0] = type
        args[if (Integer.parseInt(StringDecoder.decodeNumber(-631611690, byteArrayOf(46), -1873200535, -2044056467, 561588514, false)) > 0) 1 else 0] = label
        CheckDispatcher.dispatch(null, code, args)
        if (hasKey(type)) {
            val sequence: CharSequence? = data
            if (if (sequence != null && (CheckDispatcher.dispatch(sequence, CheckDispatcher.lengthCode,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(-224395162, -2094175942, 1665819396, byteArrayOf(), -738164792, false)) > 1) 1 else 0)) as Int) != 0)
                    Integer.parseInt(StringDecoder.decodeString(-224395162, -2094175942, 1665819396, byteArrayOf(), -738164792, false)) <= 1
                else
                    Integer.parseInt(StringDecoder.decodeNumber(-631611690, byteArrayOf(46), -1873200535, -2044056467, 561588514, false)) <= 0) {
                // decryptData can still return the JSON form of data without using this key, when
                // data parses as a JSON object.
                return decryptData(data!!, getKeyForType(type))
            }
        }
        if (data == null) {
            return StringDecoder.decodeString(980798929, 116921892, 784849256, ByteArray(0), -2102772289, false)
        }
        return data
    }
}
