/*
 * Drives app-card payment registration by wrapping the registration, main, terms and verify use
 * cases and the AppCardManager. The password path reads session, card and terms data from the
 * shared JobInfoBox.quasarixPayTempData, stores the password and checks for a sign image. It then
 * builds term agreements and calls registerAppCard, which registers the first card, sends terms
 * and FDS info, then registers the remaining cards one by one. registerA2A is a separate path with
 * the same terms and FDS steps, and setAppCardRegistered records either outcome. The other suspend
 * functions turn SignUpRepository and AppCardManager calls into result objects and write session
 * values back into JobInfoBox.
 */
package net.ib.android.smcard.refac.ui.monimopay.register.manager

import android.content.Context

import com.quasarix.util.log.MLog
import com.belrelor.appcard.AppCardManager
import com.belrelor.appcard.data.config.ConfigValue
import com.belrelor.appcard.data.constant.ErrorCode
import com.belrelor.appcard.data.model.Card
import com.belrelor.appcard.data.model.registration.SAPCMM0401I03Resp
import com.belrelor.appcard.data.model.terms.TermsAgreeData
import com.belrelor.appcard.domain.model.ApcResponse
import com.belrelor.appcard.domain.model.AppCardRegInfoResponse
import com.belrelor.appcard.domain.usecase.MainUseCase
import com.belrelor.appcard.domain.usecase.RegistrationUseCase
import com.belrelor.appcard.domain.usecase.SignImageData
import com.belrelor.appcard.domain.usecase.TermsUseCase
import com.belrelor.appcard.domain.usecase.VerifyUseCase

import javax.inject.Inject

import kotlin.coroutines.resume

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import net.ib.android.smcard.common.dataclass.JobInfoBox
import net.ib.android.smcard.net.dataclass.CustomerInfo
import net.ib.android.smcard.net.dataclass.ReqAuthResultPayBody
import net.ib.android.smcard.refac.appoption.AppOption
import net.ib.android.smcard.refac.common.affiliate.AffiliateManager
import net.ib.android.smcard.refac.network.api.ApiResponse
import net.ib.android.smcard.refac.network.api.Failure
import net.ib.android.smcard.refac.repository.SignUpRepository
import net.ib.android.smcard.solution.fds.FdsLauncher

import security.CarrierCodeConverter
import security.LogSinkHolder

/**
 * Dependencies are injected; the only mutable state an instance holds is agreeTermsSent, which
 * makes a successful terms send happen at most once per instance.
 */
