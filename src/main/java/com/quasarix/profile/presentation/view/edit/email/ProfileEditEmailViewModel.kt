/*
 * Drives the email-edit screen. It keeps the typed email and the last duplicate-check result in
 * one state flow, and sends back and finish events through a shared flow. UI actions enter through
 * dispatch, which stores edits and runs the empty and format checks before a remote duplicate
 * lookup. After each edit or check step, checkIsComplete recomputes the button and validity flags
 * from email and checkedEmail. An email equal to the original one skips the lookup and passes at
 * once. Callers should use initialize(email, originalEmail) so the original email is set before
 * the domain list loads.
 */
package com.quasarix.profile.presentation.view.edit.email

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.common.domain.model.email.DomainListData
import com.quasarix.profile.presentation.R
import com.quasarix.profile.presentation.view.edit.email.data.ProfileEditEmailAction
import com.quasarix.profile.presentation.view.edit.email.data.ProfileEditEmailActionDispatcher
import com.quasarix.profile.presentation.view.edit.email.data.ProfileEditEmailSideEffect
import com.quasarix.profile.presentation.view.edit.email.data.ProfileEditEmailState
import com.quasarix.util.android.verifyEmail
import com.quasarix.util.compose.component.PopupData
import unnamed.EmailUseCase
import unnamed.Logger
import unnamed.StringDecoder
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ProfileEditEmailViewModel @Inject constructor(
    private val application: Application,
    private val useCase: EmailUseCase
) : BaseViewModel(), ProfileEditEmailActionDispatcher {

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode(1340173863, 1811878120, 1086770187, byteArrayOf(), false)
    }

    /**
     * A shared flow with no replay carries one-shot events. Each emit suspends until current
     * collectors take it, so emits are launched in viewModelScope rather than made from dispatch
     * directly.
     */
    private val _sideEffect = MutableSharedFlow<ProfileEditEmailSideEffect>()
    val sideEffect = _sideEffect.asSharedFlow()

    private val _state = MutableStateFlow(ProfileEditEmailState())
    val state = _state.asStateFlow()

    // 기존에 등록된 이메일
    private var originalEmail =
        StringDecoder.decodeString(1715487429, -1853939845, byteArrayOf(), -812020483, -939296594, false)

    /**
     * Only loads the domain list. The two-argument overload sets the original email and the
     * starting text before calling this.
     */
    override fun initialize() {
        getEmailList()
    }

    fun initialize(email: String, originalEmail: String) {
        // This must be set before any DuplicateCheck, because isEmailChanged compares the typed
        // text against it.
        this.originalEmail = originalEmail

        _state.update {
            it.copy(email = email)
        }
        initialize()
    }

    /**
     * 확인버튼 활성화 체크
     *
     */
    fun checkIsComplete() {
        val isEnabled = (_state.value.checkedEmail.isNotEmpty() && _state.value.email == _state.value.checkedEmail)
        _state.update {
            it.copy(isEnabledBottomBtn = isEnabled,
                isValid = isEnabled || it.email.isEmpty(),
                isChecked = isEnabled,
                isShowDuplicateBtn = !isEnabled)
        }
    }

    /**
     * 입력된 이메일이 기존에 등록된 이메일과 다른지 체크
     * @return true: 변경됨, false: 변경되지 않음
     */
    private fun isEmailChanged(): Boolean {
        // This is a plain case-sensitive comparison, so an email that differs from the original
        // only in letter case still counts as changed and goes to the API.
        return originalEmail != _state.value.email
    }

    /**
     * 입력된 이메일이 중복되는지 체크
     * @param email 이메일
     */
    fun checkDuplicateEmail(email: String) {
        // The argument is captured so the success branch records the email that was actually sent,
        // even if the user keeps typing while the request runs.
        val checkedEmail = email

        viewModelScope.launch {
            // Each call launches its own coroutine, and earlier checks are not cancelled.
            // collectLatest only cancels a block still running for the same response flow.
            useCase.validateEmailDuplicate(email).collectLatest { response ->
                response.onSuccess {
                    Logger.d(
                        StringDecoder.decodeValue(byteArrayOf(), 1515609530, -944557505, -1972307129, -1852088319, false),
                        "checkDuplicateEmail : onSuccess - $it"
                    )
                    // The server reports how many accounts already use this email, and any count
                    // above zero is treated as a duplicate.
                    val errorText = it.countResult > 0
                    if (errorText) {
                        _state.update { state ->
                            state.copy(
                                isEnabledBottomBtn = false,
                                isValid = true,
                                isShowDuplicateBtn = false,
                                isDuplicate = true,
                                checkedEmail = StringDecoder.decodeText(-140580418, 1073994132, -1907258491, -1865142738, byteArrayOf(), false),
                                errorMessage = Pair(true, R.string.email_input_error_text_duplicate)
                            )
                        }

                        val popupMessage = application.getString(R.string.email_input_duplicate_email_popup_text)
                        showPopup(PopupData(isShow = true, bodyText = popupMessage))
                    } else {
                        _state.update { state ->
                            state.copy(
                                isEnabledBottomBtn = true,
                                isValid = true,
                                isShowDuplicateBtn = false,
                                isDuplicate = false,
                                checkedEmail = checkedEmail,
                                errorMessage = Pair(false, R.string.email_input_valid_text)
                            )
                        }

                    }
                    // If the text changed while the request was in flight, email no longer equals
                    // checkedEmail, and this turns confirm back off.
                    checkIsComplete()
                }
                response.onError { errorData, exception ->
                    Logger.d(
                        StringDecoder.decodeValue(byteArrayOf(), 1515609530, -944557505, -1972307129, -1852088319, false),
                        "checkDuplicateEmail : onError - $errorData"
                    )

                    // On failure the duplicate button is shown again so the user can retry the
                    // check.
                    _state.update { state ->
                        state.copy(
                            isEnabledBottomBtn = false,
                            isValid = true,
                            isShowDuplicateBtn = true,
                            checkedEmail = StringDecoder.decodeText(-140580418, 1073994132, -1907258491, -1865142738, byteArrayOf(), false)
                        )
                    }
                    checkIsComplete()
                }
            }
        }
    }

    /**
     * OnBack and OnConfirm return before the final checkIsComplete. Edit actions, and
     * DuplicateCheck on an unchanged email, fall through to it.
     */
    override fun dispatch(action: ProfileEditEmailAction) {
        Logger.d(TAG, "dispatch : intent - $action")

        when (action) {
            ProfileEditEmailAction.OnBack -> {
                viewModelScope.launch {
                    _sideEffect.emit(ProfileEditEmailSideEffect.Back)
                }
                return
            }

            is ProfileEditEmailAction.OnEmailChanged -> {
                // An identical value returns early, so a repeated event with the same text does
                // not wipe a check that already passed.
                if (_state.value.email == action.email) {
                    return
                }
                // 이메일 변경 체크
                _state.update {
                    // Any real edit throws away the previous check result and message, so
                    // checkIsComplete below disables confirm until the new text is checked.
                    it.copy(
                        email = action.email,
                        checkedEmail = StringDecoder.decodeString(1715487429, -1853939845, byteArrayOf(), -812020483, -939296594, false),
                        errorMessage = Pair(false, null)
                    )
                }
            }

            is ProfileEditEmailAction.DuplicateCheck -> {
                // 이메일 빈값 체크
                if (action.email.isEmpty()) {
                    _state.update {
                        it.copy(
                            errorMessage = Pair(true, R.string.email_input_error_text_empty)
                        )
                    }
                    // Validation failures return without checkIsComplete, so only the error
                    // message changes and the flags keep their previous values.
                    return
                }

                // 포맷 체크
                if (!action.email.verifyEmail()) {
                    _state.update {
                        it.copy(
                            errorMessage = Pair(true, R.string.email_input_error_text_invalid)
                        )
                    }
                    return
                }

                // 중복 체크API 호출
                if (isEmailChanged()) {
                    // checkIsComplete is skipped here and runs inside checkDuplicateEmail once the
                    // response arrives.
                    checkDuplicateEmail(action.email)
                    return
                } else {
                    // 변경되지 않은 경우는 그냥 통과
                    _state.update {
                        // The original email is accepted without a server call. The fall-through
                        // checkIsComplete then sees checkedEmail equal to email and keeps confirm
                        // enabled.
                        it.copy(isEnabledBottomBtn = true, isValid = true, isShowDuplicateBtn = false, isDuplicate = false, checkedEmail = action.email, errorMessage = Pair(false, R.string.email_input_valid_text))
                    }
                }
            }

            ProfileEditEmailAction.OnConfirm -> {
                // 확인 버튼 클릭
                viewModelScope.launch {
                    // Finish carries checkedEmail, read when the coroutine runs, rather than the
                    // raw field text.
                    _sideEffect.emit(ProfileEditEmailSideEffect.Finish(state.value.checkedEmail))
                }
                return
            }
        }
        checkIsComplete()
    }

    /**
     * 이메일 도메인 목록 가져오기
     *
     */
    fun getEmailList() {
        viewModelScope.launch {
            showProgressDialog()
            // The progress dialog opens once and is hidden on each emission, including the first
            // one.
            useCase.fetchEmailDomains().collectLatest { response ->
                hideProgressDialog()
                response.onSuccess { data: DomainListData ->
                    _state.update {
                        it.copy(domainLists = data.domainList)
                    }
                }
                response.onError { errorData, exception ->
                    val errorMessage = errorData?.message ?: application.getString(R.string.profile_system_error_text)
                    val popupData = PopupData(
                        true,
                        bodyText = errorMessage,
                        positiveInvoker = {
                            showPopup()
                        }
                    )
                    showPopup(popupData)
                }
            }
        }
    }
}
