/*
 * Declares a store for keyed preference values of any type, with suspend functions to put a value,
 * get a value or a given default, remove one key or clear all keys, plus onDestroy for teardown.
 * The put and get methods declare the same checked cipher exceptions as AesUtils.encrypt and
 * decrypt, and get also declares InvalidAlgorithmParameterException.
 */
package com.quasarix.util.datastore

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

/**
 * Abstraction for getting, setting and removing stored preference values.
 */
interface PreferenceManager {
	@Suppress("unused") fun test()
	fun onDestroy()

	@Throws(
		InvalidKeyException::class,
		NoSuchAlgorithmException::class,
		BadPaddingException::class,
		IllegalBlockSizeException::class,
		NoSuchPaddingException::class
	)
	suspend fun <T> putPreference(key: String, value: T)

	@Suppress("UNCHECKED_CAST")
	@Throws(
		InvalidAlgorithmParameterException::class,
		InvalidKeyException::class,
		NoSuchAlgorithmException::class,
		BadPaddingException::class,
		IllegalBlockSizeException::class,
		NoSuchPaddingException::class
	)
	suspend fun <T> getPreference(key: String, defaultValue: T): T

	suspend fun removePreference(key: String)

	suspend fun clearAllPreference()
}
