/*
 * Response whose JSON array under a long key becomes dataItemList, which stays empty when that key
 * is missing.
 */
package com.belrelor.appcard.data.model.pc

import com.google.gson.annotations.SerializedName
import com.belrelor.appcard.data.model.base.ApiResp

data class SAPCMM0105S01Resp(
    @SerializedName("apcMMPncSpacdRgPncInqrSub01OSVO")
    var dataItemList: List<PcConnectListItem> = arrayListOf(),
) : ApiResp()
