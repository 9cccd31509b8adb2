/*
 * Names the payment tabs with their title strings. index is the ordinal, so reordering the entries
 * changes the tab indexes.
 */
package com.quasarix.monimopay.presentation.main.model.enums

import androidx.annotation.StringRes
import com.quasarix.monimopay.presentation.R

enum class PaymentType(@StringRes val title: Int) {
    OnSitePayment(R.string.m_pay_payment_on_site_payment),
    PcPayment(R.string.m_pay_payment_pc_payment);

    val index: Int get() = ordinal
}
