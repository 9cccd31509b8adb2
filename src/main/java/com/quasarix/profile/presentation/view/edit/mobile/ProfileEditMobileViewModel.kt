/*
 * Holds the state of the mobile number edit screen: the member data being edited, a UI state,
 * one-shot side effects and a completion signal. When uiState.isComplete has been set through
 * setComplete, onClickOk emits completion. Otherwise it switches the shared auth request type to
 * PHONE, fetches parent info when a child conversion is required, and passes each loaded set of
 * phone terms to handleTermsData. After the user answers the terms, checkSaveTerm stores the
 * result. For a child conversion it first requests the junior privacy consent and only then moves
 * on to phone authentication. accountManger.isConversionRequired picks the child path in both
 * places.
 */
package com.quasarix.profile.presentation.view.edit.mobile

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.quasarix.auth.domain.model.MemberData
import com.quasarix.base.BaseViewModel
import com.quasarix.common.domain.model.junior.SearchLgrpInfOfrData
import com.quasarix.common.model.enums.AuthRequestType
import com.quasarix.common.model.terms.TermResultData
import com.quasarix.common.model.terms.TermsData
import com.quasarix.profile.presentation.R
import com.quasarix.profile.presentation.view.edit.mobile.data.ProfileEditMobileSideEffect
import com.quasarix.profile.presentation.view.edit.mobile.data.ProfileEditMobileState
import com.quasarix.util.android.checkFinalConsonant
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AuthInteractor
import unnamed.CommonUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.AuthStateStore
import unnamed.AuthStateStore2
import unnamed.SessionStore

