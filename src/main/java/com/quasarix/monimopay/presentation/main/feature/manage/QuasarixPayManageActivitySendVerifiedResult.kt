/*
 * Records a registration failure event for the card company currently held by the manage
 * ViewModel.
 */
package com.quasarix.monimopay.presentation.main.feature.manage

import com.quasarix.monimopay.data.config.QuasarixPayLogResult
import com.quasarix.monimopay.presentation.main.feature.cardinput.model.emums.CardCompanyRegFailEvent

internal suspend fun QuasarixPayManageActivity.sendVerifiedResultLog() {
    // 카드사 등록 실패 로그
    logManager.logEvent(
        CardCompanyRegFailEvent.from(manageViewModel.cardCompany),
        QuasarixPayLogResult.FAIL.code
    )
}
