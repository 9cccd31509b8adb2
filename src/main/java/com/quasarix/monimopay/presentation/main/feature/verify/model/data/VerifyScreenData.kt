package com.quasarix.monimopay.presentation.main.feature.verify.model.data

import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.QuasarixPayVerifyScreenType

data class VerifyScreenData(
    val moveScreen: QuasarixPayVerifyScreenType,
    val session: String? = null,
)
