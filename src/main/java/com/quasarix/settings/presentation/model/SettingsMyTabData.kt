package com.quasarix.settings.presentation.model

import androidx.annotation.StringRes
import com.quasarix.base.R

enum class SettingsMyTabData(@StringRes val titleRes: Int) {
    BANK(R.string.my_tab_title_bank),
    STOCK(R.string.my_tab_title_stock),
    CARD(R.string.my_tab_title_card),
    INSURANCE(R.string.my_tab_title_insurance),
    PENSION(R.string.my_tab_title_pension),
    LOAN(R.string.my_tab_title_loan),
}
