/*
 * Lists the pay card companies with their code, Korean display name and logo, and resolves a value
 * to a company by code or by enum name.
 */
package com.quasarix.monimopay.presentation.main.feature.cardinput.model.emums

import androidx.annotation.DrawableRes
import com.quasarix.monimopay.presentation.R

// Card companies of the pay cards; id is the company code the card data carries (oacdCdcoDvC).
enum class CardCompanyType(val id: String, val company: String, @DrawableRes val img: Int) {
    SSC("SSC", "삼성카드", R.drawable.card_company_samsung),
    KMC("KMC", "KB국민카드", R.drawable.card_company_kb),
    SHC("SHC", "신한카드", R.drawable.card_company_sh),
    HNC("HNC", "하나카드", R.drawable.card_company_hana),
    NHC("NHC", "NH농협카드", R.drawable.card_company_nh),
    LTC("LTC", "롯데카드", R.drawable.card_company_lotte),
    BCC("BCC", "BC카드", R.drawable.card_company_bc);

    companion object {
        @JvmStatic
        fun from(id: String?): CardCompanyType? = entries.find { it.id == id }

        /**
         * Tries the value as a code first, then as an enum name. Anything unmatched comes back
         * unchanged and null becomes an empty string, e.g. "ABC" stays "ABC".
         */
        @JvmStatic
        fun valueToId(value: String?): String = (from(value) ?: entries.find { it.name == value })?.id ?: value.orEmpty()
    }
}
