package com.quasarix.monimopay.data.model.pc

import com.google.gson.annotations.SerializedName

/**
 * Request body fields map to JSON by SerializedName; each defaults to an empty string, not null.
 */
data class APCCTPncSpacdRgPncRlsAkISVO(
    @SerializedName("cstMngtNo")
    var cstMngtNo: String = "",

    @SerializedName("uuid")
    var uuid: String = "",

    @SerializedName("mpno")
    var mpno: String = "",
)
