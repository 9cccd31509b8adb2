/*
 * Turns a login result into where the intro screen goes next: straight to main home, a term
 * re-agreement request, a login, inspection or mobile-exception move, or a popup whose cancel ends
 * the app. Screen flags live in _eventState and are written through setState. One-shot navigation
 * goes through the _sideEffectState channel, and re-agreement requests go through
 * _requestReAgreeTerm. Before moveToLogin and finishReAgree read Mover.isAgreed, they run
 * getAgree, which loads the stored agreement into Mover, so that call must finish first.
 */
package com.quasarix.intro.presentation.intro.views

import android.app.Application
import android.content.Intent
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.intro.domain.login.model.LoginError
import com.quasarix.intro.domain.login.model.LoginResults
import com.quasarix.intro.domain.login.model.LoginSuccess
import com.quasarix.intro.domain.login.model.NoneLoginResults
import com.quasarix.intro.presentation.intro.model.IntroEventState
import com.quasarix.intro.presentation.intro.model.IntroSideEffectState
import com.quasarix.mover.TargetType
import com.quasarix.util.android.toYNBoolean
import com.quasarix.util.compose.R
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.DataStoreManager
import unnamed.IntroContract
import unnamed.STLcnt
import unnamed.STLdld
import unnamed.STLflh
import unnamed.STLftg
import unnamed.ViewModelMoveTarget

