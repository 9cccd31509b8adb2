/*
 * Lets package common use kh.CertSessionCleaner under the same name.
 */
package common

typealias CertSessionCleaner = kh.CertSessionCleaner
