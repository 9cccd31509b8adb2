/*
 * Builds a request whose constructor arguments are all handed, in order, to an
 * APCMMPpymCardGiftFwSVO kept in svo, while the preference store goes to the ApiReq base. The init
 * block then sets two header fields on the inherited common object.
 */
package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.model.base.ApiReq

import unnamed.AppPreferenceStore
import unnamed.StringDecoder

class SAPCMM0922N08Req(
    preferenceStore: AppPreferenceStore,
    indvInfPvsnAgrYn: String,
    cnsgnPsnlInfYn: String,
    rervd1Cn: String,
    rervd2Cn: String,
    rervd3Cn: String,
    rervd4Cn: String,
    rervd5Cn: String,
    giftCn: String,
    tnno: String,
    gift_dvc: String,
    gift_tebeu_dt: String,
    vat_displ_yn: String,
    thk_msg: String,
    imge_id: String,
    desgn_id: String,
    gift_no: String,
    extra1Cn: String,
    extra2Cn: String,
) : ApiReq(preferenceStore) {
    /**
     * svo is built once, when the object is constructed, from the parameters in positional order;
     * every parameter is a String, so swapping two arguments here would still compile but would
     * put values in the wrong SVO fields.
     */
    @SerializedName("")
    var svo: APCMMPpymCardGiftFwSVO = APCMMPpymCardGiftFwSVO(
        indvInfPvsnAgrYn,
        cnsgnPsnlInfYn,
        rervd1Cn,
        rervd2Cn,
        rervd3Cn,
        rervd4Cn,
        rervd5Cn,
        giftCn,
        tnno,
        gift_dvc,
        gift_tebeu_dt,
        vat_displ_yn,
        thk_msg,
        imge_id,
        desgn_id,
        gift_no,
        extra1Cn,
        extra2Cn,
    )

    init {
        // both header values use the same encoded constant
        common.dlngEvnDvC = StringDecoder.decodeWith4KeysBytesSecond(1457834217, byteArrayOf(122), -723758233, 82728227, -1283668875, false)
        common.indvInfIncYn = StringDecoder.decodeWith4KeysBytesSecond(1457834217, byteArrayOf(122), -723758233, 82728227, -1283668875, false)
    }
}
