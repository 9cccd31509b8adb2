/*
 * Keeps one RSA key pair in a KeyStore, under an alias, and uses it to sign text and to decrypt
 * Base64 text. getKeyPair loads the store and, if the alias is missing, creates the pair through
 * generateKeyPair and buildKeySpec. It then returns the stored private key together with the
 * certificate's public key. signData, decryptData and signConcatenated each first hand their input
 * and a decoded name to CallDispatcher2 with dispatchIdA. Only then do they fetch the key pair and
 * get the private key through CallHelper. Failures come back as null or as a decoded fallback
 * string rather than as exceptions. getAuthFailResult maps a value derived from its input to a
 * ResultCode2, with 602 as the default.
 */
package unnamed

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64

import com.quasarix.core_libs.fido.data.AutoLoginDiscardType

import java.security.GeneralSecurityException
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.Signature
import java.security.spec.RSAKeyGenParameterSpec

import javax.crypto.Cipher

import kotlin.text.Charsets

/**
 * Holds no cached key store or key pair, so every operation calls getKeyPair again, which reloads
 * the store.
 */
object RsaKeyManager {
    // Alias of the RSA key pair in the key store, decoded on every use
    private val KEY_ALIAS: String
        get() = StringDecoder.decodeStringA(-2055951965, -17129352, byteArrayOf(), 711931189, false)

    @JvmStatic
    fun getPublicKeyEncoded(): String? {
        return try {
            val keyPair = getKeyPair() ?: return null
            val encoded = keyPair.public.encoded ?: return null
            Integer.parseInt(StringDecoder.decodeStringA(1699910805, 136955912, byteArrayOf(), 1117623455, false))
            // The Base64 flags are either 3 (NO_PADDING | NO_WRAP) or NO_WRAP, chosen by a decoded
            // number. Any exception in this block, including one from parsing, makes the method
            // return null.
            Base64.encodeToString(encoded, if (Integer.parseInt(StringDecoder.decodeStringB(byteArrayOf(), -1495128940, -1532860778, -13502101, 1200057446, false)) > 2) 3 else Base64.NO_WRAP)
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun signData(data: String): String {
        // The argument array's length and the slot given to each value both come from decoded
        // numbers. The data and this name are placed in it before the dispatch, which runs before
        // any key is touched.
        val paramName = StringDecoder.decodeStringG(byteArrayOf(), 331851563, 1610276146, false)
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringC(166343255, 2139366234, byteArrayOf(-52), 1306583758, 1650040351, false)) > 1) 2 else 1)
        args[if (Integer.parseInt(StringDecoder.decodeStringA(1699910805, 136955912, byteArrayOf(), 1117623455, false)) > 1) 1 else 0] = data
        args[if (Integer.parseInt(StringDecoder.decodeStringD(-1354477100, byteArrayOf(-21), -2003396111, 843374436, false)) > 0) 1 else 0] = paramName
        CallDispatcher2.dispatch(null, CallDispatcher2.dispatchIdA, args)

