/*
 * Cert side effect that carries a result code (default 0) and an optional result Intent.
 */
package com.quasarix.auth.presentation.cert.model

import android.content.Intent

data class FinishActivity(
    val resultCode: Int = 0,
    val resultData: Intent? = null
) : CertSideEffect()
