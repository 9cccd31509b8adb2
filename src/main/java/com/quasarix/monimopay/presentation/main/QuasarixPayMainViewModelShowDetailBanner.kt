package com.quasarix.monimopay.presentation.main

import com.quasarix.monimopay.presentation.main.model.data.BankBannerData
import unnamed.Logger

suspend fun QuasarixPayMainViewModel.showDetailBanner(banner: BankBannerData) {
    Logger.i(QuasarixPayMainViewModel.TAG, "showDetailBanner : $banner")
    _detailBankBanner.emit(banner)
}
