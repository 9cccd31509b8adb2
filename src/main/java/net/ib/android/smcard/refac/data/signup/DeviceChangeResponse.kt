package net.ib.android.smcard.refac.data.signup

import com.google.gson.annotations.SerializedName

// 기기 변경
data class DeviceChangeResponse(
    @SerializedName("")
    val bfMnmCstStsDvC: String
)
