/*
 * Holds a small banner's raw text fields, each defaulting to empty, and derives colors and
 * visibility from them.
 */
package com.quasarix.monimopay.presentation.main.model.data

import androidx.compose.ui.graphics.Color

// Small banner of the pay main screen, as BannerManager fills it from the banner contents.
data class SmallBannerUiData(
    val titleColor: String = "",
    val title: String = "",
    val subColor: String = "",
    val sub: String = "",
    val imgType: String = "",
    val lottie: String = "",
    val img: String = "",
    val bgColor: String = "",
    val webUrl: String = "",
    val isShow: String = "",
) {
    val url: String get() = webUrl
    val bannerUrl: String get() = webUrl
    val imageFullUrl: String get() = img
    val title_2: String get() = title
    /**
     * parseColor throws on a missing or malformed color string. runCatching turns that failure
     * into transparent here and into black for the two text colors.
     */
    val backgroundColor: Color get() = runCatching { Color(android.graphics.Color.parseColor(bgColor)) }.getOrDefault(Color.Transparent)
    val titleTextColor: Color get() = runCatching { Color(android.graphics.Color.parseColor(titleColor)) }.getOrDefault(Color.Black)
    val subTextColor: Color get() = runCatching { Color(android.graphics.Color.parseColor(subColor)) }.getOrDefault(Color.Black)

    /**
     * The banner shows only when isShow is exactly "Y" and title or sub has text. For example, "y"
     * with a title stays hidden.
     */
    fun isBannerShow(): Boolean = isShow == "Y" && (title.isNotEmpty() || sub.isNotEmpty())
}
