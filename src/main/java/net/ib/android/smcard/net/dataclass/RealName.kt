package net.ib.android.smcard.net.dataclass

import com.google.gson.annotations.SerializedName

// 실명번호 조회
data class RealName(

    @SerializedName("")
    val fnmVdRsC: String,

    @SerializedName("procsRsC")
    val procsRsC: String

)
