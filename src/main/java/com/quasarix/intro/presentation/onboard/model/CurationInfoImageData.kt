/*
 * Global mutable holder of two lists; reading either before assignment throws.
 */
package com.quasarix.intro.presentation.onboard.model

public object CurationInfoImageData {
    public lateinit var cratList: List<CurationSettingInfoData>
    public lateinit var lottieCompositionList: List<CratLottieData>
}
