package net.ib.android.smcard.refac.data.aflcard

import com.google.gson.annotations.SerializedName

/**
 * 모니모 요청 전문의 바디 데이터 추출용 클래스.
 *
 * @param msgC (string) 전문 코드
 * @param msgKrnCn (string) 전문 메시지
 */
data class MnmAflCardMessage(
    @SerializedName("msgC")
    val msgC: String,

    @SerializedName("msgKrnCn")
    val msgKrnCn: String
)
