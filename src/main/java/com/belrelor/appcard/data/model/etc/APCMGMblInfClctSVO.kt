/*
 * Holds payment request details, such as the service number, customer IDs, amount and business
 * numbers, as strings mapped to JSON keys by Gson.
 */
package com.belrelor.appcard.data.model.etc

import com.google.gson.annotations.SerializedName

/**
 * Every field is a mutable String that defaults to empty, so the payment amount is carried as text
 * and not as a number.
 */
data class APCMGMblInfClctSVO(
    /** 서비스 일련번호 */
    @SerializedName("serviceNo") var serviceNo: String = "",
    /** 스마트 DATA */
    @SerializedName("smartDATA") var smartDATA: String = "",
    /** 스마트 닙 */
    @SerializedName("smartNip") var smartNip: String = "",
    /** 카드사고객ID */
    @SerializedName("cdnoId") var cdnoId: String = "",
    /** 카드사고객관리번호 */
    @SerializedName("cstMngtNo") var cstMngtNo: String = "",
    /** 결재금액 */
    @SerializedName("payAmount") var payAmount: String = "",
    /** 가맹점번호 */
    @SerializedName("storeNo") var storeNo: String = "",
    /** 하위몰 사업자번호 */
    @SerializedName("submallBussNo") var submallBussNo: String = "",
    /** 가맹점 사업자번호 */
    @SerializedName("storeBussNo") var storeBussNo: String = "",
    @SerializedName("spacdRmtCtr") var spacdRmtCtr: String = ""
)
