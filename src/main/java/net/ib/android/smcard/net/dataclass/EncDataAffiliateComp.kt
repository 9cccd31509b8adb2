package net.ib.android.smcard.net.dataclass

import com.google.gson.annotations.SerializedName

data class EncDataAffiliateComp(
    @SerializedName("encrDta")
    val encrDta: String,          //암호화 처리한 데이타
    @SerializedName("mnmAflcmpURL")
    val mnmAflcmpURL: String   //	최소 사이트 주소
)
