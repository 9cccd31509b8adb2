/*
 * Models four Gson-mapped string fields; each default comes from the same STLcnt.STLcoo call,
 * which runs separately for every field the constructor is not given.
 */
package com.quasarix.monimopay.data.model.a2a.kakao

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import unnamed.STLcnt

data class APCMMKkopySmplRgISVO (
    @Expose
    @SerializedName("cstMngtNo")
    var cstMngtNo: String = STLcnt.STLcoo(-882677646, ByteArray(0), 2041286597, 1925047212, -299389764, false),

    @Expose
    @SerializedName("cdnoId")
    var cdnoId: String = STLcnt.STLcoo(-882677646, ByteArray(0), 2041286597, 1925047212, -299389764, false),

    @Expose
    @SerializedName("sesInfCn")
    var sesInfCn: String = STLcnt.STLcoo(-882677646, ByteArray(0), 2041286597, 1925047212, -299389764, false),

    @Expose
    @SerializedName("akPh")
    var akPh: String = STLcnt.STLcoo(-882677646, ByteArray(0), 2041286597, 1925047212, -299389764, false),
) {
    /**
     * Joins the four values with nothing between them, so "A", "B", "C" and "D" print as ABCD and
     * the field boundaries are lost.
     */
    override fun toString(): String = "" + cstMngtNo + "" + cdnoId + "" + sesInfCn + "" + akPh + ""
}
