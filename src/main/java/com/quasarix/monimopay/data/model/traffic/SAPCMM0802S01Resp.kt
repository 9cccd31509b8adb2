/*
 * Response model into which Gson reads the trcdList JSON array as TrcdList entries.
 */
package com.quasarix.monimopay.data.model.traffic

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp

import java.util.ArrayList

/**
 * The list starts empty, not null.
 */
data class SAPCMM0802S01Resp(
    @Expose @SerializedName("trcdList")
    var svo: ArrayList<TrcdList> = arrayListOf()
) : ApcApiResp() {
    // Renders only the list contents
    override fun toString(): String = "" + svo + ""
}
