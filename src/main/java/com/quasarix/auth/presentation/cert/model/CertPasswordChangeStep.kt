/*
 * Three steps: verify the current password, enter a new one, re-enter it.
 */
package com.quasarix.auth.presentation.cert.model

enum class CertPasswordChangeStep {
    VERIFY,
    NEW_INPUT,
    NEW_INPUT_CHECK
}
