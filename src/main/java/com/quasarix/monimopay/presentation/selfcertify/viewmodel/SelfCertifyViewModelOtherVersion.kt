// Lines of another version of SelfCertifyViewModel (backStack/screenType uiState, manager tag storage, AuthCallback bio auth); kept out of the build.
package com.quasarix.monimopay.presentation.selfcertify.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.quasarix.auth.domain.model.QuasarixPayPasswordValidData
import com.quasarix.common.model.enums.AuthRequestType
import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.terms.PrvData
import com.quasarix.common.model.terms.TermsData
import com.quasarix.common.model.terms.WebPageCallData
import com.quasarix.monimopay.data.constant.MPayErrorCode
import com.quasarix.monimopay.data.model.selfcertify.checkavailable.SAPCMM0701S01Resp
import com.quasarix.monimopay.domain.model.PaymentEntity
import com.quasarix.monimopay.domain.terms.model.SubListPrv
import com.quasarix.monimopay.presentation.BuildConfig.DEBUG
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.auth.simplepassword.data.QuasarixPayVerifySimplePasswordData
import com.quasarix.monimopay.presentation.auth.simplepassword.data.VerifySimplePasswordErrorData
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import com.quasarix.monimopay.presentation.base.Done
import com.quasarix.monimopay.presentation.base.Finish
import com.quasarix.monimopay.presentation.chargecard.main.model.data.UsageHistoryFilterStatesData
import com.quasarix.monimopay.presentation.main.model.manager.AuthManager
import com.quasarix.monimopay.presentation.selfcertify.manager.SelfCertifyManager
import com.quasarix.monimopay.presentation.selfcertify.model.data.SelfCertifyHistoryCardData
import com.quasarix.monimopay.presentation.selfcertify.model.data.SelfCertifyHistoryInqrData
import com.quasarix.monimopay.presentation.selfcertify.model.data.SelfCertifyHistoryItemData
import com.quasarix.monimopay.presentation.selfcertify.model.data.SelfCertifyHistoryUsageData
import com.quasarix.monimopay.presentation.selfcertify.model.data.SelfCertifyUiState
import com.quasarix.monimopay.presentation.selfcertify.model.enums.SelfCertifyPasswordType
import com.quasarix.monimopay.presentation.selfcertify.model.enums.SelfCertifyScreeenType
import com.quasarix.util.android.DateUtil
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AuthInteractor
import unnamed.Logger
import unnamed.PayDataHolder
import unnamed.STLcnt
import unnamed.StringDecoder
import unnamed.TextNormalizer
import unnamed.UrlFormatter

/**
 * Keeps screen navigation as a back stack list inside the UI state, and carries password, terms,
 * bio-auth and error helpers that work on that state.
 */
private class SelfCertifyViewModelOtherVersion {

    //일단 비밀번호만
    internal fun updateToValidPassword(
        triNumber: Long,
        password: String,
        oneTimeKey: String,
        error: VerifySimplePasswordErrorData?,
        isSelfCertify: Boolean = false,
    ) {
        if (DEBUG) Log.d(TAG, "updateToValidPassword")
        // Builds a QuasarixPayPasswordValidData from the arguments and emits it to _validPassword
        // from the coroutine that launchDefault starts.
        launchDefault {
            if (DEBUG) Log.d(TAG, "updateToValidPassword triNumber = $triNumber")
            val validData =
                QuasarixPayPasswordValidData(
                    triNumber = triNumber,
                    password = password,
                    oneTimeKey = oneTimeKey,
                    errorData = error
                )
            _validPassword.emit(validData)
        }
    }

    /**
     * Updates screenType and the back stack together and returns the launched Job. With initScreen
     * A: moving to B from an empty stack gives [A, B], then moving to C gives [A, B, C]. Moving to
     * B again gives [A, C, B], and moving to A empties the stack. CONFIRM and CANCEL leave the
     * stack as it was.
     */
    fun moveScreen(
        screen: SelfCertifyScreeenType
    ): Job = launchMain {
        //초기 화면 이외의 화면은 이전 화면이 있는 경우 현재 화면도 스택화 시킨다.
        val needBackStack = initScreen != screen
        val backCount = _uiState.value.backStack.size
        val newBackStack = mutableListOf<SelfCertifyScreeenType>()
        when (screen) {
            SelfCertifyScreeenType.SELF_CERTIFY_CONFIRM,
            SelfCertifyScreeenType.SELF_CERTIFY_CANCEL -> {
                //백 스택 변경 없음
                _uiState.update {
                    // isRegistered == true maps a null isRegistered to false.
                    it.copy(screenType = screen, isRegistered = isRegistered == true)
                }
                return@launchMain
            }

            // when takes the first matching branch, so if initScreen were CONFIRM or CANCEL, the
            // branch above would handle it.
            initScreen -> {
                //초기 화면으로 이동하는 경우는 맨 처음 인경우에만 해당하기 때문에 백스택을 비운다.
                //백스택에 초기화면만 있으면 결국 initScreen과 동일한 화면이 되므로 백 스택을 없게 처리하면 되므로
                //newBackStack에 아무것도 추가하지 않음
            }

            else -> {
                if (needBackStack) {
                    if (backCount == 0) {
                        //초기화면에서 다른 화면으로 이동하는 경우 백스택에 초기 화면을 넣는다.
                        newBackStack.add(initScreen)
                    } else {
                        //백스택을 추가하려는 경우 이전 백스택을 재활용함
                        newBackStack.addAll(_uiState.value.backStack)
                    }
                    //이동하려는 화면이 현재 화면에 추가된 경우 기존 백스택에서 제거한다(최종적으로 맨 끝에 현재 화면이 추가되어야 하기때문)
                    if (newBackStack.contains(screen)) {
                        newBackStack.remove(screen)
                    }
                    newBackStack.add(screen)
                }
            }
        }
        _uiState.update {
            it.copy(screenType = screen, backStack = newBackStack, isRegistered = isRegistered == true)
        }
    }

