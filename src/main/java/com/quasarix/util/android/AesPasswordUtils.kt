/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, and exchanges the
 * ciphertext as Base64 text. The key and IV are built once, when the object initializes, and both
 * come from KEY: the init block pads or cuts its UTF-8 bytes to a 16-byte key, and the IV takes
 * its first 16 characters. The public encodeAES and decodeAES return an empty string for empty
 * input and otherwise hand off to the private cipher helpers. Those helpers log any exception and
 * return an empty string.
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

object AesPasswordUtils {

    private const val KEY = ""
    private var keySpec: Key
    /**
     * Property initializers and the init block run in declaration order, so iv is set before
     * keySpec. The IV must be 16 bytes, so those characters must each be one byte in UTF-8;
     * otherwise cipher init throws and the helpers return an empty string.
     */
    private val iv: String = KEY.substring(0, 16) // 16byte



    private fun aesDecode(enStr: String): String{
        lateinit var deStr: String
        try {
            val c: Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            c.init(Cipher.DECRYPT_MODE, keySpec, iv.toByteArray(charset = Charset.forName("UTF-8")).let { IvParameterSpec(it) })
            // Flag 0 is Base64.DEFAULT. A wrong key, bad padding or malformed Base64 all land in
            // the catch, and the resulting empty string looks the same as an empty plaintext.
            deStr = String(c.doFinal(Base64.decode(enStr.toByteArray(charset = Charsets.UTF_8), 0)), StandardCharsets.UTF_8)
        } catch (e: Exception) {
            Logger.logException(e)
            deStr = String()
        }
        return deStr
    }


    private fun aesEncode(str: String): String? {
        val enStr: String?
        try {
            val c: Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            c.init(Cipher.ENCRYPT_MODE, keySpec, iv.toByteArray(charset = Charsets.UTF_8).let { IvParameterSpec(it) })
            val encrypted = c.doFinal(str.toByteArray(charset = Charset.forName("UTF-8")))
            // With Base64.DEFAULT the encoded text includes line terminators, so stored values may
            // carry them.
            enStr = Base64.encodeToString(encrypted, 0)
        } catch (e: Exception) {
            Logger.logException(e)
            return String()
        }
        return enStr
    }


    fun decodeAES(str: String): String {
        // Empty input returns an empty string at once, without touching the cipher.
        return if (!TextUtils.isEmpty(str)) {
            try {
                aesDecode(str)
            } catch (e: UnsupportedEncodingException) {
                Logger.logException(e)
                String()
            } catch (e: NoSuchAlgorithmException) {
                Logger.logException(e)
                String()
            } catch (e: NoSuchPaddingException) {
                Logger.logException(e)
                String()
            } catch (e: InvalidKeyException) {
                Logger.logException(e)
                String()
            } catch (e: InvalidAlgorithmParameterException) {
                Logger.logException(e)
                String()
            } catch (e: IllegalBlockSizeException) {
                Logger.logException(e)
                String()
            } catch (e: BadPaddingException) {
                Logger.logException(e)
                String()
            }
        } else {
            String()
        }
    }

    fun encodeAES(str: String): String? {
        return if (!TextUtils.isEmpty(str)) {
            try {
                aesEncode(str)
            } catch (e: UnsupportedEncodingException) {
                Logger.logException(e)
                String()
            } catch (e: NoSuchAlgorithmException) {
                Logger.logException(e)
                String()
            } catch (e: NoSuchPaddingException) {
                Logger.logException(e)
                String()
            } catch (e: InvalidKeyException) {
                Logger.logException(e)
                String()
            } catch (e: InvalidAlgorithmParameterException) {
                Logger.logException(e)
                String()
            } catch (e: IllegalBlockSizeException) {
                Logger.logException(e)
                String()
            } catch (e: BadPaddingException) {
                Logger.logException(e)
                String()
            }
        } else {
            String()
        }
    }

    init {
        // Example: a 10-byte KEY fills key[0..9] and leaves 6 zero bytes, while a 20-byte KEY
        // keeps only its first 16 bytes. Either way the result is a 16-byte key, which is AES-128.
        val key = ByteArray(16)
        val b: ByteArray = KEY.toByteArray(charset = Charset.forName("UTF-8"))
        val keyLength = b.size
        val plaintextLength = 16
        if (keyLength < plaintextLength) {
            System.arraycopy(b, 0, key, 0, keyLength)
        } else {
            System.arraycopy(b, 0, key, 0, plaintextLength)
        }
        keySpec = SecretKeySpec(key, "AES")
    }
}
