/*
 * Cert side effect that carries a single Boolean result for a password change.
 */
package com.quasarix.auth.presentation.cert.model

data class PasswordChangeResult(
    val result: Boolean
) : CertSideEffect()
