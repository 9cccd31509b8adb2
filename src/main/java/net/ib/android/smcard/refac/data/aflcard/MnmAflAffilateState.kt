package net.ib.android.smcard.refac.data.aflcard

import com.google.gson.annotations.SerializedName

/**
 * 가맹점 가입여부 응답
 *
 * @param rspC 응답코드
 * @param message 응답메시지
 */
data class MnmAflAffilateState(
    @SerializedName("") val rspC: String,
    @SerializedName("cstMngtNoe") val cstMngtNoe: String,
    @SerializedName("dgtlMmbrIdNoe") val dgtlMmbrIdNoe: String,
    @SerializedName("cstMngtNo")val cstMngtNo: String,
    @SerializedName("") val mnmAflcmpC: String,
    @SerializedName("chnlMbYn") val chnlMbYn: String,
    @SerializedName("message") val message: MnmAflCardMessage,
    @SerializedName("cntrMbYn") val cntrMbYn: String,
    @SerializedName("") val rspCCn: String
)
