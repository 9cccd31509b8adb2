/*
 * Serializable payload of app info and an environment code, chosen at construction unless passed
 * in.
 */
package com.quasarix.web.domain.module.financialcert

import kotlinx.serialization.Serializable
import unnamed.Environment
import unnamed.StringDecoder

/**
 * 앱정보 전달시 사용되는 데이터 값
 */
@Serializable
data class FinancialCertLoad (
    val appInfo: String = StringDecoder.decode(-211817581, 1432697720, byteArrayOf(), false),
    val envrDvC: String = if (Environment.EnvironmentHolder.environment() == Environment.System.PRODUCT) {
        /**
         * Only an exact PRODUCT environment takes this branch.
         */
        FinancialCertKey.PRODUCT.envrDvC
    } else {
        // Every other environment falls back to the TEST code.
        FinancialCertKey.TEST.envrDvC
    }
)
