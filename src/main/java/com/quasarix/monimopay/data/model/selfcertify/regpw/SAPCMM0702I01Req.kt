/*
 * Builds the request body for a card password management call. The constructor arguments are
 * packed into one nested svo object, and the init block then sets two fields on the common object
 * inherited from ApiReq.
 */
package com.quasarix.monimopay.data.model.selfcertify.regpw

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore
import unnamed.StringDecoder

/**
 * spacdStlmCNo and dlngNo default to StringDecoder values, so callers may omit them; every other
 * argument is required.
 */
class SAPCMM0702I01Req(
    appPreferenceStore: AppPreferenceStore,
    procsDv: String,
    pswde: String,
    cstMngtNo: String,
    spacdStlmCNo: String = StringDecoder.STLcol(-1803656860, 2106251687, byteArrayOf(), -1964344633, false),
    dlngNo: String = StringDecoder.STLcol(-1803656860, 2106251687, byteArrayOf(), -1964344633, false),
    sesInfCn: String
) : ApiReq(appPreferenceStore) {
    @SerializedName("")
    var svo = APCMMCdsiCardPswdMngtSVO(procsDv, pswde, cstMngtNo, spacdStlmCNo, dlngNo, sesInfCn)
        set(value) {
            field = value
        }

    /**
     * Runs after the svo initializer because Kotlin runs initializers in declaration order. Both
     * common fields are the same for every instance and do not depend on the arguments.
     */
    init {
        common.dlngEvnDvC = StringDecoder.STLcoh(-310091594, byteArrayOf(), -2000452359, false)
        common.indvInfIncYn = StringDecoder.STLcoq(301399524, -401434307, 681384265, byteArrayOf(), -590375948, false)
    }
}
