package com.quasarix.monimopay.presentation.chargecard.main.model.enums

import com.quasarix.monimopay.presentation.chargecard.refund.model.data.FinancialResources

// Banks a charge card is topped up from; code = the standard Korean bank code.
enum class ChargeCardBank(val code: String, val displayName: String) {
    KB("004", "KB"),
    WOORI("020", "WOORI"),
    SHINHAN("088", "SHINHAN");

    val logoResId: Int get() = FinancialResources.financialLogos[code] ?: -1

    companion object {
        fun fromCode(code: String?): ChargeCardBank? = entries.firstOrNull { it.code == code }
    }
}
