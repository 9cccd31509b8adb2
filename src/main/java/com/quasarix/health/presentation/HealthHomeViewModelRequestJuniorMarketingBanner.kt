/*
 * Applies a successful banner result to the home UI state. Each banner is converted to UI data,
 * the first top banner fills the top slot, and the non-top banners that are bottom banners fill
 * the bottom list. Only the onSuccess branch is handled.
 */
package com.quasarix.health.presentation

import com.quasarix.common.model.network.RequestResult
import com.quasarix.health.domain.model.wcms.BannerUiData
import com.quasarix.health.domain.model.wcms.WakWcmsBannerData
import kotlinx.coroutines.flow.update
import unnamed.Logger

internal fun HealthHomeViewModel.requestJuniorMarketingBanner(
    result: RequestResult<List<WakWcmsBannerData>>
) {
    result.onSuccess { banners ->
        Logger.d(HealthHomeViewModel.TAG, "${banners.size}")
        // Split the converted banners into top banners and the rest
        val uiData = banners
            .map { it.convertUIData() }
            .groupBy(BannerUiData::isTopBanner)

        // If there is no top banner, the top-banner state keeps its previous values.
        val top = uiData[true]?.firstOrNull()
        if (top != null) {
            Logger.d(HealthHomeViewModel.TAG, "${top.data.imageFullUrl}")

            // A stored top banner stays hidden when isValid is false.
            _uiState.update {
                it.copy(
                    showTopBanner = top.isValid(),
                    topBannerUiData = top
                )
            }
        }

        // With three non-top banners and one passing isBottomBanner, the list has one item.
        val bottom = uiData[false]
            ?.filter { it.isBottomBanner() }
            ?.takeIf { it.isNotEmpty() }
            ?: emptyList()
        // The bottom state is always replaced, so it is cleared when nothing qualifies.
        _uiState.update {
            it.copy(
                showBottomBanner = bottom.isNotEmpty(),
                bottomBannerUiDatas = bottom
            )
        }
    }
}
