package com.quasarix.monimopay.presentation.main.feature.cardinput.model.emums

import androidx.annotation.DrawableRes
import com.quasarix.monimopay.presentation.R

// Card companies of the pay cards; id is the company code the card data carries (oacdCdcoDvC).
enum class CardCompanyType(val id: String, @DrawableRes val img: Int) {
    SSC("SSC", R.drawable.card_company_samsung),
    KMC("KMC", R.drawable.card_company_kb),
    SHC("SHC", R.drawable.card_company_sh),
    HNC("HNC", R.drawable.card_company_hana),
    NHC("NHC", R.drawable.card_company_nh),
    LTC("LTC", R.drawable.card_company_lotte),
    BCC("BCC", R.drawable.card_company_bc);

    companion object {
        @JvmStatic
        fun from(id: String?): CardCompanyType? = entries.find { it.id == id }

        @JvmStatic
        fun valueToId(value: String?): String = (from(value) ?: entries.find { it.name == value })?.id ?: value.orEmpty()
    }
}
