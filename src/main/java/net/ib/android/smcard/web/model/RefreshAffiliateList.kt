package net.ib.android.smcard.web.model

import com.google.gson.annotations.SerializedName

/**
 * 제휴사 목록 새로고침 정보
 */
data class RefreshAffiliateList(
    @SerializedName("")
    val mnmAflcmpCList: List<String> = emptyList()
)
