package com.quasarix.util.android

// The app's keystore AES cipher for stored values; the key and scheme are util.datastore.AesUtils'.
object AesUtils {
    fun init() = com.quasarix.util.datastore.AesUtils.init()

    fun onDestroy() = com.quasarix.util.datastore.AesUtils.onDestroy()

    fun encrypt(plainText: String): String = com.quasarix.util.datastore.AesUtils.encrypt(plainText)

    fun decrypt(cipherText: String): String = com.quasarix.util.datastore.AesUtils.decrypt(cipherText)
}
