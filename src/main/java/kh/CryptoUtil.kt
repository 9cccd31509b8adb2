package kh

// Reads back what CertCryptoFactory.encrypt stored.
object CryptoUtil {
    @JvmStatic
    fun decrypt(encrypted: String): String = CertCryptoFactory.decrypt(encrypted)
}
