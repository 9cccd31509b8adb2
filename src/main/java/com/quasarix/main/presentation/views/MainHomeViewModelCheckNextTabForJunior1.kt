package com.quasarix.main.presentation.views

import com.quasarix.common.model.home.MoveTabData
import com.quasarix.main.presentation.model.MainHomeTabJuniorData

internal suspend fun MainHomeViewModel.checkNextTabForJunior(moveTabData: MoveTabData?) {
    moveTabData ?: return

    // 정책에 의해 차단된 경우 주니어 더보기 탭으로 이동
    val juniorBlockedByPolicy = processBlockPolicy(policyManager.getBlockPolicyItem(moveTabData.tag))

    setMoveTabData(
        if (juniorBlockedByPolicy)
            MoveTabData(MainHomeTabJuniorData.JUNIOR_MORE.tag)
        else
            moveTabData
    )
}
