/*
 * Gson payload of card and phone strings, each defaulting to empty except mblSappVerNm, which
 * callers must pass and which also builds mbInfMngt.
 */
package com.belrelor.appcard.data.model.registration

import com.google.gson.annotations.SerializedName

/**
 * mblSappVerNm has no SerializedName, so Gson writes it under its field name, and copy() reruns
 * the initializer, so a new mblSappVerNm rebuilds mbInfMngt.
 */
data class APCMGSpacdSVO(
    val mblSappVerNm: String,
    @SerializedName("dlngDvC")
    val dlngDvC: String = "",
    @SerializedName("cdno")
    val cdno: String = "",
    @SerializedName("aprsCvcNo")
    val aprsCvcNo: String = "",
    @SerializedName("cardVlYm")
    val cardVlYm: String = "",
    @SerializedName("pswd")
    val pswd: String = "",
    @SerializedName("cdnoId")
    val cdnoId: String = "",
    @SerializedName("mpno")
    val mpno: String = ""
) {
    // mblSappVerNm 으로 생성되며 copy/equals 대상이 아님
    @SerializedName("mbInfMngt")
    val mbInfMngt: MbInfMngt = MbInfMngt(mblSappVerNm = mblSappVerNm)
}
