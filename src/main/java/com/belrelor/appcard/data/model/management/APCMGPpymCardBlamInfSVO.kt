/*
 * Holds a customer management number and a card identifier as mutable strings that Gson can fill
 * or serialize.
 */
package com.belrelor.appcard.data.model.management

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both fields start empty, so an unset value is sent or read as an empty string.
 */
class APCMGPpymCardBlamInfSVO {
    // 고객식별정보(고객관리번호)
    @Expose
    @SerializedName("cstMngtNo")
    var cstMngtNo = ""

    // 카드CI식별정보(카드식별정보)
    @Expose
    @SerializedName("cdnoId")
    var cdnoId = ""
}
