package com.quasarix.main.presentation.views.dialog

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import com.quasarix.common.domain.model.popup.AppShutdownBannerData

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun PagerScope.AppShutdownBannerPageContent(
    banners: List<AppShutdownBannerData>,
    page: Int,
    onLinkClick: (String, String) -> Unit,
) {
    BannerItemView(banners[page], onLinkClick)
}
