package com.quasarix.web.domain.module.financialcert

import kotlinx.serialization.Serializable
import unnamed.AppEnvironment
import unnamed.StringDecoder

// orgCode and apiKey default to the key set of the current build environment
@Serializable
data class FinancialCertInit(
    val clientOrigin: String = StringDecoder.decodeWithFourKeys(1775006834, -50686159, 1895476809, -1882304759, byteArrayOf(), false),
    val uniqVal: String = StringDecoder.decodeWithFourKeys(1775006834, -50686159, 1895476809, -1882304759, byteArrayOf(), false),
    val useAutoConnInfo: Boolean = true,
    val lang: String = StringDecoder.decodeWithThreeKeys(1245718888, -379091253, -931809646, byteArrayOf(), false),
    val clientType: String = StringDecoder.decodeWithTwoKeys(-2052132107, byteArrayOf(), 1993557410, false),
    val orgCode: String = if (AppEnvironment.EnvironmentHolder.currentSystem() == AppEnvironment.System.PRODUCT)
        FinancialCertKey.PRODUCT.orgCode
    else
        FinancialCertKey.TEST.orgCode,
    val apiKey: String = if (AppEnvironment.EnvironmentHolder.currentSystem() == AppEnvironment.System.PRODUCT)
        FinancialCertKey.PRODUCT.apiKey
    else
        FinancialCertKey.TEST.apiKey,
)
