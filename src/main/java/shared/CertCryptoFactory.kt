/*
 * Lets code in shared use kh.CertCryptoFactory under this name.
 */
package shared

typealias CertCryptoFactory = kh.CertCryptoFactory
