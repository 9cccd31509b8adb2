/*
 * Registers a member's cards for app-card pay, sends the terms agreement and FDS device info, and
 * records the outcome in the preference and job stores. regQuasarixPayPassword is the fullest
 * path: it registers the password with the session held in jobInfoManager and checks for a sign
 * image. It then calls requestRegistration, which goes through requestRegistrationFirstCard and
 * registerOthers, and setAppCardRegInfo records the result. The agreeTermsSent flag is shared by
 * every path that sends terms, and jobInfoManager supplies the card list, session, auth type and
 * agreement flags read across these calls. Member info and pay auth results are turned into
 * suspend calls by resuming a continuation from a coroutine launched on an IO scope.
 */
package com.quasarix.monimopay.presentation.register.manager

import android.content.Context

import com.quasarix.common.model.affiliate.AflType
import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.common.model.apc.AppCardRegInfoResponse
import com.quasarix.common.model.apc.SsCard
import com.quasarix.common.model.apc.TermsAgreeData
import com.quasarix.common.model.member.MemberInfoData
import com.quasarix.common.model.monimopay.PayAuthResponse
import com.quasarix.common.model.monimopay.RegInfoResponse
import com.quasarix.common.model.storage.QuasarixPayData
import com.quasarix.core_libs.fds.model.FdsApcServiceType
import com.quasarix.monimopay.data.constant.MPayErrorCode
import com.quasarix.util.android.AppUtil
import com.quasarix.util.android.convertPayCarrierCd

import unnamed.TermsAgreeRepository
import unnamed.MainUseCase
import unnamed.AppPreferenceStore
import unnamed.STLcnt
import unnamed.ApcService
import unnamed.AffiliateService
import unnamed.PhoneAuthApi
import unnamed.AppDataStore
import unnamed.PayCardRepository
import unnamed.AuthInteractor
import unnamed.ApcPreferences
import unnamed.Logger
import unnamed.AuthStateStore2
import unnamed.PayDataHolder
import unnamed.QuasarixPayApi
import unnamed.FdsLauncher

import javax.inject.Inject

