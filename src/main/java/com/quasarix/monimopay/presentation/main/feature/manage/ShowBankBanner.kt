/*
 * Handles a bank banner action on the manage screen by logging the banner data and opening its
 * content URL.
 */
package com.quasarix.monimopay.presentation.main.feature.manage

import com.quasarix.monimopay.presentation.main.model.data.BankBannerData
import unnamed.Logger

suspend fun QuasarixPayManageActivity.showBankBanner(data: BankBannerData) {
    Logger.logDetail(msg = "ShowDetailBankBanner.Banner: $data", tag = QuasarixPayManageActivity.TAG)
    openBankBanner(data.contentUrl)
}
