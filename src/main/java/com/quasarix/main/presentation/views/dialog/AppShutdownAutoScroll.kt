package com.quasarix.main.presentation.views.dialog

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import com.quasarix.common.domain.model.popup.AppShutdownBannerData

/**
 * 다음 배너 페이지로 넘어가며, 마지막 페이지 다음에는 첫 페이지로 돌아간다.
 */
@OptIn(ExperimentalFoundationApi::class)
private suspend fun AppShutdownAutoScroll(
    pagerState: PagerState,
    banners: List<AppShutdownBannerData>,
) {
    val target = (pagerState.currentPage + 1) % banners.size
    pagerState.animateScrollToPage(
        page = target,
        animationSpec = tween<Float>(durationMillis = 1000),
    )
}
