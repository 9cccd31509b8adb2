package com.quasarix.main.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.quasarix.base.R as BaseR
import com.quasarix.main.presentation.R

// Bottom tabs of the junior main home; tag is the home tab tag of ViewActionUtil.convertHomeTabTag.
// The tree holds no web address or lottie asset for a tab: url and lottie stay empty.
enum class MainHomeTabJuniorData(
    @StringRes val titleRes: Int,
    val tag: String,
    @DrawableRes val onImageRes: Int,
    @DrawableRes val offImageRes: Int,
    val lottie: String = "",
    val url: String = "",
) {
    JUNIOR_TODAY(BaseR.string.main_tab_title_junior_today, "juniorToday", R.drawable.gnb_01_today_selected, R.drawable.gnb_01_today_unselected),
    JUNIOR_MONEY(BaseR.string.main_tab_title_junior_money, "juniorMoney", R.drawable.gnb_02_money_selected, R.drawable.gnb_02_money_unselected),
    JUNIOR_PLAY(BaseR.string.main_tab_title_junior_play, "juniorPlay", R.drawable.gnb_03_play_selected, R.drawable.gnb_03_play_unselected),
    JUNIOR_MORE(BaseR.string.main_tab_title_junior_more, "juniorAll", R.drawable.gnb_04_all_selected, R.drawable.gnb_04_all_unselected),
    ;

    @get:DrawableRes
    val selectedIconRes: Int get() = onImageRes

    @get:DrawableRes
    val iconRes: Int get() = offImageRes
}
