package com.quasarix.auth.presentation.cert.model

sealed class CertSideEffect {
}
