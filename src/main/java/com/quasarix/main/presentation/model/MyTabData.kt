package com.quasarix.main.presentation.model

import androidx.annotation.StringRes
import com.quasarix.base.R

// Sections of the "my" tab, in the order of SettingsMyTabData (the saved tab order is by ordinal);
// tag is the sub tab tag of ViewActionUtil.convertSubTabTag. The tree holds no web address for a section: url stays empty.
enum class MyTabData(
    @StringRes val titleRes: Int,
    val tag: String,
    val url: String = "",
) {
    BANK(R.string.my_tab_title_bank, "bank"),
    STOCK(R.string.my_tab_title_stock, "stock"),
    CARD(R.string.my_tab_title_card, "card"),
    INSURANCE(R.string.my_tab_title_insurance, "insurance"),
    PENSION(R.string.my_tab_title_pension, "pension"),
    LOAN(R.string.my_tab_title_loan, "loan"),
}
