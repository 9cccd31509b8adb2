package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.common.model.apc.SsCard
import com.quasarix.common.model.apc.TermsAgreeData
import com.quasarix.common.model.member.MemberInfoData
import com.quasarix.common.model.monimopay.PayAuthResponse
import com.quasarix.common.model.monimopay.RegInfoResponse

interface QuasarixPayApi {

    suspend fun checkAccount(memberId: String): Boolean

    suspend fun isRegistered(memberId: String): Boolean

    /**
     * 등록을 저장한다.
     *
     * @return 결제 정보 응답
     */
    suspend fun registerPay(
        rank: Int,
        cardNumberEncryptedBase64: String,
        cardName: String,
        cardExpDt: String,
        payType: String,
        pin: String,
        preInstallSS: Boolean =
            STLcnt.STLcop(-1847554124, -1084270444, byteArrayOf(-67), 2092721371, 131669480, false).toInt() > 1,
    ): RegInfoResponse

    suspend fun authorizePay(payIdEncryptedBase64: String): PayAuthResponse

    suspend fun updateFlag(onAir: Boolean)

    suspend fun fetchMemberInfo(): MemberInfoData

    fun logEvent(
        type: String,
        service: String,
        data: String,
        memo: String,
    )

    suspend fun requestApc(
        memberId: String,
        phone: String,
    ): ApcResponse

    suspend fun agreeTerms(
        list: List<TermsAgreeData>,
        version: String = STLcnt.STLcop(-1823680179, -183363069, byteArrayOf(), 807858671, -1974976039, false),
    ): Boolean

    suspend fun saveCards(
        list: List<SsCard>,
        termsList: List<TermsAgreeData>,
        cryptKey: String,
        termsVersion: String,
        repdFlag: Int,
    ): Boolean

    suspend fun verifyCode(smsCode: String): Boolean

    suspend fun saveTerms(list: List<TermsAgreeData>): Boolean

    fun clearSession(message: String)
}
