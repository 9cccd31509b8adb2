package com.belrelor.appcard.domain.usecase

/**
 * OTC barcode payment data copied from the SAPCMM0206S01 response.
 */
data class BarcodePaymentOtcData(
    val uid: String = "",
    val gppsNatvIdc: String = "",
    val shopName: String = "",
    val sesInfCn: String = "",
    val amount: String = "",
    val ctfMthC: String = "",
    val orderNum: String = "",
    val otcNo: String = "",
    val cstMngtNo: String = "",
    val channelId: String = "",
    val otcWktc: String = "",
    val cdnoId: String = "",
    val otcIsAkDtm: String = "",
    val aprRsInqrStrtDtm: String = "",
    val aprRsInqrEndDtm: String = ""
)
