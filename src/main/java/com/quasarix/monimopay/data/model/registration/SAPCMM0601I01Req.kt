/*
 * Builds an ARS-call API request. The constructor's identity arguments and the app's version name
 * are wrapped in one nested APCCTArsCtfSVO, which is serialized under a single key.
 */
package com.quasarix.monimopay.data.model.registration

import android.content.Context

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq

import unnamed.AppPreferenceStore
import unnamed.DeviceUtils

class SAPCMM0601I01Req( preferenceStore: AppPreferenceStore,context: Context,csNo: String, birDay: String, nm: String, mpNo: String, gnn: String, ci: String) : ApiReq(preferenceStore) {
    @SerializedName(
        value = "\u0041\u0050\u0043\u0043\u0054\u0041\u0072\u0073\u0043\u0074\u0066\u0053\u0056\u004f",
    )
    val svo : APCCTArsCtfSVO
    /**
     * setApiInfo runs first. svo has no initializer, so it must be assigned here, and its last
     * argument is the version name that DeviceUtils reads from context.
     */
    init {
        setApiInfo(ApcApi.API_APC_ARS_CALL)
        svo = APCCTArsCtfSVO(csNo, birDay, nm, mpNo, gnn, ci, DeviceUtils.getVersionName(context))
    }
}
