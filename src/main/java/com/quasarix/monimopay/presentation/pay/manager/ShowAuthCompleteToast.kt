/*
 * Shows a short Toast with the m_pay_auth_complete string through the manager's context; it has no
 * suspension point, and Android expects Toasts to be shown from a thread with a Looper.
 */
package com.quasarix.monimopay.presentation.pay.manager

import android.widget.Toast

import com.quasarix.monimopay.presentation.R

suspend fun QuasarixPayPayManager.showAuthCompleteToast() {
    val duration = Toast.LENGTH_SHORT

    Toast.makeText(context, context.getString(R.string.m_pay_auth_complete), duration)
        .show()
}
