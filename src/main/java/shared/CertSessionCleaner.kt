/*
 * Lets code in shared use kh.CertSessionCleaner under this name.
 */
package shared

typealias CertSessionCleaner = kh.CertSessionCleaner
