/*
 * Declares the payment-service contract as suspend calls for registration, passwords, terms, FIDO
 * history, member data and payment authentication, each returning a Boolean flag, a response model
 * or nothing. Two non-suspend calls, setPayData and checkSenior, can run outside coroutines.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.common.model.apc.SsCard
import com.quasarix.common.model.apc.TermsAgreeData
import com.quasarix.common.model.member.MemberInfoData
import com.quasarix.common.model.monimopay.PayAuthResponse
import com.quasarix.common.model.monimopay.RegInfoResponse

interface QuasarixPayApi {

    suspend fun setFidoHistory(phoneNum: String): Boolean

    suspend fun reqQuasarixPayPasswordRollback(pwd: String): Boolean

    /**
     * 등록을 저장한다.
     *
     * @return 결제 정보 응답
     */
    suspend fun reqSetAppCardRegInfo(
        mode: Int,
        title: String,
        hashKeyIndex: String,
        cardType: String,
        userPin: String,
        token: String,
        isTransportationCard: Boolean =
            STLcnt.STLcop(-1847554124, -1084270444, byteArrayOf(-67), 2092721371, 131669480, false).toInt() > 1,
    ): RegInfoResponse

    suspend fun reqAuthResultForPay(custProgStCd: String): PayAuthResponse

    suspend fun setAppCardRegInfo(isRegistered: Boolean)

    /**
     * The result is nullable, so callers must handle a missing member record.
     */
    suspend fun reqMemberInfo(): MemberInfoData?

    fun setPayData(
        quasarixPayId: String,
        cashIsoCode: String,
        cstNo: String,
        custProgStCd: String,
    )

    /**
     * This returns a response model rather than a Boolean, so callers read the outcome from its
     * fields.
     */
    suspend fun requestAppCardPw(
        password: String,
        sesInfCn: String,
    ): ApcResponse

    /**
     * sesInfCn has a computed default and may be omitted here, unlike in requestAppCardPw and
     * requestRegistration.
     */
    suspend fun registerA2A(
        termsList: List<TermsAgreeData>,
        sesInfCn: String = STLcnt.STLcop(-1823680179, -183363069, byteArrayOf(), 807858671, -1974976039, false),
    ): Boolean

    suspend fun requestRegistration(
        regCardList: List<SsCard>,
        termsList: List<TermsAgreeData>,
        sesInfCn: String,
        mbAgNcstYn: String,
        authType: Int,
    ): Boolean

    suspend fun regQuasarixPayPassword(password: String): Boolean

    suspend fun requestSendTerms(termsList: List<TermsAgreeData>): Boolean

    /**
     * This returns nothing, so any result must be read elsewhere.
     */
    fun checkSenior(phone: String)

}
