package net.ib.android.smcard.refac.data.signup

import com.google.gson.annotations.SerializedName
import kh.HN
import kh.Qh
import kh.Xo
import kh.qq

data class LoginResponse(
    // 고객관리번호
    @SerializedName("cstMngtNo")
    val cstMngtNo: String?,

    // 최종로그인일시
    @SerializedName("ltLgnDtm")
    val ltLgnDtm: String?,

    // 고객명
    @SerializedName("cstNm")
    val cstNm: String?,

    // 멤버십 로그인 처리 결과 구분 코드
    @SerializedName("")
    val mnmLgnProcsRsDvC: String?,

    // 멤버십 로그인 처리 결과 구분 코드 내용
    @SerializedName("")
    val mnmLgnProcsRsDvCn: String?,

    // 고객 번호 맵
    @SerializedName("cstDrmNos")
    val cstDrmNos: Map<String, String>?,

    // 제휴사 암호화 회원 확인 데이터
    @SerializedName("")
    val aflcmpEncrChkMbrDtaList: List<AffiliateEncData>?,

    // 제휴사 암호화 등록 회원 데이터
    @SerializedName("")
    val aflcmpEncrRegMbrDtaList: List<AffiliateEncData>?,

    // 제휴사 암호화 인증 로그인 데이터
    @SerializedName("")
    val aflcmpEncrCtfLgnDtaList: List<AffiliateEncData>?
){
    // 처리 결과 구분 코드가 성공 코드와 같은지 확인
    val isSuccess: Boolean
        get() {
            val key = (Xo.yC() xor 0xffffc4b0.toInt()).toShort()
            val codePoints = IntArray("".length)
            val reader = qq("")
            var index = 0
            while (reader.ku()) {
                val codePoint = reader.Xu()
                val hn = HN.KC(codePoint)
                codePoints[index] = hn.gJ(hn.YJ(codePoint) - (key.toInt() xor index))
                index++
            }
            return mnmLgnProcsRsDvC == String(codePoints, 0, index)
        }

    // 처리 결과 구분 코드가 휴면 코드와 같은지 확인
    val isDormant: Boolean
        get() {
            val key = (Qh.yC() xor 0x7bf4).toShort()
            val codePoints = IntArray("".length)
            val reader = qq("")
            var index = 0
            while (reader.ku()) {
                val codePoint = reader.Xu()
                val hn = HN.KC(codePoint)
                codePoints[index] = hn.gJ(hn.YJ(codePoint) - (key + key + index))
                index++
            }
            return mnmLgnProcsRsDvC == String(codePoints, 0, index)
        }
}
