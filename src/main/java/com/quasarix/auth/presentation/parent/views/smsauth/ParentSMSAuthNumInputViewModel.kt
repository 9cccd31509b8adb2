/*
 * Drives the parent SMS code-entry screen. A countdown coroutine updates the remaining time in
 * uiState, and when it reaches zero it marks time over and shows a popup. Entering a six-character
 * code submits it together with the verification data held by jobInfoManager. Success emits
 * NEXT_AFTER_SMS_AUTH on nextStep, and failure clears the entered code. retrySMS checks a stored
 * count, then either shows a blocking popup or resets state and requests a new SMS with term
 * agreements built from the marketing groups. reqUpdateData sends the update with the
 * isChangePhoneInfo flag, which initialize reads from saved state, and emits FINISH_OK or
 * FINISH_FAIL.
 */
package com.quasarix.auth.presentation.parent.views.smsauth

import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.quasarix.auth.domain.model.ParentUpdateReqData
import com.quasarix.auth.domain.model.SubTermData
import com.quasarix.auth.domain.phone.model.ParentPhoneAuthSMSRequestData
import com.quasarix.auth.presentation.R
import com.quasarix.auth.presentation.parent.model.ParentNextStepData
import com.quasarix.auth.presentation.parent.model.SmsUiState
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.enums.AuthFrom
import com.quasarix.common.model.enums.JobKind
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.AuthInteractor
import unnamed.AuthRepository
import unnamed.AuthStateStore2
import unnamed.Logger
import unnamed.STLcnt
import unnamed.SessionStore
import com.quasarix.base.R as BaseR
import com.quasarix.util.compose.R as ComposeR