@HiltViewModel
class ProfileEditMobileViewModel @Inject constructor(
    internal val application: Application,
    internal val jobInfoManager: AuthStateStore2,
    internal val dataStoreManager: SessionStore,
    private val accountManger: AuthStateStore,
    private val authCommonUseCase: AuthInteractor,
    private val commonUseCase: CommonUseCase
) : BaseViewModel() {

    /**
     * Starts as a default MemberData, and setMemberData replaces it as a whole.
     * ProfileEditMobileCompleteCollector reads phoneNo and carrier from this value when it returns
     * the result.
     */
    private val _memberData = MutableStateFlow(MemberData())
    val memberData: StateFlow<MemberData> = _memberData.asStateFlow()

    private val _uiState = MutableStateFlow(ProfileEditMobileState())
    val uiState: StateFlow<ProfileEditMobileState> = _uiState.asStateFlow()

    /**
     * No replay and no buffer: emit suspends until current collectors take the value, and a value
     * emitted while nobody collects is dropped.
     */
    internal val _sideEffect = MutableSharedFlow<ProfileEditMobileSideEffect>()
    val sideEffect: SharedFlow<ProfileEditMobileSideEffect> = _sideEffect.asSharedFlow()

    /**
     * Only true is emitted, from the completed branch of onClickOk;
     * ProfileEditMobileCompleteCollector ignores false.
     */
    private val _isComplete = MutableSharedFlow<Boolean>()
    val isComplete: SharedFlow<Boolean> = _isComplete.asSharedFlow()

    /**
     * Stays null until set from outside this class; makeChildTermTitle then falls back to the
     * no-consonant format.
     */
    internal var parentInfo: SearchLgrpInfOfrData? = null

    /**
     * Holds the terms last passed to launchTermsData until clearTermsDialog nulls them.
     */
    private var termsData: TermsData? = null

    /**
     * Replaces only the UI state; memberData, parentInfo and termsData keep their values.
     */
    override fun initialize() {
        _uiState.value = ProfileEditMobileState()
    }

    fun setMemberData(data: MemberData) {
        _memberData.value = data
    }

    /**
     * Reads the shared auth request type, which onClickOk overwrites with PHONE before loading
     * terms.
     */
    fun getAuthRequestType(): AuthRequestType = jobInfoManager.getAuthRequestType()

    fun setComplete(isComplete: Boolean) {
        _uiState.update { it.copy(isComplete = isComplete) }
    }

    fun setEnableButton(isEnable: Boolean) {
        _uiState.update { it.copy(isEnableButton = isEnable) }
    }

    /** Confirms the number once verified; otherwise starts the phone verification with its terms. */
    fun onClickOk(context: Context) {
        // clearFocus is set before either branch, so both paths drop focus. In this class only
        // initialize sets it back, by replacing the whole state.
        _uiState.update { it.copy(clearFocus = true) }
        // The completed path emits true and returns, without touching the auth type or loading
        // terms.
        if (_uiState.value.isComplete) {
            viewModelScope.launch { _isComplete.emit(true) }
            return
        }
        // The type is set before the coroutine starts, so getAuthRequestType already returns PHONE
        // while the terms load.
        jobInfoManager.setAuthRequestType(AuthRequestType.PHONE)
        viewModelScope.launch {
            showProgressDialog()
            // fetchParentInfo suspends until a callback resumes its continuation, so the terms
            // request starts only after the parent lookup answers. Its Boolean result is not used
            // here.
            if (checkChildAuth()) fetchParentInfo()
            // handleTermsData runs once for each emission of the terms flow.
            authCommonUseCase.getTerms(AuthRequestType.PHONE).collect {
                handleTermsData(it)
            }
        }
    }

    /** Fetches the parent's info for the child terms title (ParentInfoFetchCallback / ParentInfoErrorCallback). */
    private suspend fun fetchParentInfo(): Boolean = suspendCancellableCoroutine { continuation ->
        viewModelScope.launch {
            // first() takes only the first lookup result. The inner launch belongs to
            // viewModelScope, not to the suspended caller, so cancelling the caller does not
            // cancel this request.
            commonUseCase.searchLgrpInfo().first()
                .onSuccess(ParentInfoFetchCallback(this@ProfileEditMobileViewModel, continuation))
                .onError(ParentInfoErrorCallback(continuation, this@ProfileEditMobileViewModel))
        }
    }

    /**
     * Records the terms before showing them, so clearTermsDialog has something to reset.
     */
    internal suspend fun launchTermsData(data: TermsData) {
        termsData = data
        showTerms(data)
    }

    fun clearTermsDialog() {
        termsData = null
    }

    /**
     * Clearing the privacy groups is left to jobInfoManager.
     */
    fun clearVerificationTerm() {
        jobInfoManager.clearPrivacyGroups()
    }

    fun checkSaveTerm(termResultData: TermResultData) {
        // The term result is stored in both branches, before any network call.
        jobInfoManager.setTermResult(termResultData)
        if (checkChildAuth()) {
            viewModelScope.launch {
                showProgressDialog()
                // Flattens every group's prvList into one list; groups [[a, b], [c]] give [a, b,
                // c].
                authCommonUseCase.requestJuniorPrivacy(
                    standardPrvList = termResultData.termData.prvGrpList.flatMap { it.prvList }
                ).collect {
                    // moveToPhoneAuth is handed to handleChildRegisterPrvAgResult, which decides
                    // whether to run it for each consent result.
                    handleChildRegisterPrvAgResult(it) { moveToPhoneAuth() }
                }
            }
            // The return keeps the child path from also running the direct moveToPhoneAuth below.
            return
        }
        moveToPhoneAuth()
    }

    /**
     * Launches on viewModelScope so that the non-suspending callers above can trigger the
     * suspending emitMoveTo.
     */
    private fun moveToPhoneAuth() {
        viewModelScope.launch {
            emitMoveTo(AuthRequestType.PHONE)
        }
    }

    fun checkChildAuth(): Boolean = accountManger.isConversionRequired

    fun isJunior(): Boolean = jobInfoManager.isJunior()

    /**
     * A true checkFinalConsonant() selects child_term_parent_check_format. A false result, or a
     * missing parentInfo or lgrpFrnm, selects the no-consonant variant.
     */
    fun makeChildTermTitle(): String {
        val format = parentInfo?.lgrpFrnm?.let {
            when (it.checkFinalConsonant()) {
                true -> R.string.child_term_parent_check_format
                else -> R.string.child_term_parent_check_format_no_consonant
            }
        } ?: R.string.child_term_parent_check_format_no_consonant
        // The parent's first name is the first format argument and the member's name the second.
        return application.getString(format, parentInfo?.lgrpFrnm, _memberData.value.name)
    }
}
