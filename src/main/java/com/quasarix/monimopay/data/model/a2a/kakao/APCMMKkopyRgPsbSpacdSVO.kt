/*
 * Carries one Gson-mapped value, cstMngtNo, whose default comes from an STLcnt.STLcoh call.
 */
package com.quasarix.monimopay.data.model.a2a.kakao

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import unnamed.STLcnt

data class APCMMKkopyRgPsbSpacdSVO (
    @Expose
    @SerializedName("cstMngtNo")
    var cstMngtNo: String = STLcnt.STLcoh(-572393946, ByteArray(0), -697143305, false),
) {
    /**
     * Yields the bare field value instead of the generated name=value form.
     */
    override fun toString(): String = "" + cstMngtNo + ""
}
