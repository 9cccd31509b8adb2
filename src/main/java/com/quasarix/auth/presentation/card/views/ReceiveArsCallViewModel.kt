/*
 * Drives a card identity check by ARS call in two requests. fetchCardHsVdCtf reads card and member
 * data from AuthStateStore2, sends the request, keeps the returned dlngSn and moves screenType to
 * CALLING. fetchValidateCardHsVdCtfRs sends that dlngSn back, moves to COMPLETE, stores mnmCtfSn
 * into the member data, and emits a next step chosen from the job kind and auth origin. On an
 * error from either request, a popup shows the server message and screenType stays as it was, so
 * validation has to follow a successful request.
 */
package com.quasarix.auth.presentation.card.views

import android.app.Activity
import android.app.Application
import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.enums.AuthFrom
import com.quasarix.common.model.enums.JobKind
import com.quasarix.common.model.network.ErrorData
import com.quasarix.util.compose.R
import com.quasarix.util.compose.component.PopupData
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.AuthStateStore2
import unnamed.CardHsVdCtfFacade

// Next screen after the card ARS check; ReceiveArsCallActivity.observer() reads one flag at a time.
data class ReceiveArsCallNextStepData(
    val updateProfile: Boolean = false,
    val registPassword: Boolean = false,
    val webBridge: Boolean = false,
    val joinTerm: Boolean = false,
    val upgradeImportanQuasarixCert: Boolean = false,
    val finishApplication: Boolean = false,
    val serviceInspectionDead: Boolean = false,
)

/*
    ReceiveArsCallViewModel : 카드 본인확인 ARS 수신 VM (ARS 요청, ARS 결과 확인)
*/
class ReceiveArsCallViewModel @Inject constructor(
    private val application: Application,
    private val jobInfoManager: AuthStateStore2,
    private val authCardUseCase: CardHsVdCtfFacade,
) : BaseViewModel() {

    /**
     * Starts at READY and changes only in the success branches below.
     */
    private val _screenType = MutableStateFlow(ReceiveArsCallScreenType.READY)
    val screenType: StateFlow<ReceiveArsCallScreenType> = _screenType.asStateFlow()

    private val _moveBack = MutableStateFlow<Boolean?>(null)
    val moveBack: StateFlow<Boolean?> = _moveBack.asStateFlow()

    /**
     * No replay: with no collector subscribed, emit returns at once and the step is lost, so the
     * activity must collect before validation completes.
     */
    private val _nextStep = MutableSharedFlow<ReceiveArsCallNextStepData>()
    val nextStep: SharedFlow<ReceiveArsCallNextStepData> = _nextStep.asSharedFlow()

    private val _result = MutableSharedFlow<Boolean>()
    val result: SharedFlow<Boolean> = _result.asSharedFlow()

    // Deal serial number of the ARS request, sent back when the result is checked
    private var dlngSn: String = ""

    override fun initialize() {}

    // 카드 본인확인 ARS 요청
    fun fetchCardHsVdCtf(activity: Activity) {
        val cardInfo = jobInfoManager.getCardInfo()
        val member = jobInfoManager.getMemberVerification()
        viewModelScope.launch {
            // The progress dialog covers the request; hideProgressDialog sits after both branches,
            // so it runs on success and on error alike.
            showProgressDialog()
            // The facade's parameters stand in the request's field order (1st mnmCstMngtNo, 2nd cdno, 3rd cdsiCdcoDvC,
            // 5th mpno, 6th frnm, 7th bird, 8th sexC, 10th mtcmcoDvC; sexC/mtcmcoDvC as the SMS check sends them)
            authCardUseCase.requestCardHsVdCtf(
                cardNo = member.mnmCstMngtNo,
                cardCompany = member.genderCd,
                deviceId = member.mobileAgencyCd,
                cardExpiry = cardInfo.cardNum,
                sessionKey = member.birthDay,
                authCode = member.name,
                phoneNo = member.phoneNum,
                birthDate = cardInfo.code,
            ).first()
                .onSuccess { data ->
                    dlngSn = data.dlngSn ?: dlngSn
                    // Only a successful request reaches CALLING. The line above keeps the earlier
                    // dlngSn when the reply carries none.
                    _screenType.value = ReceiveArsCallScreenType.CALLING
                }
                .onError { errorData, _ -> showErrorPopup(activity, errorData) }
            hideProgressDialog()
        }
    }

    // 카드 본인확인 ARS 결과 확인
    fun fetchValidateCardHsVdCtfRs(activity: Activity) {
        val cardInfo = jobInfoManager.getCardInfo()
        viewModelScope.launch {
            // Only the first result the facade flow emits is used; first() then stops collecting.
            showProgressDialog()
            // (mnmCstMngtNo, dlngSn, cdsiCdcoDvC)
            authCardUseCase.validateCardHsVdCtf(
                cardNo = jobInfoManager.getMemberVerification().mnmCstMngtNo,
                sessionKey = dlngSn,
                authCode = cardInfo.code,
            ).first()
                .onSuccess { data ->
                    _screenType.value = ReceiveArsCallScreenType.COMPLETE
                    // The serial is stored only when present, by writing back a copy of the member
                    // data with mnmCtfSn set, so later steps can read it from the store.
                    data.mnmCtfSn?.let { sn ->
                        jobInfoManager.setMemberVerification(jobInfoManager.getMemberVerification().copy(mnmCtfSn = sn))
                    }
                    // The step is emitted after COMPLETE is set and the serial is stored.
                    setNextStep(nextStepOfJob())
                }
                .onError { errorData, _ -> showErrorPopup(activity, errorData) }
            hideProgressDialog()
        }
    }

    // 중요 모니모 인증서 업그레이드: 계좌 인증 단계로 넘긴다
    fun requestUpgradeImportantQuasarixCert() {
        // Skips nextStepOfJob and always asks for the upgrade step, whatever the job kind.
        setNextStep(ReceiveArsCallNextStepData(upgradeImportanQuasarixCert = true))
    }

    /**
     * The first match wins, so the order decides. For example, a member join started from PROFILE
     * goes to joinTerm, and a forgotten PIN from PROFILE goes to updateProfile; anything unmatched
     * goes to webBridge.
     */
    private fun nextStepOfJob(): ReceiveArsCallNextStepData = when {
        jobInfoManager.getJobKind() == JobKind.JOB_MEMBER_JOIN -> ReceiveArsCallNextStepData(joinTerm = true)
        jobInfoManager.getAuthFrom() == AuthFrom.PROFILE -> ReceiveArsCallNextStepData(updateProfile = true)
        jobInfoManager.getJobKind() == JobKind.JOB_PINCODE_FORGET -> ReceiveArsCallNextStepData(registPassword = true)
        jobInfoManager.getJobKind() == JobKind.JOB_UPGRADE_QUASARIX_CERT ->
            ReceiveArsCallNextStepData(upgradeImportanQuasarixCert = true)
        else -> ReceiveArsCallNextStepData(webBridge = true)
    }

    private fun setNextStep(data: ReceiveArsCallNextStepData) {
        // emit is a suspend call, so it is launched in viewModelScope for callers that are not
        // coroutines.
        viewModelScope.launch { _nextStep.emit(data) }
    }

    /**
     * The activity is used only to read the confirm button text; the body is the error's own
     * message.
     */
    private fun showErrorPopup(activity: Activity, errorData: ErrorData) {
        showPopup(
            PopupData(
                isShow = true,
                message = errorData.message,
                positiveText = activity.getString(R.string.common_confirm),
            )
        )
    }
}
