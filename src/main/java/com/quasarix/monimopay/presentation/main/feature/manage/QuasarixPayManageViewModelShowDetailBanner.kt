package com.quasarix.monimopay.presentation.main.feature.manage

import com.quasarix.monimopay.presentation.main.model.data.BankBannerData
import unnamed.Logger

private suspend fun QuasarixPayManageViewModel.showDetailBanner(banner: BankBannerData) {
    Logger.log(QuasarixPayManageViewModel.TAG, "showDetailBanner : $banner")
    _detailBankBanner.emit(banner)
}
