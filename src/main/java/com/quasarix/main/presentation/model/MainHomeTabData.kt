package com.quasarix.main.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.quasarix.base.R as BaseR
import com.quasarix.main.presentation.R

// Bottom tabs of the main home; tag is the home tab tag of ViewActionUtil.convertHomeTabTag.
// The tree holds no web address or lottie asset for a tab: url and lottie stay empty.
enum class MainHomeTabData(
    @StringRes val titleRes: Int,
    val tag: String,
    @DrawableRes val onImageRes: Int,
    @DrawableRes val offImageRes: Int,
    val lottie: String = "",
    val url: String = "",
) {
    HOME(BaseR.string.main_tab_title_home, "home", R.drawable.gnb_01_home_selected, R.drawable.gnb_01_home_unselected),
    ASSET(BaseR.string.main_tab_title_asset, "asset", R.drawable.gnb_02_asset_selected, R.drawable.gnb_02_asset_unselected),
    MY(BaseR.string.main_tab_title_my, "my", R.drawable.gnb_03_mysamsung_selected, R.drawable.gnb_03_mysamsung_unselected),
    BENEFIT(BaseR.string.main_tab_title_benefit, "benefit", R.drawable.gnb_04_benefitt_selected, R.drawable.gnb_04_benefitt_unselected),
}
