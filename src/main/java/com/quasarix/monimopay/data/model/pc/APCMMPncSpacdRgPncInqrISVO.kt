package com.quasarix.monimopay.data.model.pc

import com.google.gson.annotations.SerializedName

/**
 * Carries only cstMngtNo, which defaults to an empty string when not set.
 */
data class APCMMPncSpacdRgPncInqrISVO(
    @SerializedName("cstMngtNo")
    var cstMngtNo: String = "",
)
