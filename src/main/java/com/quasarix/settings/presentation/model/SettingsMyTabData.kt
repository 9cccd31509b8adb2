/*
 * Fixed set of "my tab" categories, each pairing a title string with an illustration. Title
 * strings come from the base module's R and images from the settings module's R, under the
 * SettingsR alias.
 */
package com.quasarix.settings.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.quasarix.base.R
import com.quasarix.settings.presentation.R as SettingsR

/**
 * Entries keep declaration order, from BANK through LOAN, in entries and ordinal.
 */
enum class SettingsMyTabData(@StringRes val titleRes: Int, @DrawableRes val imageRes: Int) {
    BANK(R.string.my_tab_title_bank, SettingsR.drawable.icon_2_illustration_6_mydata_main_account),
    STOCK(R.string.my_tab_title_stock, SettingsR.drawable.icon_2_illustration_6_mydata_main_investment),
    CARD(R.string.my_tab_title_card, SettingsR.drawable.icon_2_illustration_6_mydata_main_consumption),
    INSURANCE(R.string.my_tab_title_insurance, SettingsR.drawable.icon_2_illustration_6_mydata_main_fire),
    PENSION(R.string.my_tab_title_pension, SettingsR.drawable.icon_2_illustration_6_mydata_main_lifesaving),
    LOAN(R.string.my_tab_title_loan, SettingsR.drawable.icon_2_illustration_6_mydata_main_bonds),
}
