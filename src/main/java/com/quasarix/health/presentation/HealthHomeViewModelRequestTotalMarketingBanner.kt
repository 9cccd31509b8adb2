package com.quasarix.health.presentation

import com.quasarix.common.model.network.RequestResult
import com.quasarix.health.domain.model.wcms.WakWcmsBannerData
import kotlinx.coroutines.flow.update
import unnamed.Logger

/**
 * 워킹 홈 배너 리스트 네트워크 요청에 대한 완료 후 처리를 수행한다.
 *
 * 주요 동작:
 * 1. 수신한 배너 개수를 로그로 남긴다.
 * 2. 성공 시 응답 리스트를 내부 도메인 모델(`BannerUiData`)로 변환한다.
 * 3. 상단 배너 중 첫 번째 항목을 상단 배너로 설정하고, 유효 여부로 노출 여부를 정한다.
 * 4. 나머지 중 하단 배너만 필터링해 리스트로 채운다.
 */
internal suspend fun HealthHomeViewModel.requestTotalMarketingBanner(
    result: RequestResult<List<WakWcmsBannerData>>,
) {
    result.onSuccess {
        Logger.log(HealthHomeViewModel.TAG, "${it.size}")

        val bannerList = it.map { data -> data.convertUIData() }

        val (topBannerList, bottomBannerList) = bannerList.partition {
            it.isTopBanner()
        }

        topBannerList.firstOrNull()?.also {
            Logger.log(HealthHomeViewModel.TAG, "${it.data.imageFullUrl}")
            _uiState.update { state -> state.copy(showTopBanner = it.isValid(), topBannerUiData = it) }
        }

        val bottomBannerDataList = bottomBannerList.filter { it.isBottomBanner() }

        _uiState.update { state -> state.copy(showBottomBanner = bottomBannerDataList.isNotEmpty(), bottomBannerUiDatas = bottomBannerDataList) }
    }
}
