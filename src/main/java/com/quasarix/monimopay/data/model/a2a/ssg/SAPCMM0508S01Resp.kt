/*
 * Gson response model extending ApcApiResp that holds a customer management number and a list of
 * ApcMMSgpyRgPsbSpacdSub01SVO records; both fields have defaults, so an instance can be built with
 * no arguments.
 */
package com.quasarix.monimopay.data.model.a2a.ssg

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import unnamed.StringDecoder

data class SAPCMM0508S01Resp (

    @Expose
    @SerializedName("cstMngtNo")
    var cstMngtNo : String = StringDecoder.decodeText(kotlin.byteArrayOf(), 790394969, -671822933, -1088667469, false),

    @Expose
    @SerializedName("")
    var svo : MutableList<ApcMMSgpyRgPsbSpacdSub01SVO> = ArrayList<ApcMMSgpyRgPsbSpacdSub01SVO>()
) : ApcApiResp()