        // A missing key pair gives the same decoded fallback string as a missing private key or a
        // signing failure, so callers cannot tell these cases apart from the result.
        val keyPair = getKeyPair() ?: return StringDecoder.decodeStringF(386619298, ByteArray(0), -1456951023, 1258115407, 1096110053, false)
        // Gets the private key by passing the key pair to CallHelper with dispatchIdA, not by
        // reading keyPair.private directly. A null result ends the method with the fallback
        // string.
        val privateKey = CallHelper.dispatchCall(keyPair, CallHelper.dispatchIdA, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringA(1699910805, 136955912, byteArrayOf(), 1117623455, false)) <= 1) 0 else 1)) as PrivateKey? ?: return StringDecoder.decodeStringF(386619298, ByteArray(0), -1456951023, 1258115407, 1096110053, false)
        return signWithKey(privateKey, data)
    }

    @JvmStatic
    fun decryptData(cipherText: String): String? {
        // Same pre-dispatch pattern as signData, but with its own decoded name and the cipher text
        // as the value.
        val paramName = StringDecoder.decodeStringE(byteArrayOf(), -771042656, 1900351801, 296742898, false)
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringC(166343255, 2139366234, byteArrayOf(-52), 1306583758, 1650040351, false)) > 1) 2 else 1)
        args[if (Integer.parseInt(StringDecoder.decodeStringA(1699910805, 136955912, byteArrayOf(), 1117623455, false)) > 1) 1 else 0] = cipherText
        args[if (Integer.parseInt(StringDecoder.decodeStringD(-1354477100, byteArrayOf(-21), -2003396111, 843374436, false)) > 0) 1 else 0] = paramName
        CallDispatcher2.dispatch(null, CallDispatcher2.dispatchIdA, args)

        // Unlike the signing methods, this returns null when there is no key pair or no private
        // key.
        val keyPair = getKeyPair() ?: return null
        val privateKey = CallHelper.dispatchCall(keyPair, CallHelper.dispatchIdA, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringA(1699910805, 136955912, byteArrayOf(), 1117623455, false)) > 1) 1 else 0)) as PrivateKey? ?: return null
        return decryptWithKey(privateKey, cipherText)
    }

    @JvmStatic
    fun signConcatenated(path: String, requestBody: String): String {
        // The path and the body are dispatched separately, each with its own decoded name, before
        // the key is fetched.
        val pathParamName = StringDecoder.decodeStringB(byteArrayOf(), 1459134848, -825886888, -2074442347, 162885732, false)
        val pathArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringC(166343255, 2139366234, byteArrayOf(-52), 1306583758, 1650040351, false)) > 3) 3 else 2)
        pathArgs[if (Integer.parseInt(StringDecoder.decodeStringA(1699910805, 136955912, byteArrayOf(), 1117623455, false)) > 1) 1 else 0] = path
        pathArgs[if (Integer.parseInt(StringDecoder.decodeStringD(-1354477100, byteArrayOf(-21), -2003396111, 843374436, false)) > 0) 1 else 0] = pathParamName
        CallDispatcher2.dispatch(null, CallDispatcher2.dispatchIdA, pathArgs)

        val bodyParamName = StringDecoder.decodeStringE(byteArrayOf(), 1826143845, -1068653371, 287997801, false)
        val bodyArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringC(166343255, 2139366234, byteArrayOf(-52), 1306583758, 1650040351, false)) <= 3) 2 else 3)
        bodyArgs[if (Integer.parseInt(StringDecoder.decodeStringA(1699910805, 136955912, byteArrayOf(), 1117623455, false)) > 1) 1 else 0] = requestBody
        bodyArgs[if (Integer.parseInt(StringDecoder.decodeStringD(-1354477100, byteArrayOf(-21), -2003396111, 843374436, false)) > 0) 1 else 0] = bodyParamName
        CallDispatcher2.dispatch(null, CallDispatcher2.dispatchIdA, bodyArgs)

        val keyPair = getKeyPair() ?: return StringDecoder.decodeStringF(386619298, ByteArray(0), -1456951023, 1258115407, 1096110053, false)
        val privateKey = CallHelper.dispatchCall(keyPair, CallHelper.dispatchIdA, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringA(1699910805, 136955912, byteArrayOf(), 1117623455, false)) <= 1) 0 else 1)) as PrivateKey? ?: return StringDecoder.decodeStringF(386619298, ByteArray(0), -1456951023, 1258115407, 1096110053, false)
        // Signs the two strings joined with no separator. For example, ("/a", "bc") and ("/ab",
        // "c") both sign the bytes of "/abc", so they give the same signature.
        return signWithKey(privateKey, path + requestBody)
    }

    /**
     * Encodes the data as UTF-8, signs it with an algorithm whose name is decoded at runtime, and
     * returns the signature in Base64. Any exception gives the decoded fallback string.
     */
    private fun signWithKey(privateKey: PrivateKey, data: String): String {
        return try {
            val signature = Signature.getInstance(StringDecoder.decodeStringH(1336181118, -356529535, byteArrayOf(), false))
            Integer.parseInt(StringDecoder.decodeStringA(1699910805, 136955912, byteArrayOf(), 1117623455, false))
            signature.initSign(privateKey)
            Integer.parseInt(StringDecoder.decodeStringA(1699910805, 136955912, byteArrayOf(), 1117623455, false))
            signature.update(data.toByteArray(Charsets.UTF_8))
            // The flags are 3 (NO_PADDING | NO_WRAP) or 4 (CRLF), depending on a decoded number.
            Base64.encodeToString(signature.sign(), if (Integer.parseInt(StringDecoder.decodeStringB(byteArrayOf(), -1495128940, -1532860778, -13502101, 1200057446, false)) <= 4) 3 else 4)
        } catch (e: Exception) {
            StringDecoder.decodeStringF(386619298, ByteArray(0), -1456951023, 1258115407, 1096110053, false)
        }
    }

    /**
     * Base64-decodes the input, runs it through a Cipher whose transformation is decoded at
     * runtime, and reads the output as UTF-8. Bad Base64, a wrong key or a padding error all give
     * null.
     */
    private fun decryptWithKey(privateKey: PrivateKey, cipherText: String): String? {
        return try {
            val encrypted = Base64.decode(cipherText, if (Integer.parseInt(StringDecoder.decodeStringA(1699910805, 136955912, byteArrayOf(), 1117623455, false)) > 1) 1 else 0)
            val cipher = Cipher.getInstance(StringDecoder.decodeStringI(1111095656, byteArrayOf(), 511756286, false))
            Integer.parseInt(StringDecoder.decodeStringA(1699910805, 136955912, byteArrayOf(), 1117623455, false))
            // The mode is Cipher.DECRYPT_MODE (2) or Cipher.ENCRYPT_MODE (1), chosen by a decoded
            // number.
            cipher.init(if (Integer.parseInt(StringDecoder.decodeStringC(166343255, 2139366234, byteArrayOf(-52), 1306583758, 1650040351, false)) > 1) 2 else 1, privateKey)
            String(cipher.doFinal(encrypted), Charsets.UTF_8)
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun getKeyPair(): KeyPair? {
        return try {
            val keyStore = KeyStore.getInstance(StringDecoder.decodeStringF(-1089195406, byteArrayOf(), -1843365126, -1561617631, 1135400181, false))
            Integer.parseInt(StringDecoder.decodeStringA(1699910805, 136955912, byteArrayOf(), 1117623455, false))
            // A KeyStore must be loaded before containsAlias, getKey or getCertificate can be
            // called. Passing null loads it with no input stream.
            keyStore.load(null)
            if (!keyStore.containsAlias(KEY_ALIAS)) {
                // generateKeyPair swallows security errors. If generation fails, getCertificate
                // below returns null, reading publicKey throws, and the catch turns that into a
                // null result.
                generateKeyPair()
            }
            // getKey is called with no password. The safe cast yields null when the entry is not a
            // PrivateKey, and that leads to a null result on the next lines.
            val privateKey = keyStore.getKey(KEY_ALIAS, null) as? PrivateKey
            val publicKey = keyStore.getCertificate(KEY_ALIAS).publicKey
            if (privateKey != null && publicKey != null) KeyPair(publicKey, privateKey) else null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Only GeneralSecurityException is caught here. Any other exception, for example from building
     * the spec, reaches getKeyPair's catch, which returns null.
     */
    private fun generateKeyPair() {
        try {
            val keyPairGenerator = KeyPairGenerator.getInstance(StringDecoder.decodeStringA(-78412387, -1794351843, byteArrayOf(), -993220046, false), StringDecoder.decodeStringF(-1089195406, byteArrayOf(), -1843365126, -1561617631, 1135400181, false))
            Integer.parseInt(StringDecoder.decodeStringA(1699910805, 136955912, byteArrayOf(), 1117623455, false))
            val spec = buildKeySpec()
            Integer.parseInt(StringDecoder.decodeStringA(1699910805, 136955912, byteArrayOf(), 1117623455, false))
            keyPairGenerator.initialize(spec)
            // The returned pair is not kept. getKeyPair reads it back by alias afterwards, so this
            // relies on the provider storing the generated key under the spec's alias.
            keyPairGenerator.generateKeyPair()
        } catch (e: GeneralSecurityException) {
            // The log message is the text that CallHelper derives from the exception with
            // dispatchIdB, followed by a fixed line. The final flag comes from a decoded number.
            Logger.ErrorLogger.logError(null, (CallHelper.dispatchCall(e, CallHelper.dispatchIdB, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringA(1699910805, 136955912, byteArrayOf(), 1117623455, false)) > 1) 1 else 0)) as String?) + "\nIt seems that this device does not support RSA algorithm!!", Integer.parseInt(StringDecoder.decodeStringA(1699910805, 136955912, byteArrayOf(), 1117623455, false)) > 1)
        }
    }

    /**
     * Configures a KeyGenParameterSpec.Builder, mostly through dispatcher calls rather than direct
     * setter calls, and returns the built spec. The builder is changed in place, so the casts'
     * return values are not needed.
     */
    private fun buildKeySpec(): KeyGenParameterSpec {
        // The key may be used for all four purposes: decrypt, encrypt, sign and verify.
        val builder = KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_DECRYPT or KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY)
        Integer.parseInt(StringDecoder.decodeStringA(1699910805, 136955912, byteArrayOf(), 1117623455, false))
        // A 2048-bit modulus with public exponent F4 (65537).
        val algorithmSpec = RSAKeyGenParameterSpec(2048, RSAKeyGenParameterSpec.F4)
        val algorithmArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringD(-1354477100, byteArrayOf(-21), -2003396111, 843374436, false)) > 0) 1 else 0)
        algorithmArgs[if (Integer.parseInt(StringDecoder.decodeStringA(1699910805, 136955912, byteArrayOf(), 1117623455, false)) > 1) 1 else 0] = algorithmSpec
        CallHelper.dispatchCall(builder, CallHelper.dispatchIdC, algorithmArgs) as KeyGenParameterSpec.Builder

        // A String array, with length and slot taken from decoded numbers, holds one decoded
        // value. It is wrapped in an argument array and applied to the builder through CodeRouter
        // with routeIdA.
        val firstList = arrayOfNulls<String>(if (Integer.parseInt(StringDecoder.decodeStringD(-1354477100, byteArrayOf(-21), -2003396111, 843374436, false)) > 0) 1 else 0)
        firstList[if (Integer.parseInt(StringDecoder.decodeStringA(1699910805, 136955912, byteArrayOf(), 1117623455, false)) > 1) 1 else 0] = StringDecoder.decodeStringA(-1953762555, -2078537136, byteArrayOf(), 880747408, false)
        val firstListArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringD(-1354477100, byteArrayOf(-21), -2003396111, 843374436, false)) > 0) 1 else 0)
        firstListArgs[if (Integer.parseInt(StringDecoder.decodeStringA(1699910805, 136955912, byteArrayOf(), 1117623455, false)) > 1) 1 else 0] = firstList
        CodeRouter.invokeCall(builder, CodeRouter.routeIdA, firstListArgs) as KeyGenParameterSpec.Builder

        // Same as the first list but with a different decoded value and routeIdB. Its outer
        // argument array always writes slot 0, so a length of 0 would throw here.
        val secondList = arrayOfNulls<String>(if (Integer.parseInt(StringDecoder.decodeStringD(-1354477100, byteArrayOf(-21), -2003396111, 843374436, false)) > 0) 1 else 0)
        secondList[if (Integer.parseInt(StringDecoder.decodeStringA(1699910805, 136955912, byteArrayOf(), 1117623455, false)) > 1) 1 else 0] = StringDecoder.decodeStringG(byteArrayOf(), -1445067600, 1341091943, false)
        val secondListArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringD(-1354477100, byteArrayOf(-21), -2003396111, 843374436, false)) <= 0) 0 else 1)
        secondListArgs[0] = secondList
        CodeRouter.invokeCall(builder, CodeRouter.routeIdB, secondListArgs) as KeyGenParameterSpec.Builder

        // Two argument-less builder calls, then one called with false, all before routeIdD
        // produces the finished spec.
        CallHelper.dispatchCall(builder, CallHelper.dispatchIdD, arrayOf<Any?>()) as KeyGenParameterSpec.Builder
        CallHelper.dispatchCall(builder, CallHelper.dispatchIdE, arrayOf<Any?>()) as KeyGenParameterSpec.Builder
        CodeRouter.invokeCall(builder, CodeRouter.routeIdC, arrayOf<Any?>(false)) as KeyGenParameterSpec.Builder
        val result = CodeRouter.invokeCall(builder, CodeRouter.routeIdD, arrayOf<Any?>()) as KeyGenParameterSpec
        // The finished spec and a decoded string go to CallDispatcher2 with dispatchIdC before the
        // spec is returned for initialize.
        CallDispatcher2.dispatch(null, CallDispatcher2.dispatchIdC, arrayOf<Any?>(result, StringDecoder.decodeStringE(byteArrayOf(), 1901293072, 349198647, 436994128, false)))
        return result
    }

    @JvmStatic
    fun isDiscardType(resultCode: Int): Boolean {
        return AutoLoginDiscardType.isDiscard(resultCode)
    }

    /**
     * Dispatches the input with a decoded name, then branches on an Int that CallDispatcher2
     * derives from the input with dispatchIdB. Each of the four known values also needs a
     * CallDispatcher3 check on the input to pass. Otherwise the result is 602.
     */
    @JvmStatic
    fun getAuthFailResult(data: String): ResultCode2 {
        val paramName = StringDecoder.decodeStringJ(1264434349, 1465148934, 1166795389, 376158078, byteArrayOf(), false)
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringC(166343255, 2139366234, byteArrayOf(-52), 1306583758, 1650040351, false)) > 1) 2 else 1)
        args[if (Integer.parseInt(StringDecoder.decodeStringA(1699910805, 136955912, byteArrayOf(), 1117623455, false)) > 1) 1 else 0] = data
        args[if (Integer.parseInt(StringDecoder.decodeStringD(-1354477100, byteArrayOf(-21), -2003396111, 843374436, false)) > 0) 1 else 0] = paramName
        CallDispatcher2.dispatch(null, CallDispatcher2.dispatchIdA, args)
        // Assigned on every branch of the when below, including the else, so it is always set
        // before the return.
        var resultCode: ResultCode2
        // Example: if the dispatch yields 1343718906 and the check passes, the result is
        // ERROR_AUTH_INFO_CHANGED_ID's code, or 602 if that code is null. A value that matches no
        // case gives 602.
        when (CallDispatcher2.dispatch(data, CallDispatcher2.dispatchIdB, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringA(1699910805, 136955912, byteArrayOf(), 1117623455, false)) > 1) 1 else 0)) as Int) {
            -1125691095 -> {
                // This first branch calls the check with an empty argument array. The other three
                // branches each pass one decoded state string.
                if (CallDispatcher3.dispatch(data, CallDispatcher3.checkId, arrayOf<Any?>()) as Boolean)
                    resultCode = ResultCode2(AutoLoginDiscardType.ERROR_EXPIRED_ID.code ?: 602)
                else
                    resultCode = ResultCode2(602)
            }
            1343718905 -> {
                val checkState = StringDecoder.decodeStringK(1088524401, -266345404, 1965893925, byteArrayOf(), false)
                val checkArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringD(-1354477100, byteArrayOf(-21), -2003396111, 843374436, false)) > 0) 1 else 0)
                checkArgs[if (Integer.parseInt(StringDecoder.decodeStringA(1699910805, 136955912, byteArrayOf(), 1117623455, false)) <= 1) 0 else 1] = checkState
                if (CallDispatcher3.dispatch(data, CallDispatcher3.checkId, checkArgs) as Boolean)
                    resultCode = ResultCode2(AutoLoginDiscardType.ERROR_NOT_REGISTERED_ID.code ?: 602)
                else
                    resultCode = ResultCode2(602)
            }
            1343718906 -> {
                val checkState = StringDecoder.decodeStringA(102059368, -516135291, byteArrayOf(), 76852966, false)
                val checkArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringD(-1354477100, byteArrayOf(-21), -2003396111, 843374436, false)) > 0) 1 else 0)
                checkArgs[if (Integer.parseInt(StringDecoder.decodeStringA(1699910805, 136955912, byteArrayOf(), 1117623455, false)) <= 1) 0 else 1] = checkState
                if (CallDispatcher3.dispatch(data, CallDispatcher3.checkId, checkArgs) as Boolean)
                    resultCode = ResultCode2(AutoLoginDiscardType.ERROR_AUTH_INFO_CHANGED_ID.code ?: 602)
                else
                    resultCode = ResultCode2(602)
            }
            1343718995 -> {
                val checkState = StringDecoder.decodeStringH(2048180287, 1432821918, byteArrayOf(), false)
                val checkArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringD(-1354477100, byteArrayOf(-21), -2003396111, 843374436, false)) > 0) 1 else 0)
                checkArgs[if (Integer.parseInt(StringDecoder.decodeStringA(1699910805, 136955912, byteArrayOf(), 1117623455, false)) <= 1) 0 else 1] = checkState
                if (CallDispatcher3.dispatch(data, CallDispatcher3.checkId, checkArgs) as Boolean)
                    resultCode = ResultCode2(AutoLoginDiscardType.ERROR_DEVICE_CHANGED.code ?: 602)
                else
                    resultCode = ResultCode2(602)
            }
            else -> resultCode = ResultCode2(602)
        }
        // Runs on every path, after the code has been chosen, and logs the raw input with a fixed
        // prefix.
        Logger.ErrorLogger.log(null, "[FIDO] getAuthFailResult = " + data, false)
        return resultCode
    }
}