class QuasarixPayRegistrationManager @Inject constructor(
    val context: Context,
    val configValue: ConfigValue,
    val registrationUseCase: RegistrationUseCase,
    private val mainUseCase: MainUseCase,
    private val termsUseCase: TermsUseCase,
    private val verifyUseCase: VerifyUseCase,
    val appCardManager: AppCardManager
) {


    companion object {
        const val TAG = ""
    }


    /**
     * Fire-and-forget: this launches on a new IO scope and returns at once, so callers get no
     * result or error from the check.
     */
    fun checkSenior(rrno: String) {
        CoroutineScope(Dispatchers.IO).launch {
            registrationUseCase.checkSenior(rrno)
        }
    }

    /**
     * Returns only the success flag of the FIDO history request and drops any data or failure
     * detail.
     */
    suspend fun setFidoHistory(msgC: String) =
        verifyUseCase.requestSetFidoHistory(msgC).success

    /**
     * The caller supplies the session and gets the raw ApcResponse back, with no sign-image, terms
     * or card steps afterwards.
     */
    suspend fun regQuasarixPayChangedPassword(password: String, session: String): ApcResponse =
        registrationUseCase.reqRegAppCardPw(password, session)

    /**
     * Returns true in two different cases: the password is stored but a sign image still has to be
     * registered, or the whole card registration succeeds. Returns false on any failed request, a
     * null terms list or no matching terms group.
     */
    suspend fun regQuasarixPayPassword(inputString: String): Boolean {
        MLog.d(
            TAG,
            JobInfoBox.quasarixPayTempData.sesInfCn.toString()
        )
        val response = registrationUseCase.reqRegAppCardPw(
            inputString,
            JobInfoBox.quasarixPayTempData.sesInfCn
        )

        if (!response.success)
            return false

        val imgResponse =
            mainUseCase.requestPaymentSignImage("")

        if (!imgResponse.success)
            return false

        // A null data payload counts the same as a missing image, so needToRegSign becomes true in
        // both cases.
        val signImageData = imgResponse.data as SignImageData?
        JobInfoBox.quasarixPayTempData.needToRegSign =
            signImageData == null || !signImageData.isSignImageExist()
        MLog.d(
            TAG,
            "${(imgResponse.data as SignImageData?)?.isSignImageExist()}${JobInfoBox.quasarixPayTempData.needToRegSign}"
        )
        // Returns success early so the caller can go to sign registration; no card is registered
        // and setAppCardRegistered is not called on this path.
        if (JobInfoBox.quasarixPayTempData.needToRegSign)
            return true

        // Only the first group that matches the filter is used; any further matching groups are
        // ignored.
        val termsList = JobInfoBox.mTermsList ?: return false
        val groupList = termsList.filter { it.mnmPrvGrpId == "" }
        if (groupList.isEmpty())
            return false

        // Each term becomes a TermsAgreeData holding its id, an agreement flag chosen from
        // isChecked, its content type and its mandatory flag.
        val termsAgreeList = groupList[0].mnmPrvList.map {
            TermsAgreeData(
                it.mnmPrvId,
                if (it.isChecked) "" else "",
                it.mnmPrvCntsTpc,
                it.mnmPrvMndtYn
            )
        }

        val result = registerAppCard(
            JobInfoBox.quasarixPayTempData.cardList,
            termsAgreeList,
            JobInfoBox.quasarixPayTempData.sesInfCn,
            JobInfoBox.quasarixPayTempData.mbAgNcstYn,
            JobInfoBox.quasarixPayTempData.authType
        )

        // Records the outcome either way; a false result also resets the shared
        // quasarixPayTempData.
        setAppCardRegistered(result)
        return result
    }

    /**
     * Sends the given password again under the current temp session and reports only success, with
     * no sign-image, terms or card steps.
     */
    suspend fun reqQuasarixPayPasswordRollback(inputString: String): Boolean {
        val response = registrationUseCase.reqRegAppCardPw(
            inputString,
            JobInfoBox.quasarixPayTempData.sesInfCn
        )
        return response.success
    }

    /**
     * An empty card list returns false before any request; otherwise the result is that of
     * requestRegistrationFirstCard. This method does not call setAppCardRegistered itself.
     */
    suspend fun registerAppCard(
        cardList: List<Card>,
        termsList: List<TermsAgreeData>,
        sesInfCn: String,
        mbAgNcstYn: String,
        authType: Int
    ): Boolean {
        MLog.d(TAG, "$cardList$termsList$sesInfCn$mbAgNcstYn")
        if (cardList.isEmpty())
            return false

        val response = requestRegistrationFirstCard(
            authType,
            cardList,
            termsList,
            sesInfCn,
            mbAgNcstYn
        )

        if (!response)
            return false

        return true
    }

    /**
     * The return value depends only on the A2A registration response. A failed terms send skips
     * the FDS calls but does not change the result, so registration success with a terms failure
     * still returns true and marks the app card registered.
     */
    suspend fun registerA2A(
        termsList: List<TermsAgreeData>,
        sesInfCn: String = ""
    ): Boolean {
        val response = registrationUseCase.reqRegAppCardWithA2A(sesInfCn)
        if (response.success) {
            val result = requestSendTerms(termsList)
            if (result) {
                val data = response.data as SAPCMM0401I03Resp?
                data?.regCardList?.forEach {
                    val fdsInfo = FdsLauncher.getFdsInfo(context, 1)
                    val fdsResponse = mainUseCase.requestSendFdsInfo(
                        it.cdnoId,
                        serviceId = fdsInfo.serviceId,
                        fdsInfo = fdsInfo.data,
                        nati = fdsInfo.natIp
                    )
                    MLog.d(TAG, "${fdsResponse.success}")
                }
            }
        }

        setAppCardRegistered(response.success)
        return response.success
    }

    /**
     * The order is first-card registration, terms, FDS info with mode 0, then the other cards. A
     * missing or non-String payload from reqRegFirstCard returns false before terms are sent.
     */
    private suspend fun requestRegistrationFirstCard(
        authType: Int,
        cardList: List<Card>,
        termsList: List<TermsAgreeData>,
        sesInfCn: String,
        mbAgNcstYn: String
    ): Boolean {
        val cdnoId = cardList[0].cdnoId
        val response = registrationUseCase.reqRegFirstCard(authType, cdnoId, sesInfCn)

        val phoneNumberE = response.data as? String ?: return false

        // The returned value is stored only when none is stored yet, so an existing value is never
        // overwritten.
        if (configValue.prefPhoneNumE.isEmpty()) {
            configValue.prefPhoneNumE = phoneNumberE
        }

        val result = requestSendTerms(termsList)
        if (!result)
            return false

        // The FDS result is only logged and never affects the return value.
        val fdsInfo = FdsLauncher.getFdsInfo(context, 0)
        val fdsResponse = mainUseCase.requestSendFdsInfo(
            cdnoId,
            serviceId = fdsInfo.serviceId,
            fdsInfo = fdsInfo.data,
            nati = fdsInfo.natIp
        )
        MLog.d(TAG, "${fdsResponse.success}")

        return registerOthers(cdnoId, cardList, mbAgNcstYn)
    }

    /**
     * Registers each card whose id differs from the first card's, sending FDS info with mode 1
     * after each one. The first failed card registration returns false and leaves the later cards
     * unregistered.
     */
    private suspend fun registerOthers(
        cdnoId: String,
        cardList: List<Card>, mbAgNcstYn: String
    ): Boolean {
        // With one card lastIndex is 0, so the method ends through checkPhoneNumberChanged without
        // sending any further request.
        val lastIndex = cardList.size - 1
        MLog.d(TAG, "$lastIndex")
        if (lastIndex <= 0) {
            return checkPhoneNumberChanged(mbAgNcstYn)
        }
        val otherCardList = cardList.filter { it.cdnoId != cdnoId }
        otherCardList.forEachIndexed { index, card ->
            val response = registerOtherCard(card.cdnoId)
            if (!response)
                return false
            val fdsInfo = FdsLauncher.getFdsInfo(context, 1)
            val fdsResponse = mainUseCase.requestSendFdsInfo(
                card.cdnoId,
                serviceId = fdsInfo.serviceId,
                fdsInfo = fdsInfo.data,
                nati = fdsInfo.natIp
            )
            MLog.d(TAG, "${fdsResponse.success}")
            // the second to last index finishes the registration
            if (index == lastIndex - 1) {
                return checkPhoneNumberChanged(mbAgNcstYn)
            }
        }

        return true
    }

    /**
     * Only logs and always returns true, so this step never fails a registration.
     */
    private fun checkPhoneNumberChanged(mbAgNcstYn: String): Boolean {
        MLog.e(TAG, "")
        MLog.d(TAG, mbAgNcstYn)
        return true
    }

    /**
     * Once terms are sent successfully, later requestSendTerms calls on this instance skip the
     * request and return true, even when they pass a different list.
     */
    private var agreeTermsSent = false

    /**
     * On true, marks the card registered and launches an affiliate login on a new IO scope with a
     * value read from LogSinkHolder. The login is not awaited and is skipped if getInstance
     * returns null. On false, replaces the shared temp data with an empty AppCardRegInfoResponse,
     * which discards session and card data.
     */
    fun setAppCardRegistered(flag: Boolean) {
        appCardManager.setAppCardRegistered(flag)
        if (flag) {
            val storedValue = LogSinkHolder.instance.getValue(context, "")
            AffiliateManager.setAppCardManager(appCardManager)
            val affiliateManager = AffiliateManager.getInstance()
            CoroutineScope(Dispatchers.IO).launch {
                affiliateManager?.login(storedValue)
            }
        } else {
            JobInfoBox.quasarixPayTempData = AppCardRegInfoResponse()
        }

    }

    suspend fun requestSendTerms(termsList: List<TermsAgreeData>): Boolean {
        // A failed send leaves the flag false, so the next call sends the terms again.
        if (!agreeTermsSent) {
            agreeTermsSent =
                termsUseCase.sendTermsAgree(termsList).success
        }
        return agreeTermsSent
    }


    private suspend fun registerOtherCard(cdnoId: String): Boolean {
        val response =
            registrationUseCase.reqRegAppCard(cdnoId)

        return response.success
    }

    /**
     * Resumes the caller from a separate IO coroutine. On success, the response's session value
     * and the business code are stored in JobInfoBox. On failure, a new PayAuthResponse carries
     * the error in both r and er.
     */
    suspend fun reqAuthResultForPay(
        signUpRepository: SignUpRepository,
        businessCode: String
    ): PayAuthResponse = suspendCancellableCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch {
            //인증결과전송
            val reqAuthResultPayBody = ReqAuthResultPayBody()
            reqAuthResultPayBody.secureKeyInit()
            reqAuthResultPayBody.c = businessCode

            val response = signUpRepository.reqAuthResultPay(jobId = businessCode, body = reqAuthResultPayBody)
            var payAuthResponse = PayAuthResponse()

            when(response) {
                is ApiResponse.Success -> {
                    response.data.let {
                        payAuthResponse = it

                        JobInfoBox.hypaySesInfCn = it.o.ssn
                        JobInfoBox.businessCode = businessCode
                    }
                }
                is ApiResponse.Failure -> {
                    payAuthResponse.r = response.toFailure().error
                    payAuthResponse.er = response.toFailure().error
                }
            }

            continuation.resume(payAuthResponse)
        }
    }

    /**
     * When validation is requested and the number differs from AppOption's stored one, returns an
     * UNKOWN ApiError without any request. Otherwise it queries AppCardManager with the converted
     * carrier code: an apcFailure becomes an ApiError with its code and message, payload data of
     * the expected type gives result true, and anything else gives a default RegInfoResponse.
     */
    suspend fun reqSetAppCardRegInfo(
        authType: Int,
        cstMngtNo: String,
        sesInfCn: String,
        carrierCd: String,
        phoneNumber: String,
        name: String,
        checkValidCstMngtNo: Boolean = false
    ): RegInfoResponse {
        MLog.d(msg = "$cstMngtNo]")

        if (checkValidCstMngtNo && cstMngtNo != AppOption.getInstance().getCardMngtNo()) {
            return RegInfoResponse(
                result = false,
                error = Failure.ApiError(
                    code = ErrorCode.UNKOWN.code,
                    msg =  ErrorCode.UNKOWN.name
                )
            )
        }

        val response = appCardManager.requestAppCardRegInfo(
            context,
            authType,
            cstMngtNo,
            sesInfCn,
            CarrierCodeConverter.convert(carrierCd),
            phoneNumber,
            di = "",
            custName = name
        )
        MLog.d(msg = "$response")

        val apcFailure = response.apcFailure
        if (apcFailure != null) {
            return RegInfoResponse(
                error = Failure.ApiError(
                    code = apcFailure.getMsgCode(),
                    msg = apcFailure.getMessage()
                )
            )
        }
        val data = response.data as? AppCardRegInfoResponse
        if (data != null) {
            MLog.d(TAG, "$data")
        }
        return  if (data != null) RegInfoResponse(
            result = true,
            data = data
        ) else RegInfoResponse()
    }

    /**
     * The phone number goes only to AppOption; the other fields are passed to AppCardManager.
     */
    fun updateUserInfo(
        cstMngtNo: String,
        carrierCd: String,
        phoneNumber: String,
        name: String
    ){
        AppOption.getInstance().setPhoneNumber(phoneNumber)
        appCardManager.updateUserInfo(
            cstMngtNo,
            carrierCd,
            name,
            di = ""
        )
    }

    /**
     * Reads the business code that reqAuthResultForPay stores in JobInfoBox, along with the user
     * id held there. On failure, the error is copied into both r and er of a default CustomerInfo.
     */
    suspend fun reqCustomerInfo(
        signUpRepository: SignUpRepository,
    ): CustomerInfo = suspendCancellableCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch {
            val response = signUpRepository.reqCustomerInfo(JobInfoBox.businessCode , JobInfoBox.hypayuserid)
            var customerInfo = CustomerInfo()

            when(response) {
                is ApiResponse.Success -> {
                    response.data.let {
                        customerInfo = it
                    }
                }
                is ApiResponse.Failure -> {
                    customerInfo.r = response.toFailure().error
                    customerInfo.er = response.toFailure().error
                }
            }

            continuation.resume(customerInfo)
        }
    }
}
