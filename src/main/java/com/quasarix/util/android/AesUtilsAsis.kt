package com.quasarix.util.android

// The as-is (previous app) card value cipher: MPayCardAesUtils' AES, usable between init() and onDestroy().
object AesUtilsAsis {
    private var initialized = false

    fun init() {
        initialized = true
    }

    fun onDestroy() {
        initialized = false
    }

    fun isInitialized(): Boolean = initialized

    fun encrypt(plainText: String): String = MPayCardAesUtils.encodeAES(plainText)

    fun decrypt(cipherText: String): String = MPayCardAesUtils.decodeAES(cipherText)
}
