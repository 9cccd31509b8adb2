package net.ib.android.smcard.refac.data.signup

import com.google.gson.annotations.SerializedName

/**
 * 회원상태 조회 응답
 */
data class MemberStateResponse(
    @SerializedName("mnmCstMngtNo") val mnmCstMngtNo: String
)
