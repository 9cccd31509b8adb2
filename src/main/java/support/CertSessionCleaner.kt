/*
 * Lets package support refer to kh.CertSessionCleaner by its simple name.
 */
package support

typealias CertSessionCleaner = kh.CertSessionCleaner
