/*
 * Defines a request model whose svo property starts as an APCMMPpymCardBlamInfSVO built from the
 * loginApiId and cdnoId passed to the constructor. Each later assignment to svo goes through
 * CallDispatcher.dispatch with a decoded key before it is stored. The init block sets two fields
 * on the inherited common object.
 */
package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore
import unnamed.CallDispatcher
import unnamed.StringDecoder

class SAPCMM0922S08Req(api: AppPreferenceStore, loginApiId : String,cdnoId : String) : ApiReq(api) {
    /**
     * The initial value is written straight to the backing field, so the dispatching setter runs
     * only on later assignments.
     */
    @field:SerializedName("")
    var svo: APCMMPpymCardBlamInfSVO= APCMMPpymCardBlamInfSVO(loginApiId, cdnoId)
        set(value) {
            // reports the new value through the dispatcher before storing it
            val key = StringDecoder.decode(1435747600, byteArrayOf(), -479596105, -402997224,
                    -143787005, false)
            val callId = CallDispatcher.callId
            // The array holds one or two slots depending on a decoded string parsed with toInt,
            // which throws NumberFormatException if the text is not an integer.
            val args = arrayOfNulls<Any>(if (StringDecoder.decode(-2070047391, -1682964936, -381342269,
                    byteArrayOf(), false).toInt() > 1) 2 else 1)
            // The slots for value and key are each chosen by a separate decoded comparison.
            args[if (StringDecoder.decode(482495892, -2021184979, 2113786525, byteArrayOf(), false).toInt() > 1) 1 else 0] = value
            args[if (StringDecoder.decode(1759228823, 1643176758, -981330431, byteArrayOf(-72), -2111476088, false).toInt()
                    <= 0) 0 else 1] = key
            CallDispatcher.dispatch(null, callId, args)
            // The field is stored only after dispatch returns, so an exception there leaves the
            // old svo in place.
            field=value
        }

    init {
        // Runs after the ApiReq constructor and the svo initializer.
        common.dlngEvnDvC=StringDecoder.decode(-1178736917, -1471994178, 629170118, 347136621, byteArrayOf(), false)
        common.indvInfIncYn=StringDecoder.decode(-2027885287, 861446047, byteArrayOf(-80), 910417279, false)
    }
}
