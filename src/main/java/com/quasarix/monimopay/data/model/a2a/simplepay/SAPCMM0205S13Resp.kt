/*
 * Holds the simple-pay list reply on top of ApcApiResp; fields missing from the reply keep their
 * defaults, an empty list and a null cstMngtNo.
 */
package com.quasarix.monimopay.data.model.a2a.simplepay

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp

import java.util.ArrayList

data class SAPCMM0205S13Resp(
    @Expose
    @SerializedName("spacdList")
    var spacdList: ArrayList<SpacdList> = arrayListOf(),

    @Expose
    @SerializedName("cstMngtNo")
    var cstMngtNo: String? = null
): ApcApiResp()
