package net.ib.android.smcard.refac.data.signup

import com.google.gson.annotations.SerializedName

/**
 * 회원가입 응답
 */
data class MemberJoinResponse(
    @SerializedName("mnmCstMngtNo") val mnmCstMngtNo: String
)