    /**
     * Drops the current screen from a copy of the stack and moves to the entry below it. For
     * example, [A, C, B] becomes [A, C], and moveScreen(C) then removes and re-appends C, which
     * leaves [A, C]. [A, B] becomes [A], and moveScreen(A) empties the stack because A is
     * initScreen. With one entry or none, the screen becomes SELF_CERTIFY_FINISH.
     */
    internal fun moveToBackScreen() {
        if (DEBUG) Log.d(TAG, "moveToBackScreen backStack = ${_uiState.value.backStack}")
        val backStack = mutableListOf<SelfCertifyScreeenType>()
        backStack.addAll(_uiState.value.backStack)
        var newScreenType: SelfCertifyScreeenType? = null
        if (backStack.isNotEmpty()) {
            backStack.removeLast()
            if (DEBUG) Log.d(TAG, "moveToBackScreen backStack remove last = $backStack")
            val lastData = backStack.lastOrNull()
            if (DEBUG) Log.d(TAG, "moveToBackScreen lastData = $lastData")
            if (lastData != null) newScreenType = lastData
        }

        if (newScreenType != null) {
            // The trimmed stack is written at once, while moveScreen applies its own update later
            // inside the coroutine it launches.
            _uiState.update { it.copy(backStack = backStack) }
            moveScreen(newScreenType)
        } else {
            finishManually()
        }
    }

    //한국평가데이터, 크레딧뷰 정보 api
    private fun requestAllTermsAgreementInfo() {
        // The stored session value is fetched first. Term agreement info is requested when none is
        // stored or when isRegistered is true. The bio-auth screen is shown when a value exists
        // and isRegistered is null. When a value exists and isRegistered is false, nothing
        // happens.
        launchMain {
            sesInfCn = selfCertifyManager.getStringWithTag(
                tag = null,
                KEY_SES_INF_CN
            )

            if (DEBUG) Log.d(
                TAG,
                "requestAllTermsAgreementInfo getStringWithTag TRI_NUMBER sesInfCn = $sesInfCn"
            )
            if (sesInfCn.isEmpty() || isRegistered == true) {
                selfCertifyManager.requestAllTermAgreementInfo()
            } else if (isRegistered == null) {
                //false인 경우 이 api 를 통해 취득한 값으로 정보 업데이트를해야 하므로
                //잘못된 파라미터 방치.
                moveScreen(SelfCertifyScreeenType.SELF_CERTIFY_AUTH_BIO)
            }
        }
    }

    //피나클 , 코드프 정보 api
    private fun requestAllSelfCertify() {
        // The request carries sesInfCn as it stands when this method is called.
        if (DEBUG) Log.d(TAG, "observeAllSelfCertifyTerms API 가져오기 sesInfCn = $sesInfCn")
        launchMain {
            selfCertifyManager.requestAllSelfCertifyTerms(sesInfCn)
        }
    }

    /**
     * Falls back to 0 when prvData or its triNumber is null.
     */
    private fun getTriNumber(): Long = authManager.prvData?.triNumber ?: 0L

    /**
     * On success the callback passes on the returned tri-number string; on error it logs the code
     * and message in debug builds, then calls authERROr with no arguments.
     */
    private fun performAuthBio(authSuccess: (triNumber: String) -> Unit, authERROr: () -> Unit) =
        launchMain {
            authCommonUseCase.action(getTriNumber(), object : AuthCallback {
                override fun onSuccess(triNumber: String, message: String) {
                    if (DEBUG) Log.d(
                        TAG,
                        "observeAuthBio onSuccess triNumber = $triNumber message = $message"
                    );
                    authSuccess(triNumber)
                }

                override fun onError(triNumber: String, errorCode: String, message: String) {
                    if (DEBUG) Log.d(
                        TAG,
                        "observeAuthBio onError triNumber = $triNumber message = $message errorCode = $errorCode"
                    );
                    authERROr()
                }
            })
        }

    /**
     * Only screenType changes; the back stack is left as it is.
     */
    private fun finishManually() {
        _uiState.update {
            it.copy(screenType = SelfCertifyScreeenType.SELF_CERTIFY_FINISH)
        }
    }

    /**
     * Replaces passwordData as a whole, so any field not passed becomes triNumber 0 or a null
     * error instead of keeping its earlier value.
     */
    internal fun updatePasswordData(
        triNumber: Long = 0L,
        password: String,
        oneTimeKey: String,
        error: VerifySimplePasswordErrorData? = null,
    ) {
        val passwordData = PasswordData(
            triNumber = triNumber,
            oneTimeKey = oneTimeKey,
            password = password,
            passwordError = error,
        )
        _uiState.update {
            it.copy(passwordData = passwordData)
        }
    }

    //한국 평가 데이터, 크레딧뷰 api 호출 여부를 저장하기위해 api 호출 시
    private fun saveStringWithTag(key: String, value: String) {
        // Each call starts its own coroutine, so the caller does not wait for the save.
        launchMain {
            selfCertifyManager.saveStringWithTag(
                key = key,
                value = value
            )
        }
    }

    /**
     * Runs for the view model's lifetime and copies each error from the manager into
     * uiState.errorData, so the latest error replaces the earlier one.
     */
    private fun observe() = viewModelScope.launch {
        selfCertifyManager.error.collectLatest { errorData ->
            _uiState.update {
                it.copy(errorData = errorData)
            }
        }
    }

}
