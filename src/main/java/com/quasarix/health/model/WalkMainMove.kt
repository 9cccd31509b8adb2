/*
 * Requests that the walk screens and view model send to their host for navigation or actions. The
 * object cases carry no data, while ShowTerms, ClickBanner, the two challenge buttons and
 * GoEventPage carry the terms, banner or URL the host needs to act.
 */
package com.quasarix.health.model

import com.quasarix.common.model.terms.TermsData
import com.quasarix.health.domain.model.wcms.BannerUiData

sealed class WalkMainMove {
    data object Achievement : WalkMainMove()
    data object AchievementMyJelly : WalkMainMove()
    data object TodayRecord : WalkMainMove()
    data object RunHealthApp : WalkMainMove()
    data object GoBack : WalkMainMove()
    data object GoPlayStore : WalkMainMove()
    data object GoSystemNoti : WalkMainMove()
    data class ShowTerms(val terms: TermsData) : WalkMainMove()
    data class ClickBanner(val bannerData: BannerUiData) : WalkMainMove()
    data class ClickChallengeBtn1(val prgClgConnurl: String) : WalkMainMove()
    data class ClickChallengeBtn2(val nextClgConnUrl: String) : WalkMainMove()
    data class GoEventPage(val targetUrl: String) : WalkMainMove()
}
