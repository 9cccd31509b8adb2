package com.quasarix.util.utils

import com.quasarix.util.datastore.AesUtils

/**
 * AES-256 for values kept in preferences; the keystore-backed cipher lives in [AesUtils].
 */
object Aes256Util {
	fun encrypt(plainText: String): String = AesUtils.encrypt(plainText)

	fun decrypt(encryptedText: String): String = AesUtils.decrypt(encryptedText)
}
