/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, carrying the ciphertext
 * as Base64 text. Each instance builds its key from KEY in init and takes its IV from the same
 * constant, so every instance encrypts identically. The companion helpers create a fresh instance
 * for each call. Empty input and any failure both yield "", and failures are logged through
 * Logger.
 */
package com.quasarix.util.android

import android.text.TextUtils
import android.util.Base64
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.Key
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import unnamed.Logger

class MPayCardAesUtils {

    @JvmField
    val KEY = "AES_KEY_PLACEHOLDER_0000"
    /**
     * The IV is the first 16 characters of KEY, so KEY must have at least 16 characters or
     * construction throws. AES needs exactly 16 IV bytes, which holds only while those characters
     * are single-byte in UTF-8.
     */
    @JvmField
    var iv: String? = KEY.substring(0, 16)
    @JvmField
    var keySpec: Key

    init {
        // The key is the first 16 UTF-8 bytes of KEY, giving AES-128. A longer KEY is truncated,
        // and a shorter one leaves the trailing bytes zero.
        val keyBytes = ByteArray(16)
        val b = KEY.toByteArray(Charset.forName("UTF-8"))
        val len = if (b.size > keyBytes.size) keyBytes.size else b.size
        System.arraycopy(b, 0, keyBytes, 0, len)
        keySpec = SecretKeySpec(keyBytes, "AES")
    }

    companion object {
        const val Algorithm = "AES/CBC/PKCS5Padding"

        /**
         * Empty input returns "" at once, before any cipher work.
         */
        fun decodeAES(str: String): String {
            if(TextUtils.isEmpty(str))
                return ""

            return try {
                val aesUtils = MPayCardAesUtils()
                aesUtils.aesDecode(str)
            } catch (e: UnsupportedEncodingException) {
                Logger.logException(e)
                ""
            } catch (e: NoSuchAlgorithmException) {
                Logger.logException(e)
                ""
            } catch (e: NoSuchPaddingException) {
                Logger.logException(e)
                ""
            } catch (e: InvalidKeyException) {
                Logger.logException(e)
                ""
            } catch (e: InvalidAlgorithmParameterException) {
                Logger.logException(e)
                ""
            } catch (e: IllegalBlockSizeException) {
                Logger.logException(e)
                ""
            } catch (e: BadPaddingException) {
                Logger.logException(e)
                ""
            }
        }

        fun encodeAES(str: String): String {
            if(TextUtils.isEmpty(str))
                return ""

            return try {
                val aesUtils = MPayCardAesUtils()
                return aesUtils.aesEncode(str)
            } catch (e: UnsupportedEncodingException) {
                Logger.logException(e)
                ""
            } catch (e: NoSuchAlgorithmException) {
                Logger.logException(e)
                ""
            } catch (e: NoSuchPaddingException) {
                Logger.logException(e)
                ""
            } catch (e: InvalidKeyException) {
                Logger.logException(e)
                ""
            } catch (e: InvalidAlgorithmParameterException) {
                Logger.logException(e)
                ""
            } catch (e: IllegalBlockSizeException) {
                Logger.logException(e)
                ""
            } catch (e: BadPaddingException) {
                Logger.logException(e)
                ""
            }
        }
    }

    /**
     * Decodes the Base64 first and then decrypts. Bad Base64, or a wrong key or IV that shows up
     * as a padding error, is logged and returns "".
     */
    fun aesDecode(str: String): String {
        return try {
            val cipher = Cipher.getInstance(Algorithm)
            cipher.init(Cipher.DECRYPT_MODE, keySpec, IvParameterSpec(iv!!.toByteArray(Charset.forName("UTF-8"))))
            String(cipher.doFinal(Base64.decode(str.toByteArray(), 0)), StandardCharsets.UTF_8)
        } catch (e: Exception) {
            Logger.logException(e)
            ""
        }
    }

    fun aesEncode(str: String): String {
        return try {
            val cipher = Cipher.getInstance(Algorithm)
            // Kotlin's toByteArray() defaults to UTF-8, so these IV bytes match the ones aesDecode
            // uses.
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, IvParameterSpec(iv!!.toByteArray()))
            val encrytedString = cipher.doFinal(str.toByteArray(Charset.forName("UTF-8")))
            // Flag 0 is Base64.DEFAULT, the same flag aesDecode decodes with.
            Base64.encodeToString(encrytedString, 0)
        } catch (e: Exception) {
            Logger.logException(e)
            ""
        }
    }

}