@HiltViewModel
class IntroViewModel @Inject constructor(
    private val application: Application,
    private val dataStoreManager: DataStoreManager,
) : BaseViewModel(), IntroContract {

    /**
     * Holds the intro screen flags. Every update copies the current value, so any field not named
     * in a copy keeps its earlier value.
     */
    private val _eventState: MutableStateFlow<IntroEventState> = MutableStateFlow(IntroEventState())
    /**
     * Channel() has no buffer, so each send suspends its coroutine until a collector receives it,
     * and each side effect reaches only one receiver.
     */
    private val _sideEffectState: Channel<IntroSideEffectState> = Channel()
    /**
     * With replay = 0, an emission made while nothing collects is dropped, and a collector that
     * subscribes later never sees it.
     */
    private val _requestReAgreeTerm = MutableSharedFlow<Unit>(replay = 0)

    /**
     * NoneLoginResults is ignored on purpose. Any result type not listed falls back to
     * moveToLogin.
     */
    fun checkLoginResult(results: LoginResults) {
        when (results) {
            is NoneLoginResults -> Unit
            is LoginSuccess -> {
                // If oneAppFirstLoginYn does not convert to true, the user goes to main home and
                // no re-agreement is requested.
                if (!results.data.oneAppFirstLoginYn.toYNBoolean()) {
                    goMainHome()
                    return
                }
                viewModelScope.launch {
                    // The emit happens before isRequestReAgreeTerm is set, so a live collector is
                    // told of the request even if it ignores the state flag.
                    _requestReAgreeTerm.emit(Unit)
                    _eventState.update { it.copy(isRequestReAgreeTerm = true) }
                }
            }
            is LoginError -> {
                val code = results.code
                // Error codes are matched by hash first, then checked against the exact code
                when (code.hashCode()) {
                    // After a hash match, STLftg.STLdsw re-checks the code. A false result takes
                    // the same moveToLogin path as an unmatched code.
                    617118992 -> {
                        if (!(STLftg.STLdsw(code, STLftg.STLfzy, arrayOf()) as Boolean)) {
                            moveToLogin()
                            return
                        }
                        viewModelScope.launch {
                            // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target
                            // activity and removes the activities above it instead of stacking a
                            // new copy.
                            _sideEffectState.send(
                                IntroSideEffectState(
                                    moveTarget = ViewModelMoveTarget(type = TargetType.SERVICE_INSPECTION_DEAD,
                                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                                    )
                                )
                            )
                        }
                    }
                    1343718167 -> {
                        if (!(STLftg.STLdsw(code, STLftg.STLfzy, arrayOf()) as Boolean)) {
                            moveToLogin()
                            return
                        }
                        // The popup shows the server message unchanged. Its cancel action calls
                        // STLflh.STLdsw with this view model, then ends the app.
                        showPopup(PopupData(
                            dismiss = true,
                            popupType = PopupType.LOTTIE,
                            descriptionMessage = results.msg,
                            onCancel = {
                                STLflh.STLdsw(
                                    null, STLflh.STLfrf,
                                    arrayOf(this, STLcnt.STLcog(byteArrayOf(), -1198227253, -544181168, false))
                                )
                                finishApp()
                            }
                        ))
                    }
                    1343719057 -> {
                        if (!(STLftg.STLdsw(code, STLftg.STLfzy, arrayOf()) as Boolean)) {
                            moveToLogin()
                            return
                        }
                        // An empty server message is replaced by the local blocked-user string, so
                        // the popup is never shown blank.
                        val message = results.msg.ifEmpty {
                            application.getString(com.quasarix.intro.presentation.R.string.login_block_user_msg)
                        }
                        showPopup(PopupData(
                            dismiss = true,
                            popupType = PopupType.IMAGE_NO_PADDING,
                            descriptionMessage = message,
                            imageResId = R.drawable.common_basic_status_error,
                            onCancel = {
                                STLflh.STLdsw(
                                    null, STLflh.STLfrf,
                                    arrayOf(this, STLcnt.STLcog(byteArrayOf(), -1198227253, -544181168, false))
                                )
                                finishApp()
                            }
                        ))
                    }
                    else -> moveToLogin()
                }
            }
            else -> moveToLogin()
        }
    }

    /**
     * Sets isFinish first, then asks for the main home tab as a replacement fragment.
     */
    private fun goMainHome() {
        viewModelScope.launch {
            setState(_eventState.value.copy(isFinish = true))
            sendEvent(Event.ReplaceSharedElementFragment(listOf(Tab.MainHome.tab)))
        }
    }

    // 버전 업데이트 닫기
    private fun closeVersionUpdate() {
        viewModelScope.launch {
            setState(
                _eventState.value.copy(
                    isCheckMemberJoinState = _eventState.value.isCheckMemberJoinState,
                    isCheckVersion = false,
                    isVersionUpdateCancel = true
                )
            )
        }
    }

    /**
     * Turns on the member-join check and clears both version flags, whatever value closeUpdate
     * has.
     */
    fun checkMemberJoinState(closeUpdate: Boolean = false) {
        viewModelScope.launch {
            setState(
                _eventState.value.copy(
                    isCheckMemberJoinState = true,
                    isCheckVersion = false,
                    isVersionUpdateCancel = false
                )
            )
        }
    }

    fun finishApp() {
        Utils.finishApp()
    }

    /**
     * Shows the no-SIM popup. Closing it is the only action offered, and closing it ends the app.
     */
    private fun showNoSimError(simState: Int) {
        showPopup(PopupData(
            dismiss = true,
            popupType = PopupType.IMAGE_NO_PADDING,
            imageResId = R.drawable.common_basic_status_error,
            descriptionMessage = application.getString(CommonR.string.no_sim_msg),
            cancelMsg = application.getString(CommonR.string.close),
            onCancel = {
                finishApp()
            }
        ))
    }

    /**
     * Both setState calls run before the MOBILE_EXCEPTION side effect is sent. That send then
     * suspends until the channel is collected.
     */
    private fun moveToMobileException() {
        viewModelScope.launch {
            setState(
                _eventState.value.copy(
                    isFinish = true
                )
            )

            setState(
                _eventState.value.copy(
                    isCheckMemberJoinState = false,
                    isCheckVersion = false,
                    isVersionUpdateCancel = false,
                    isFinish = true
                )
            )

            _sideEffectState.send(
                IntroSideEffectState(
                    true, ViewModelMoveTarget(type = TargetType.MOBILE_EXCEPTION)
                )
            )
        }
    }

    /**
     * reason defaults to 0 and is passed unchanged to LOGIN_PAGE.
     */
    private fun moveToLogin(reason: Int = 0) {
        viewModelScope.launch {
            // Refreshes Mover's agreement state, so the isAgreed check below reads the stored
            // value rather than an older one.
            getAgree()

            if (Mover.isAgreed()) {
                _sideEffectState.send(
                    IntroSideEffectState(
                        true,
                        ViewModelMoveTarget(type = TargetType.LOGIN_PAGE(reason))
                    )
                )
            } else {
                // When the user has not agreed, the login page is not opened. Instead the
                // re-agreement request is emitted, and the term fragment is launched after a short
                // wait.
                _requestReAgreeTerm.emit(Unit)
                startLoadingDuration()
            }
        }
    }

    private fun showNoService() {
        showPopup(PopupData(
            dismiss = true,
            imageResId = R.drawable.no_service,
            descriptionMessage = application.getString(CommonR.string.no_service_description),
            cancelMsg = application.getString(CommonR.string.close),
            onCancel = {
                finishApp()
            }
        ))
    }

    /**
     * Returns true at once if the stored onboarding flag is true, and skips the STLdld.STLdsw
     * check in that case. Otherwise the result of that check decides.
     */
    private fun checkManageOverlayPermission(): Boolean {
        val onboardingCheck =
            dataStoreManager.getValue(STLcnt.STLcom(-1950684313, 1893930594, -1839988889, byteArrayOf(), false), false)

        val hasPermission =
            onboardingCheck || (STLdld.STLdsw(null, STLdld.STLdqo, arrayOf<Any?>(application)) as Boolean)

        return hasPermission
    }

    /**
     * On success the stored value goes to Mover. On failure the state becomes true only for
     * EmptyResultException; any other error counts as not agreed.
     */
    private suspend fun getAgree() {
        dataStoreManager.getValue(Compose_AGREE, false)
            .onSuccess { succAgreeState ->
                Log.d("로그인", "로그인 getAgree Success $succAgreeState")
                Mover.setAgreeState(succAgreeState)
            }
            .onFailure { failureAgreeState ->
                Log.d("로그인", "로그인 getAgree Fail $failureAgreeState")
                Mover.setAgreeState(failureAgreeState is EmptyResultException)
            }
    }

    private suspend fun startLoadingDuration() {
        // Waits 300 ms before sending ReAgreeLaunchOneAppEnterTermFragment.
        delay(300L)
        sendEvent(Event.ReAgreeLaunchOneAppEnterTermFragment)
    }

    /**
     * With isFinish false nothing is written or sent. With true, the state copy is built before
     * getAgree runs, and the login page is opened only if the refreshed agreement is true.
     */
    internal fun finishReAgree(isFinish: Boolean) {
        viewModelScope.launch {
            val value = _eventState.value.copy(isFinish = isFinish)
            if (!isFinish) return@launch
            getAgree()
            setState(value)

            if (!Mover.isAgreed()) return@launch
            _sideEffectState.send(
                IntroSideEffectState(
                    true, ViewModelMoveTarget(type = TargetType.LOGIN_PAGE())
                )
            )
        }
    }

}
