/*
 * Plain Gson model, not an ApiResp, pairing cdnoId with spacdAplcPhC; both default to empty
 * strings.
 */
package com.belrelor.appcard.data.model.registration

import com.google.gson.annotations.SerializedName

data class Spacd(
    @SerializedName("cdnoId")
    val cdnoId: String = "", 	//카드번호ID
    @SerializedName("spacdAplcPhC")
    val spacdAplcPhC: String = "",
)
