package com.quasarix.monimopay.presentation.main.feature.verify.model.data

data class ThirdPartyCardAuthErrorData(
    val errorMsg: String,
    val msgC: String,
)