class ParentSMSAuthNumInputViewModel @Inject constructor(
    val application: Application,
    val jobInfoManager: AuthStateStore2,
    private val dataStoreManager: SessionStore,
    private val authCommonUseCase: AuthInteractor,
    private val authPhoneUseCase: AuthRepository,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    /**
     * The countdown coroutine. startSmsTimer cancels the previous one before replacing it, so only
     * one timer ticks at a time.
     */
    private var job: Job? = null
    /**
     * Seconds left, lowered by one per INTERVAL_TIME tick.
     */
    private var remainSec = 0
    /**
     * Read only by reqUpdateData. It stays false unless initialize finds a saved flag or
     * setChangePhoneInfo is called.
     */
    private var isChangePhoneInfo = false

    private val _uiState = MutableStateFlow(SmsUiState())
    val uiState = _uiState.asStateFlow()
    /**
     * Created with no replay, so a step emitted while nothing collects nextStep is dropped rather
     * than queued.
     */
    private val _nextStep = MutableSharedFlow<ParentNextStepData>()
    val nextStep = _nextStep.asSharedFlow()
    private val _showKeyBoard = MutableStateFlow(false)
    val showKeyBoard: StateFlow<Boolean>
        get() = _showKeyBoard

    /**
     * Runs from inside the timer coroutine itself. The cancel takes effect at that loop's next
     * delay. setIsTimeOver launches its own coroutine, so the time-over flag is still applied
     * despite the cancellation.
     */
    private fun cancelSmsTimer() {
        job?.cancel()
        setIsTimeOver(true)
        showPopup(
            PopupData(
                true,
                content = application.getString(R.string.auth_sms_num_input_time_over),
                positiveText = application.getString(ComposeR.string.common_confirm)
            )
        )
    }

    /**
     * Hides progress at once, then suspends the caller for delayValue milliseconds before
     * reassigning the state.
     */
    suspend fun delayHideProgress(delayValue: Long) {
        hideProgressDialog()
        delay(delayValue)
        _uiState.value = _uiState.value.copy()
    }

    fun errorHideProgress() {
        hideProgressDialog()
        _uiState.value = _uiState.value.copy()
    }

    /**
     * Flattens each group's prvList into SubTermData entries and skips any entry whose mnmPrvId
     * equals the STLcnt-provided id. A null prvAgYn falls back to a second STLcnt value.
     */
    private fun getTermsList(): List<SubTermData> {
        val termList = mutableListOf<SubTermData>()
        for (terms in jobInfoManager.getMarketingGroups()) {
            for (subTerms in terms.prvList) {
                if (subTerms.mnmPrvId != STLcnt.STLcoi(1116448100, 1141863066, byteArrayOf(), false)) {
                    val agree_yn = subTerms.prvAgYn
                        ?: STLcnt.STLcop(607204337, 1658256015, byteArrayOf(), 1710036738, 957050469, false)
                    val subTermsInfo = SubTermData(
                        STLcnt.STLcol(-1058724273, -102808267, byteArrayOf(), 82335420, false),
                        subTerms.mnmPrvId,
                        agree_yn,
                        subTerms.wconAtntGdC,
                        subTerms.wconFomDvC
                    )
                    termList.add(subTermsInfo)
                }
            }
        }
        Logger.logText(message = "getTermsList : $termList")
        return termList
    }

    fun initData() {
        startSmsTimer()
    }

    /**
     * Collects the submission flow with collectLatest. On error it hides progress and empties
     * smsNo so the user has to type the code again.
     */
    private fun reqPhoneAuthResult(smsNo: String) {
        viewModelScope.launch {
            showProgressDialog()
            authPhoneUseCase.submitPhoneAuthCode(
                jobInfoManager.getParentVerification().dlngSn,
                smsNo
            ).collectLatest { result ->
                result.onSuccess {
                    setNextStep(ParentNextStepData.NEXT_AFTER_SMS_AUTH)
                }.onError { _, _ ->
                    errorHideProgress()
                    _uiState.value = _uiState.value.copy(
                        smsNo = ""
                    )
                }
            }
        }
    }

    private fun reqPhoneAuthSMSNum() {
        _uiState.value = _uiState.value.copy()
        viewModelScope.launch {
            val kindCode = jobInfoManager.getJobKind()
            // The stored authFrom code is used only for member join; every other job kind sends
            // the WEB code.
            val authFromCode = if (kindCode == JobKind.JOB_MEMBER_JOIN) {
                jobInfoManager.getAuthFrom().code
            } else {
                AuthFrom.WEB.code
            }
            val authInputReqData = jobInfoManager.getParentVerification()
            showProgressDialog()
            // The term list is built fresh at request time, and the marketing agreement list is
            // always sent empty.
            authCommonUseCase.requestParentPhoneAuthSms(
                ParentPhoneAuthSMSRequestData(
                    mpno = authInputReqData.phoneNo,
                    frnm = authInputReqData.name,
                    bird = authInputReqData.birth,
                    sexC = authInputReqData.sexC,
                    mtcmcoDvC = authInputReqData.carrier.SCCD,
                    prvAgList = getTermsList(),
                    mktPrvAgList = emptyList(),
                    sappHsCtfTskDvC = authFromCode,
                )
            ).collectLatest { result ->
                ParentSmsAuthResultHandler(this@ParentSMSAuthNumInputViewModel).handle(result)
                // The shared handler sees the result first; on error the entered code is then
                // cleared as well.
                result.onError { _, _ ->
                    _uiState.value = _uiState.value.copy(
                        smsNo = "",
                    )
                }
            }
        }
    }

    /**
     * Launches a coroutine so that non-suspending callers, such as popup invokers and result
     * callbacks, can emit.
     */
    fun setNextStep(nextStepData: ParentNextStepData) {
        viewModelScope.launch {
            _nextStep.emit(nextStepData)
        }
    }

    /**
     * Example: remainSec starts at 180. After the first second it is 179, and remainTime is
     * formatted from 179/60=2 and 179%60=59. At 0, cancelSmsTimer stops the loop even though 0
     * still satisfies the loop condition.
     */
    private fun startSmsTimer() {
        job?.cancel()
        remainSec = FINISH_TIME
        job = viewModelScope.launch {
            while (remainSec >= 0) {
                delay(INTERVAL_TIME)
                remainSec -= 1
                _uiState.value = _uiState.value.copy(
                    remainTime = String.format(
                        STLcnt.STLcok(-634431663, byteArrayOf(), -1250861653, 363359801, false),
                        remainSec / 60,
                        remainSec % 60
                    )
                )
                if (remainSec <= 0) {
                    cancelSmsTimer()
                }
            }
        }
    }

    fun stopSmsTimer() {
        job?.cancel()
    }

    /**
     * Restarts the countdown from FINISH_TIME, discarding the remaining seconds.
     */
    fun clearTime() {
        stopSmsTimer()
        startSmsTimer()
    }

    /**
     * The timer starts before the saved flag is read. If the flag is absent, isChangePhoneInfo
     * keeps its current value.
     */
    override fun initialize() {
        initData()
        Logger.log(TAG, "auth : ${jobInfoManager.getPendingAuthRequestType()}")
        Logger.log(TAG, "kind : ${jobInfoManager.getJobKind()}")
        Logger.log(TAG, "authFrom : ${jobInfoManager.getAuthFrom()}")
        val changeFlag = savedStateHandle.get<Boolean>(
            STLcnt.STLcom(-660529724, -151184423, -1853544206, byteArrayOf(), false)
        )
        changeFlag?.let {
            setChangePhoneInfo(it)
        }
    }

    /**
     * Takes only the first emission of the update flow.
     */
    fun reqUpdateData(mnmCtfSn: String) {
        Logger.logMessage(TAG, STLcnt.STLcog(byteArrayOf(), -896380573, -1347561885, false))
        viewModelScope.launch {
            authCommonUseCase.updateParent(
                isChangePhoneInfo,
                ParentUpdateReqData(
                    mnmCtfSn = mnmCtfSn
                )
            ).first().onSuccess {
                setNextStep(ParentNextStepData.FINISH_OK)
            }.onError { errorData, _ ->
                errorData?.let {
                    showPopup(
                        PopupData(
                            true,
                            content = it.message,
                            positiveText = application.getString(ComposeR.string.common_confirm),
                            positiveInvoker = { setNextStep(ParentNextStepData.FINISH_FAIL) }
                        )
                    )
                }
            }
        }
    }

    /**
     * The count is read with a default of 0 and cast through Number, so any stored numeric type
     * works. A non-numeric value would throw ClassCastException.
     */
    fun retrySMS(context: Context) {
        val count = (dataStoreManager.getValue(
            STLcnt.STLcol(-805664945, 851625417, byteArrayOf(), -1627826879, false),
            0
        ) as Number).toInt()
        // 5회 이상 실패 시 안내 팝업 표시
        if (count >= 5) {
            showPopup(
                PopupData(
                    true,
                    type = PopupType.TEXT,
                    content = context.getString(BaseR.string.member_info_verify_5time_day_title),
                    positiveText = context.getString(ComposeR.string.common_confirm),
                    positiveInvoker = {
                        setNextStep(
                            if (jobInfoManager.getJobKind() == JobKind.JOB_MEMBER_JOIN) {
                                ParentNextStepData.SELECT_AUTH_WAY
                            } else {
                                ParentNextStepData.BEFORE
                            }
                        )
                    }
                )
            )
        } else {
            // Clears the time-over flag and replaces the code with an STLcnt-provided value before
            // requesting a new SMS.
            setIsTimeOver(false)
            setInputSmsNo(STLcnt.STLcoi(-900925667, 711202337, ByteArray(0), false))
            reqPhoneAuthSMSNum()
        }
    }

    fun setChangePhoneInfo(isChangePhoneInfo: Boolean) {
        Logger.logMessage(TAG, "$isChangePhoneInfo")
        this.isChangePhoneInfo = isChangePhoneInfo
    }

    fun setInputSmsNo(smsNum: String) {
        _uiState.value = _uiState.value.copy(
            smsNo = smsNum
        )
        // A code of exactly six characters submits automatically, and each call with six
        // characters submits again.
        if (smsNum.length == 6) {
            reqPhoneAuthResult(smsNum)
        }
    }

    fun setIsTimeOver(value: Boolean) {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(
                isTimeOver = value
            )
        }
    }

    fun showKeyBoard(isVisible: Boolean) {
        _showKeyBoard.value = isVisible
    }

    companion object {
        const val TAG = "ParentSMSAuthNumInputViewModel"
        /**
         * Milliseconds between countdown ticks.
         */
        const val INTERVAL_TIME = 1000L
        /**
         * Countdown length in seconds, which is three minutes.
         */
        const val FINISH_TIME = 180
    }
}
