package com.quasarix.monimopay.data.model.a2a.toss

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq

import unnamed.AppPreferenceStore

class SAPCMM0510I01Req(lazt: AppPreferenceStore, vocno: String, last4: String, fno: String) : ApiReq(lazt) {

    init {
        setApiInfo(ApcApi.API_APC_REG_CARD_TO_TOSS)
    }

    @Expose
    @SerializedName("")
    val svo: APCMMTossSmplStlmCardRgISVO

    init {
        svo = APCMMTossSmplStlmCardRgISVO(
            lazt.getEncodedToken(),
            vocno,
            last4,
            fno
        )
    }

}
