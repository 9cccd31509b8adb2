/*
 * Extends ApiReq with an svo body built from the three constructor arguments, and in init sets two
 * fields of the inherited common header.
 */
package com.quasarix.monimopay.data.model.selfcertify.checkavailable

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.model.base.ApiReq

import unnamed.AppPreferenceStore
import unnamed.StringDecoder

class SAPCMM0701S01Req(preferenceStore : AppPreferenceStore
                       ,cstMngtNo : String
                       ,spacdStlmCNo : String
                       ,dlngNo : String) : ApiReq(preferenceStore) {

    @SerializedName("")
    var svo: APCMMCdsiCardPswdMngtSVO = APCMMCdsiCardPswdMngtSVO(cstMngtNo,spacdStlmCNo,dlngNo)

    /**
     * Runs after the ApiReq constructor, so these assignments replace any values it put in common.
     */
    init {
        this.common.dlngEvnDvC = StringDecoder.decodeMultiKey(1716572752,byteArrayOf(0x9e.toByte(),),1687938215,-697873699,1365368648,false)
        this.common.indvInfIncYn = StringDecoder.decodeKeyed(765817967,byteArrayOf(0x8b.toByte(),),-641805856,false)
    }
}
