/*
 * Defines the one-off events the certificate flow emits to its screen.
 */
package com.quasarix.auth.presentation.cert.model

sealed class CertSideEffect {
    data object OnMedicalSuccess : CertSideEffect()
    data object BackToSocialActivity : CertSideEffect()
}
