package com.quasarix.intro.presentation.onboard.model

/**
 * One curation (interest) page of onboarding: its code and name, the settings text and title, and
 * the welcome image, the choice image and the background lottie that the CDN gives for it.
 */
data class CurationSettingInfoData(
    val cratDiv: String,
    val cratDivName: String,
    val settingTitle: String,
    val title: String,
    val imgUrl: String,
    val imgSelectList: String,
    val bgLottieUrl: String,
) {
    val cratDvC: String get() = cratDiv
    val cratDvcNm: String get() = cratDivName
    val welcome: String get() = imgUrl
    val choice: String get() = imgSelectList
    val lottieFirst: String get() = bgLottieUrl
}
