/*
 * Encrypts and decrypts strings with an AES key kept in the Android keystore, turning each value
 * into Base64 ciphertext and Base64 IV joined by a comma. init must run first: it loads the
 * keystore, creates the key under the alias if it is missing, caches the key entry and sets
 * isSupported. onDestroy clears that flag. While the flag is false, encrypt and decrypt return
 * their input unchanged.
 */
package com.quasarix.util.datastore

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties.BLOCK_MODE_CBC
import android.security.keystore.KeyProperties.DIGEST_SHA256
import android.security.keystore.KeyProperties.DIGEST_SHA384
import android.security.keystore.KeyProperties.DIGEST_SHA512
import android.security.keystore.KeyProperties.ENCRYPTION_PADDING_PKCS7
import android.security.keystore.KeyProperties.KEY_ALGORITHM_AES
import android.security.keystore.KeyProperties.PURPOSE_DECRYPT
import android.security.keystore.KeyProperties.PURPOSE_ENCRYPT
import android.util.Base64
import androidx.annotation.RequiresApi
import com.quasarix.util.log.MLog
import java.nio.charset.StandardCharsets
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec

object AesUtils {
	private const val KEY_PROVIDER_NAME = "AndroidKeyStore"
	private const val KEY_ALIAS = "QuasarixPayEncryptKey"
	private const val KEY_SIZE = 256
	private const val CIPHER_ALGORITHM = "AES/CBC/PKCS7Padding"
	private const val SEPARATOR = ","

	/**
	 * Assigned only by init, and only when the key exists; encrypt and decrypt read it only after
	 * checking isSupported, which init sets in the same call.
	 */
	private lateinit var keyEntry: KeyStore.Entry
	private var isSupported = false

	internal fun onDestroy() {
		isSupported = false
	}

	/**
	 * Creates the AES key in the Android keystore if it does not exist yet and loads its entry.
	 */
	internal fun init() {
		if (isSupported) {
			MLog.w(null, "Already initialised - Do not attempt to initialise this twice")
			return
		}
		val keyStore = KeyStore.getInstance(KEY_PROVIDER_NAME)
		keyStore.load(null)
		// An existing alias is reused, so values encrypted before stay readable; a failed
		// generation leaves isKeyAvailable false and the object in pass-through mode.
		val isKeyAvailable = if (keyStore.containsAlias(KEY_ALIAS)) true else init(KEY_ALIAS)
		if (isKeyAvailable) keyEntry = keyStore.getEntry(KEY_ALIAS, null)
		isSupported = isKeyAvailable
	}

	/**
	 * Generates the key inside the keystore provider, which stores it under the alias; any
	 * GeneralSecurityException is caught and turned into false instead of being thrown.
	 */
	private fun init(alias: String): Boolean {
		try {
			val kpg = KeyGenerator.getInstance(KEY_ALGORITHM_AES, KEY_PROVIDER_NAME)
			val parameterSpec = getKeyGenParameterSpec(alias)
			kpg.init(parameterSpec)
			kpg.generateKey()
			MLog.i(null, "Random keypair with RSA/CBC/PKCS1Padding is created.")
			return true
		} catch (e: GeneralSecurityException) {
			MLog.e(null, "It seems that this device does not support RSA algorithm!!", exception = e)
			return false
		}
	}

	/**
	 * Limits the key to 256-bit AES with CBC and PKCS7 padding, which matches CIPHER_ALGORITHM so
	 * that Cipher.init accepts it.
	 */
	@RequiresApi(Build.VERSION_CODES.M)
	private fun getKeyGenParameterSpec(alias: String): KeyGenParameterSpec = KeyGenParameterSpec.Builder(alias, PURPOSE_ENCRYPT or PURPOSE_DECRYPT)
		.setKeySize(KEY_SIZE)
		.setBlockModes(BLOCK_MODE_CBC)
		.setEncryptionPaddings(ENCRYPTION_PADDING_PKCS7)
		.setDigests(DIGEST_SHA512, DIGEST_SHA384, DIGEST_SHA256)
		.setUserAuthenticationRequired(false)
		.build()

	@Throws(
		InvalidKeyException::class,
		NoSuchAlgorithmException::class,
		BadPaddingException::class,
		IllegalBlockSizeException::class,
		NoSuchPaddingException::class
	)
	fun encrypt(plainText: String): String {
		if (!isSupported) return plainText

		val cipher = Cipher.getInstance(CIPHER_ALGORITHM)
		val entry = keyEntry as KeyStore.SecretKeyEntry
		// No IV is passed here, so the cipher makes its own IV; it is read back through cipher.iv
		// and appended after the comma, because decrypt needs it.
		cipher.init(Cipher.ENCRYPT_MODE, entry.secretKey)
		val cipherText = cipher.doFinal(plainText.toByteArray(StandardCharsets.UTF_8))
		val encryptedText = String(Base64.encode(cipherText, Base64.DEFAULT), StandardCharsets.UTF_8)
		val encryptionIv = String(Base64.encode(cipher.iv, Base64.DEFAULT), StandardCharsets.UTF_8)
		return "$encryptedText$SEPARATOR$encryptionIv"
	}

	@Throws(
		InvalidAlgorithmParameterException::class,
		InvalidKeyException::class,
		NoSuchAlgorithmException::class,
		BadPaddingException::class,
		IllegalBlockSizeException::class,
		NoSuchPaddingException::class
	)
	fun decrypt(base64EncryptedCipherText: String): String {
		if (!isSupported) return base64EncryptedCipherText

		// The first segment is taken as the ciphertext and the last as the IV; an input with no
		// comma gives the whole string for both.
		val cipherText = Base64.decode(base64EncryptedCipherText.split(SEPARATOR).first(), Base64.DEFAULT)
		val encryptionIv = Base64.decode(base64EncryptedCipherText.split(SEPARATOR).last(), Base64.DEFAULT)
		val cipher = Cipher.getInstance(CIPHER_ALGORITHM)
		val entry = keyEntry as KeyStore.SecretKeyEntry
		val ivParameterSpec = IvParameterSpec(encryptionIv)
		cipher.init(Cipher.DECRYPT_MODE, entry.secretKey, ivParameterSpec)
		return String(cipher.doFinal(cipherText), StandardCharsets.UTF_8)
	}
}
