/*
 * Sealed root for certificate-verification side effects; it declares no subtypes or members.
 */
package net.ib.android.smcard.refac.ui.cert.data

sealed class CertVerifySideEffect {

}
