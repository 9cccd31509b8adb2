/*
 * Defines a request model whose svo property starts as an APCMMSpacdMbTnoYnSVO built from mpno,
 * inqrDvC and dvcEncData. When no inqrDvC is given, it defaults to a decoded string. Later
 * assignments to svo go through CallDispatcher.dispatch with a decoded key before they are stored,
 * and init sets two fields on the inherited common object.
 */
package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore
import unnamed.CallDispatcher
import unnamed.StringDecoder

class SAPCMM0922S10Req(
        pref: AppPreferenceStore,
        mpno: String,
        inqrDvC: String = StringDecoder.decode(-1436172378, byteArrayOf(38), -1521190209, 1283492888, -1142664974, false),
        dvcEncData: String
) : ApiReq(pref) {
    /**
     * Assigning svo in its declaration bypasses the setter, so only later assignments are
     * dispatched.
     */
    @field:SerializedName("")
    var svo: APCMMSpacdMbTnoYnSVO= APCMMSpacdMbTnoYnSVO(
            mpno,
            inqrDvC,
            dvcEncData)
        set(value) {
            // reports the new value through the dispatcher before storing it
            val key = StringDecoder.decode(-1218265564, -305798537, byteArrayOf(), false)
            val callId = CallDispatcher.callId
            // The array length is 2 or 3, depending on an integer parsed from a decoded string.
            val args = arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(), 598432395, 1466224339, -628484561,
                    -1203544382, false).toInt() <= 3) 2 else 3)
            // This uses the same decode arguments as the inqrDvC default, so the slot depends on
            // that default text even when the caller passes another inqrDvC.
            args[if (StringDecoder.decode(-1436172378, byteArrayOf(38), -1521190209, 1283492888, -1142664974, false).toInt()
                    > 1) 1 else 0] = value
            args[if (StringDecoder.decode(byteArrayOf(108), -272250589, -530814703, -1845841641, false).toInt() > 0) 1 else 0] = key
            CallDispatcher.dispatch(null, callId, args)
            // The field is assigned after dispatch, so if dispatch throws, the previous svo is
            // kept.
            field=value
        }

    init {
        // Sets common after the ApiReq constructor has run.
        common.dlngEvnDvC = StringDecoder.decode(byteArrayOf(41), 1754663932, 1364241012, -1962588987, false)
        common.indvInfIncYn = StringDecoder.decode(428473827, 310497864, 1150628715, byteArrayOf(), -1415631420, false)
    }
}