import kotlin.coroutines.resume

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class QuasarixPayRegistrationManagerImpl @Inject constructor(
    val context: Context,
    val mPayConfigValue: AppPreferenceStore,
    val registrationUseCase: PayCardRepository,
    private val mainUseCase: MainUseCase,
    private val termsUseCase: TermsAgreeRepository,
    private val verifyUseCase: ApcService,
    val authCommonUseCase: AuthInteractor,
    val appCardManager: ApcPreferences,
    internal val jobInfoManager: AuthStateStore2,
    private val appOptionManager: AppDataStore,
    val quasarixPayOptionManager: PayDataHolder,
    private val affiliateManager: AffiliateService,
    private val fdsLauncher: FdsLauncher,
    internal val authPhoneRepository: PhoneAuthApi
) : QuasarixPayApi {

    /**
     * Set only by requestSendTerms. Once true, every later terms send on this instance returns
     * true without calling termsUseCase, including those from registerA2A and
     * requestRegistrationFirstCard. A failed send leaves it false, so the next call sends again.
     */
    private var agreeTermsSent = false

    /**
     * Logs the given agreement flag; the phone number is always treated as changed.
     */
    private fun checkPhoneNumberChanged(mbAgNcstYn: String): Boolean {

        Logger.logEntry(TAG, STLcnt.STLcoj(byteArrayOf(), 639417981, 1321293814, -101032842, false))
        Logger.d(TAG, "" + mbAgNcstYn)

        return true
    }

    private suspend fun registerOtherCard(cdnoId : String): Boolean {
        // Only the success flag of the response is kept, so registerOthers cannot tell why a card
        // failed.
        return registrationUseCase.registerAdditionalCard(cdnoId).success
    }

    /**
     * Registers the remaining cards one by one and sends FDS info for each of them.
     *
     * @param cdnoId The id of the first card, which is skipped when marketing is not agreed.
     * @param regCardList The cards to register.
     * @param mbAgNcstYn The agreement flag passed on to [checkPhoneNumberChanged].
     * @return `false` as soon as a card fails to register, otherwise the result of [checkPhoneNumberChanged].
     */
    private suspend fun registerOthers(cdnoId: String, regCardList: List<SsCard>, mbAgNcstYn : String): Boolean {

        // Number of cards this method still has to register. With marketing agreed that is every
        // card; otherwise it is one fewer, because registerFirstCard already registered the first
        // one. For example, 3 cards without agreement gives 2.
        val registerFlag = if(jobInfoManager.isMarketingAgreed){
            regCardList.size
        }else{
            regCardList.size -1
        }

        Logger.d(TAG, "registerOthers $registerFlag")
        // A single card without marketing agreement gives 0, so nothing more is registered and the
        // method ends here.
        if(registerFlag <= 0){
            return checkPhoneNumberChanged(mbAgNcstYn)
        }

        // The filter drops every card whose cdnoId equals the first card's id, duplicates
        // included. If that leaves fewer entries than registerFlag, the loop ends by running out
        // of cards and returns true at the bottom.
        val recurseRegList =
            regCardList.filter{
                if(jobInfoManager.isMarketingAgreed){
                    true
                }else{//마케팅 동의 안하면 메인카드인 첫 카드는 등록 X
                    it.cdnoId != cdnoId
                }

            }
        // Cards are registered strictly in order. The first failure returns false at once, so
        // later cards stay unregistered while earlier ones remain registered.
        var i = 0
        while (i<recurseRegList.size){

            val result = registerOtherCard(recurseRegList[i].cdnoId)
            if(result == false){
                return false
            }

            // FDS info is sent only after a card registers. Its success is only logged, so an FDS
            // failure does not stop the loop.
            val fdsResult = fdsLauncher.fetchServiceData(FdsApcServiceType.APP_CARD_REG_ADD)
            val fdsResponse = mainUseCase.sendFdsInfo(
                recurseRegList[i].cdnoId, fdsResult.serviceId, fdsResult.data, fdsResult.natIp
            )
            Logger.d(TAG, "APC::Reg-Card-Others - Others registered ${fdsResponse.success}")
            // Counting from 0, index registerFlag - 1 is the last expected card. For example, with
            // 2 remaining cards the method returns at i = 1.
            if (i == registerFlag - 1) {
                return checkPhoneNumberChanged(mbAgNcstYn)
            }
            i++
        }
        return true

    }

    /**
     * Registers the first card of the list and then the remaining ones.
     *
     * When marketing is agreed only the terms are sent; otherwise the first card is registered and the terms are
     * sent afterwards. FDS info for the first card is sent before the other cards are registered.
     */
    private suspend fun requestRegistrationFirstCard(
        authType: Int,
        regCardList: List<SsCard>,
        termsList: List<TermsAgreeData>,
        sesInfCn: String,
        mbAgNcstYn: String
    ): Boolean {

        // Requires a non-empty list, which requestRegistration checks before calling.
        val baseCdnoId = regCardList[0].cdnoId

        // In this branch the first card is not registered here. registerOthers registers it
        // together with the rest, because it does not filter the list when marketing is agreed.
        if(jobInfoManager.isMarketingAgreed){//마케팅 동의 받은 경우
            val termsResult = requestSendTerms(termsList)
            if(!termsResult){
                return false
            }
        }else{//마케팅 동의 받지 않은 경우
            val result = registrationUseCase.registerFirstCard(authType, baseCdnoId, sesInfCn)
            // The response data must be a String. Null or any other type fails the whole
            // registration before terms are sent.
            val firstCardData = result.data as? String ?: return false
            // The returned string is stored only when no encoded phone is saved yet, so an
            // existing value is never overwritten.
            if (mPayConfigValue.encodedPhone.isEmpty()) {
                mPayConfigValue.encodedPhone = firstCardData
            }
            // Terms are sent after the first card is registered. If sending fails, that card stays
            // registered but the method returns false.
            if (!requestSendTerms(termsList)) {
                return false
            }
        }

        // APP_CARD_REG_INIT info is sent for the first card in both branches. Its success is only
        // logged and does not affect the result.
        val fdsResult = fdsLauncher.fetchServiceData(FdsApcServiceType.APP_CARD_REG_INIT)
        val requestFdsInfoResult = mainUseCase.sendFdsInfo(
            baseCdnoId, fdsResult.serviceId, fdsResult.data, fdsResult.natIp
        )
        Logger.d(
            TAG,
            "request Send Fds Info Success?? ${requestFdsInfoResult.success}"
        )
        return registerOthers(
            baseCdnoId,
            regCardList,
            mbAgNcstYn
        )

    }

    override suspend fun setFidoHistory(phoneNum: String): Boolean {
        return verifyUseCase.requestSetFidoHistory(phoneNum).success
    }

    /**
     * Registers the given cards; an empty card list is reported as a failure.
     *
     * @param regCardList The cards to register.
     * @param termsList The terms agreement data to send.
     * @param sesInfCn The session info passed to the first card registration.
     * @param mbAgNcstYn The agreement flag of the member.
     * @param authType The authentication type used for the first card registration.
     */
    override suspend fun requestRegistration(
        regCardList: List<SsCard>,
        termsList: List<TermsAgreeData>,
        sesInfCn: String,
        mbAgNcstYn: String,
        authType: Int
    ): Boolean {

        Logger.d(
            TAG,
            "cardList : ${regCardList}, termsList: ${termsList}${sesInfCn}${mbAgNcstYn}"
        )
            // Guards the regCardList[0] access in requestRegistrationFirstCard.
            if (regCardList.isEmpty()) {
            return false
            }
            return requestRegistrationFirstCard(authType, regCardList, termsList, sesInfCn, mbAgNcstYn)
    }

    /**
     * Sends the terms agreement once; later calls report success without sending again.
     *
     * @param termsList The list of terms to be sent.
     * @return `true` if the terms were sent successfully now or before, `false` otherwise.
     */
    override suspend fun requestSendTerms(termsList: List<TermsAgreeData>): Boolean {
        if (agreeTermsSent) {
            return true
        }
        val result = termsUseCase.sendTermsAgree(termsList)
        agreeTermsSent = result.success
        return agreeTermsSent
    }

    override fun checkSenior(phone: String) {
        // Fire-and-forget: each call builds a new scope that is not tied to any lifecycle. The
        // call returns before the request finishes, and the request's result is discarded.
        CoroutineScope(Dispatchers.IO).launch {
            mainUseCase.requestCheckSenior(phone)
        }
    }

    override suspend fun registerA2A(termsList: List<TermsAgreeData>, sesInfCn: String): Boolean {
        val response = registrationUseCase.registerAppCardWithA2a(sesInfCn)
        // Because of &&, terms are sent only after a successful A2A registration, and FDS info is
        // sent only when both calls succeed. Each returned card gets its own APP_CARD_REG_ADD
        // fetch.
        if(response.success && requestSendTerms(termsList)){
            val regCardList = response.data?.regCardList
            if (regCardList != null) {
                var i = 0
                while (i<regCardList.size){
                    val fdsResult = fdsLauncher.fetchServiceData(FdsApcServiceType.APP_CARD_REG_ADD)
                    val requestFdsInfoResult = mainUseCase.sendFdsInfo(
                        regCardList[i].cdnoId, fdsResult.serviceId, fdsResult.data, fdsResult.natIp
                    )
                    Logger.d(TAG, "request Send Fds Info Success?? ${requestFdsInfoResult.success}")
                    i++
                }
            }
        }
        // The stored state follows the A2A response alone, so a failed terms send still marks the
        // card as registered.
        setAppCardRegInfo(response.success)
        return response.success
    }

    override suspend fun reqQuasarixPayPasswordRollback(pwd: String): Boolean =
        registrationUseCase.registerAppCardPw(pwd, jobInfoManager.getAppCardRegInfo().sesInfCn).success

    override suspend fun requestAppCardPw(password: String, sesInfCn: String): ApcResponse =
        registrationUseCase.registerAppCardPw(password, sesInfCn)

    override suspend fun reqMemberInfo(): MemberInfoData? {
        // The caller stays suspended until collectMemberInfo resumes the continuation it receives.
        return suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                collectMemberInfo(continuation)
            }
        }
    }

    override suspend fun regQuasarixPayPassword(password: String): Boolean {
        Logger.d(TAG, "jobInfoManager.getQuasarixPayTempData().sesInfCn : ${jobInfoManager.getAppCardRegInfo().sesInfCn}")
        val result = registrationUseCase.registerAppCardPw(password, jobInfoManager.getAppCardRegInfo().sesInfCn)
        // A password failure returns false without touching the stored registration info.
        if(!result.success){
            return result.success
        }
        val response = mainUseCase.requestPaymentSignImage(STLcnt.STLcok(1409882102, byteArrayOf(), -1436359471, -927965509, false))
        if(!response.success){
            return response.success
        }
        // needToRegSign becomes true unless the server reports an existing sign image. Null data
        // counts as no image.
        jobInfoManager.setAppCardRegInfo(jobInfoManager.getAppCardRegInfo().apply {
            needToRegSign = response.data?.isExistSignImage != true
        })

        Logger.d(TAG, "response.data?.isSignImageExist : ${response.data?.isExistSignImage}, jobInfoManager.getQuasarixPayTempData().needToRegSign : ${jobInfoManager.getAppCardRegInfo().needToRegSign}")

        // When a sign image still has to be registered, card registration is skipped. The method
        // returns true and keeps the stored info for a later step.
        if(jobInfoManager.getAppCardRegInfo().needToRegSign != true){

            val terms = jobInfoManager.termsAgreements
            Logger.d(message = "regQuasarixPayPassword.terms.size: ${terms.size}")
            // Without stored terms, registration is not attempted and the stored info is kept.
            if(terms.isEmpty()){
                return false
            }
            Logger.d(message = STLcnt.STLcoh(-1871494640, byteArrayOf(), -1835825619, false))

            val boolean = requestRegistration(
                jobInfoManager.getAppCardRegInfo().cardList,
                terms,
                jobInfoManager.getAppCardRegInfo().sesInfCn,
                jobInfoManager.getAppCardRegInfo().mbAgNcstYn,
                jobInfoManager.getAppCardRegInfo().authType
            )
            Logger.d(message = STLcnt.STLcom(199372356, -1644170583, 975648744, byteArrayOf(), false))
            // The outcome is recorded first, and then the stored registration info is cleared
            // whether registration succeeded or failed.
            setAppCardRegInfo(boolean)
            jobInfoManager.clearAppCardRegInfo()
            return boolean

        }
        return result.success
    }

    override fun setPayData(quasarixPayId: String, cashIsoCode: String, cstNo: String, custProgStCd: String) {
        // Only cstNo is replaced; the other two pay-data fields are copied from the current value.
        // The remaining arguments go to the cert info together with the app version name.
        quasarixPayOptionManager.payData = (
            QuasarixPayData(
                quasarixPayOptionManager.payData.quasarixPayAvailable,
                cstNo,
                quasarixPayOptionManager.payData.blockChangePw
            )
        )
        appCardManager.saveCertInfo(quasarixPayId, cashIsoCode, custProgStCd, AppUtil.getVersionName(context))
    }

    override suspend fun reqAuthResultForPay(custProgStCd: String): PayAuthResponse {
        return suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                // The collector receives this manager and the continuation and is responsible for
                // resuming the suspended caller.
                authPhoneRepository.authorizePay(custProgStCd).collect(ReqAuthResultForPayCollector(this@QuasarixPayRegistrationManagerImpl, custProgStCd, continuation))
            }
        }

    }

    override suspend fun setAppCardRegInfo(isRegistered: Boolean) {
        // The cert-enabled flag always mirrors the registration result.
        appCardManager.setCertEnabled(isRegistered)

        if (isRegistered == true) {
            // On success, the CARD affiliate type is recorded under the verified member's
            // management number.
            jobInfoManager.getMemberVerification().mnmCstMngtNo.let { mnmCstMngtNo ->
                val dList = arrayOf(AflType.CARD)
                affiliateManager.updateAflTypes(mnmCstMngtNo, dList)
            }

        } else {
            // On failure, the stored registration info is replaced with an empty default, which
            // drops the cards and session held there.
            jobInfoManager.setAppCardRegInfo(AppCardRegInfoResponse())
        }


    }

    override suspend fun reqSetAppCardRegInfo(
        mode: Int,
        title: String,
        hashKeyIndex: String,
        cardType: String,
        userPin: String,
        token: String,
        isTransportationCard: Boolean
    ): RegInfoResponse {
        Logger.d(message = "reqAuthResultForPay [$title]")
        // For a transportation card, the title must equal the logged-in customer's management
        // number. Otherwise an UNKNOWN ApiError is returned without calling requestCert.
        if (isTransportationCard && title != appOptionManager.getAccountInfo().loginInfo.cstMngtNo) {
            return RegInfoResponse(
                success = false,
                failure = ApcFailure.ApiError(
                    errorCode = MPayErrorCode.UNKNOWN.code,
                    errorMessage = STLcnt.STLcoq(1272754455, 1905035766, -1946613232, byteArrayOf(), 225140596, false),
                    errorRequest = STLcnt.STLcop(685599594, 1607539175, ByteArray(0), 19332282, 478212416, false)
                )
            )
        }
        // The card type is converted with convertPayCarrierCd before the cert request, and the app
        // version name is passed along with it.
        val ret = appCardManager.requestCert(context, mode, title, hashKeyIndex, cardType.convertPayCarrierCd(), userPin, AppUtil.getVersionName(context), token)
        Logger.d(message = "return : $ret")
        // A failure takes precedence over any data. A null message code or message becomes an
        // empty string.
        ret.apcFailure?.let {
            return RegInfoResponse(
                failure = ApcFailure.ApiError(
                    errorCode = it.msgCode.orEmpty(),
                    errorMessage = it.message.orEmpty(),
                    errorRequest = STLcnt.STLcop(685599594, 1607539175, ByteArray(0), 19332282, 478212416, false)
                )
            )
        } ?: run {
            // If the data is not an AppCardRegInfoResponse, the default RegInfoResponse is
            // returned instead of a success.
            val response = ret.data as? AppCardRegInfoResponse
            response?.let {
                Logger.d(TAG, "response : $response")
                return RegInfoResponse(
                    success = true,
                    response = response
                )
            } ?: run {
                return RegInfoResponse()
            }
        }
    }

    companion object {
        const val TAG = ""
    }
}
