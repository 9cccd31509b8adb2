/*
 * Gson-mapped model pairing cstMngtNo and sappChnlC with a list of TermsAgreeData entries; every
 * field defaults to empty.
 */
package com.belrelor.appcard.data.model.terms

import com.google.gson.annotations.SerializedName

data class APCCSPrvInqrSVO(
    @SerializedName("cstMngtNo") val cstMngtNo: String = "",
    @SerializedName("sappChnlC") val sappChnlC: String = "",
    @SerializedName("spacdPrvAgYnList") val spacdPrvAgYnList: List<TermsAgreeData> = listOf(),
)
