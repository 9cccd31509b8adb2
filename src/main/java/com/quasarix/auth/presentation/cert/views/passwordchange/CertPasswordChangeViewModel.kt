/*
 * Drives a three-step certificate password change: verify the current password, enter a new one,
 * then type it again to confirm. Keypad input arrives through the one callback given to the keypad
 * controller in showQwertyKeypad. That callback stores the encrypted and masked input for
 * whichever step is current and, when input completes, runs checkValidation. checkValidation
 * checks that step's input and then advances the step, reports an error through setErrorMsg, or
 * asks the certificate manager to change the password. Screen content lives in the single uiState
 * flow, while one-time events such as finishing the activity or the change result go out through
 * the sideEffect channel.
 */
package com.quasarix.auth.presentation.cert.views.passwordchange

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.soltato.magicxsign.MagicXSign_Exception
import com.quasarix.auth.presentation.cert.model.CertPasswordChangeStep
import com.quasarix.auth.presentation.cert.model.CertPasswordChangeUiState
import com.quasarix.auth.presentation.cert.model.CertSideEffect
import com.quasarix.auth.presentation.cert.model.CheckCertPassword
import com.quasarix.auth.presentation.cert.model.FinishActivity
import com.quasarix.auth.presentation.cert.model.PasswordChangeResult
import com.quasarix.auth.presentation.cert.model.checkCertPassword
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.auth.CertAuthType
import com.quasarix.util.compose.component.PopupData
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.CertItemData
import unnamed.SecureKeypadController
import unnamed.StringDecoder
import unnamed.XSignCertManager

/**
 * One certificate manager handles signing, reading and password changes, and one keypad controller
 * is shared by all three steps, so hiding or reopening it affects whichever step is current.
 */
class CertPasswordChangeViewModel @Inject constructor(
    private val application: Application,
    private val publicXSignManager: XSignCertManager,
    private val nFilterKeypad: SecureKeypadController,
) : BaseViewModel() {

    /**
     * Stays -1 until setCertIndex runs; checkPassword signs with this index.
     */
    private var certIndex: Int = -1

    /**
     * Only ever incremented, so failures count over this view model's lifetime rather than in a
     * row; a successful verification does not reset it.
     */
    private var errorCount = 0

    /**
     * Every step change and input update goes through update with copy, so collectors always get
     * one complete state value.
     */
    private val _uiState: MutableStateFlow<CertPasswordChangeUiState> = MutableStateFlow(value = CertPasswordChangeUiState())

    val uiState: StateFlow<CertPasswordChangeUiState> = _uiState.asStateFlow()

    /**
     * A rendezvous channel: send suspends until the UI collects, which is why senders launch in
     * viewModelScope. receiveAsFlow hands each event to a single collector and does not replay it.
     */
    private val _sideEffect: Channel<CertSideEffect> = Channel()
    val sideEffect: Flow<CertSideEffect> = _sideEffect.receiveAsFlow()

    override fun initialize() {
    }

    fun getCertIndex(): Int {
        return certIndex
    }

    /**
     * Turns the rule check of a candidate password into guide text for the new-password field.
     * EMPTY, WRONG_LENGTH, WRONG_CHAR and WRONG_MIX each map to their own string resource, and any
     * other result, such as VALID, yields the same StringDecoder value this class uses to reset
     * fields.
     */
    private fun checkGuideMsg(certPassword: String): String {
        return when(certPassword.checkCertPassword()) {
            CheckCertPassword.EMPTY -> {
                application.getString(com.quasarix.auth.presentation.R.string.cert_pw_change_error_07)
            }
            CheckCertPassword.WRONG_LENGTH -> {
                application.getString(com.quasarix.auth.presentation.R.string.cert_pw_change_error_03)
            }
            CheckCertPassword.WRONG_CHAR -> {
                application.getString(com.quasarix.auth.presentation.R.string.cert_pw_change_error_01)
            }
            CheckCertPassword.WRONG_MIX -> {
                application.getString(com.quasarix.auth.presentation.R.string.cert_pw_change_error_02)
            }
            else -> {
                StringDecoder.decode(ByteArray(0), -2021049966, -311625848, false)
            }
        }
    }

    /**
     * Verifies the current password by asking the certificate manager to sign with it. A non-empty
     * result counts as success: it moves to NEW_INPUT and returns true. An empty result returns
     * false and leaves the step and message unchanged.
     */
    private fun checkPassword(certIndex: Int): Boolean {
        // Blank input is rejected before any signing call, so it never counts toward errorCount.
        if(_uiState.value.currentPassword.isEmpty()) {
            _uiState.update { state ->
                state.copy(verifyErrorMsg = application.getString(com.quasarix.auth.presentation.R.string.cert_password_input_empty_error))
            }
            return false
        }

        // Replaces any earlier error message before the attempt, so an old message is not left
        // next to a new try.
        _uiState.update {
            it.copy(verifyErrorMsg = StringDecoder.decode(ByteArray(0), -2021049966, -311625848, false))
        }
        return try {
            val verifyResult = publicXSignManager.signData(certIndex, StringDecoder.decode(1274612268, -1034593646, ByteArray(0), 1301088699, false), _uiState.value.currentPassword)
            if (verifyResult.isNotEmpty()) {
                setNewPasswordStep()
                true
            } else {
                false
            }
        } catch(e: MagicXSign_Exception) {
            errorCount++
            if(errorCount > 4) {
                application.getString(com.quasarix.auth.presentation.R.string.cert_pw_verify_error_5time).also {
                    showPopup(
                        PopupData(
                            isShow = true,
                            message = it,
                            onClick = {
                                finishActivity()
                            }
                        )
                    )
                }
            } else {
                _uiState.update { uiState ->
                    uiState.copy(
                        currentPassword = StringDecoder.decode(ByteArray(0), -2021049966, -311625848, false),
                        currentPasswordMask = StringDecoder.decode(ByteArray(0), -2021049966, -311625848, false),
                        verifyErrorMsg = application.getString(com.quasarix.auth.presentation.R.string.cert_pw_verify_error_03, errorCount)
                    )
                }
            }
            // Every exception path returns false, so checkValidation does not set the new-password
            // guide or focus.
            false
        }
    }

    /**
     * Called when the keypad reports completed input, and branches on the current step.
     * setErrorMsg resets the input of the step it reports on, so each error path means the field
     * must be typed again.
     */
    private fun checkValidation() {
        when(_uiState.value.passwordChangeStep) {
            CertPasswordChangeStep.VERIFY -> {
                val verify = checkPassword(certIndex = certIndex)

                // Reopens the keypad whether or not verification passed. Because checkPassword may
                // already have switched to NEW_INPUT, the callback then routes input to the
                // new-password field.
                showQwertyKeypad()
                if (verify) {
                    // On success, fills the new-password guide from the reset value and asks the
                    // UI to focus the new-password field.
                    _uiState.update { uistate  ->
                        uistate.copy(
                            newInputGuideMsg = checkGuideMsg(certPassword = StringDecoder.decode(ByteArray(0), -2021049966, -311625848, false)),
                            newKeypadFocus = true
                        )
                    }
                }
            }
            CertPasswordChangeStep.NEW_INPUT -> {
                // EMPTY only reports an error. The three rule failures also hide the keypad and
                // reopen it, so typing starts again on a fresh session.
                when(_uiState.value.newPassword.checkCertPassword()) {
                    CheckCertPassword.EMPTY -> {

                        application.getString(com.quasarix.auth.presentation.R.string.cert_password_input_empty_error).also {
                            setErrorMsg(errorMsg = it)
                        }
                        return
                    }
                    CheckCertPassword.WRONG_CHAR -> {
                        nFilterClose()
                        showQwertyKeypad()
                        application.getString(com.quasarix.auth.presentation.R.string.cert_pw_change_error_01).also {
                            setErrorMsg(errorMsg = it)
                        }
                        return
                    }
                    CheckCertPassword.WRONG_MIX -> {
                        nFilterClose()
                        showQwertyKeypad()
                        application.getString(com.quasarix.auth.presentation.R.string.cert_pw_change_error_02).also {
                            setErrorMsg(errorMsg = it)
                        }
                        return
                    }
                    CheckCertPassword.WRONG_LENGTH -> {
                        nFilterClose()
                        showQwertyKeypad()
                        application.getString(com.quasarix.auth.presentation.R.string.cert_pw_change_error_03).also {
                            setErrorMsg(errorMsg = it)
                        }
                        return
                    }
                    CheckCertPassword.VALID -> {
                        // maxChangeStep is set only by setNewPasswordCheckStep, so this path runs
                        // once the confirm step has been entered before. If a confirmation is
                        // already stored, the code switches to NEW_INPUT_CHECK and recurses. The
                        // recursion stops after one level because that branch never calls
                        // checkValidation.
                        if(uiState.value.maxChangeStep && uiState.value.newPasswordCheck.isNotEmpty()) {
                            nFilterClose()
                            _uiState.update { uistate  ->
                                uistate.copy(passwordChangeStep = CertPasswordChangeStep.NEW_INPUT_CHECK)
                            }
                            checkValidation()
                        } else {
                            // On the first valid new password, opens the confirm step, which also
                            // sets maxChangeStep, and reopens the keypad with focus on the confirm
                            // field.
                            setNewPasswordCheckStep()
                            showQwertyKeypad()
                            _uiState.update { uistate  ->
                                uistate.copy(newCheckKeypadFocus = true)
                            }
                        }
                    }
                }
            }
            CertPasswordChangeStep.NEW_INPUT_CHECK -> {
                // An empty confirmation gets its own message instead of being compared.
                if(_uiState.value.newPasswordCheck.isEmpty()) {
                    application.getString(com.quasarix.auth.presentation.R.string.cert_pw_change_error_04).also {
                        setErrorMsg(errorMsg = it)
                    }
                    return
                }

                // Only an exact match of the two stored inputs starts the change. A mismatch
                // resets the confirmation and reopens the keypad so it can be typed again.
                if(uiState.value.newPassword == uiState.value.newPasswordCheck) {
                    passwordChange()
                } else {
                    nFilterClose()
                    showQwertyKeypad()
                    application.getString(com.quasarix.auth.presentation.R.string.cert_pw_change_error_05).also {
                        setErrorMsg(errorMsg = it)
                    }
                }
            }
        }
    }

    /**
     * Sent from a coroutine because the rendezvous send suspends until the UI collects the event.
     */
    private fun finishActivity() {
        viewModelScope.launch {
            _sideEffect.send(element = FinishActivity())
        }
    }

    /**
     * Reads the state once, so the certificate index from certItemData, the verified current
     * password and the confirmed new password all come from the same snapshot. The Boolean result
     * from the manager is then posted as a side effect.
     */
    private fun passwordChange() {
        _uiState.value.let { uiState ->
            val result = publicXSignManager.changeCertPassword(
                uiState.certItemData.index,
                uiState.currentPassword,
                uiState.newPassword
            )
            setPasswordChangeResult(result)
        }
    }

    fun nFilterKeypadInit(context: Context) {
        nFilterKeypad.createFilter(context)
    }

    /**
     * Step setters and error paths call this before the keypad is reopened.
     */
    fun nFilterClose() {
        nFilterKeypad.hideKeypad()
    }

    /**
     * Writes the error for the current step and resets that step's input and mask. The when covers
     * all three steps, so every step has a target field.
     */
    private fun setErrorMsg(errorMsg: String) {
        _uiState.update {
            when(it.passwordChangeStep) {

                CertPasswordChangeStep.VERIFY -> { // 기존 인증서 비밀번호 본인 확인 입력
                    it.copy(
                        currentPassword = StringDecoder.decode(ByteArray(0), -2021049966, -311625848, false),
                        currentPasswordMask = StringDecoder.decode(ByteArray(0), -2021049966, -311625848, false),
                        verifyErrorMsg = errorMsg,
                    )
                }

                CertPasswordChangeStep.NEW_INPUT -> { // 신규 인증서 비밀번호 입력
                    it.copy(
                        newPassword = StringDecoder.decode(ByteArray(0), -2021049966, -311625848, false),
                        newPasswordMask = StringDecoder.decode(ByteArray(0), -2021049966, -311625848, false),
                        newInputErrorMsg = errorMsg,
                    )
                }

                CertPasswordChangeStep.NEW_INPUT_CHECK -> { // 신규 인증서 비밀번호 확인 입력
                    it.copy(
                        newPasswordCheck = StringDecoder.decode(ByteArray(0), -2021049966, -311625848, false),
                        newPasswordCheckMask = StringDecoder.decode(ByteArray(0), -2021049966, -311625848, false),
                        newInputCheckErrorMsg = errorMsg,
                    )
                }
            }
        }
    }

    /**
     * Returns to VERIFY with input, mask and error reset. Unlike the other two step setters, it
     * does not hide the keypad, and it leaves errorCount unchanged.
     */
    fun setVerifyStep() {
        _uiState.update {
            it.copy(
                currentPassword = StringDecoder.decode(ByteArray(0), -2021049966, -311625848, false),
                currentPasswordMask = StringDecoder.decode(ByteArray(0), -2021049966, -311625848, false),
                verifyErrorMsg = StringDecoder.decode(ByteArray(0), -2021049966, -311625848, false),
                passwordChangeStep = CertPasswordChangeStep.VERIFY
            )
        }
    }

    /**
     * Hides the keypad and enters NEW_INPUT with the new-password input, mask and error reset. The
     * confirmation value is kept, which lets the VALID branch compare against it later.
     */
    fun setNewPasswordStep() {
        nFilterClose()
        _uiState.update {
            it.copy(
                newPassword = StringDecoder.decode(ByteArray(0), -2021049966, -311625848, false),
                newPasswordMask = StringDecoder.decode(ByteArray(0), -2021049966, -311625848, false),
                newInputErrorMsg = StringDecoder.decode(ByteArray(0), -2021049966, -311625848, false),
                passwordChangeStep = CertPasswordChangeStep.NEW_INPUT
            )
        }
    }

    /**
     * Hides the keypad and enters NEW_INPUT_CHECK with a fresh confirmation field. Setting
     * maxChangeStep lets later valid new passwords jump straight to the comparison.
     */
    fun setNewPasswordCheckStep() {
        nFilterClose()
        _uiState.update {
            it.copy(
                newPasswordCheck = StringDecoder.decode(ByteArray(0), -2021049966, -311625848, false),
                newPasswordCheckMask = StringDecoder.decode(ByteArray(0), -2021049966, -311625848, false),
                newInputCheckErrorMsg = StringDecoder.decode(ByteArray(0), -2021049966, -311625848, false),
                passwordChangeStep = CertPasswordChangeStep.NEW_INPUT_CHECK,
                maxChangeStep = true
            )
        }
    }

    /**
     * The index is stored even when readCertInfo returns null. Only non-null info replaces
     * certItemData, whose index passwordChange uses.
     */
    fun setCertIndex(certIndex: Int) {
        this.certIndex = certIndex
        publicXSignManager.readCertInfo(certIndex)?.let { info -> _uiState.update { it.copy(certItemData = CertItemData.create(CertAuthType.SETTING, info, publicXSignManager)) } }
    }

    /**
     * Posted from a coroutine for the same rendezvous reason as finishActivity.
     */
    private fun setPasswordChangeResult(result: Boolean) {
        viewModelScope.launch {
            _sideEffect.send(element = PasswordChangeResult(result = result))
        }
    }

    /**
     * Opens the alphabet keypad with Int.MAX_VALUE as the length limit and one callback for every
     * step. The callback reads the step each time it fires, not when the keypad opens, so a step
     * change made while the keypad is open redirects later input.
     */
    fun showQwertyKeypad() {
        val maxLength = Int.MAX_VALUE

        nFilterKeypad.showAlphaKeypad(
            maxLength,
        ) { result, input ->

            uiState.value.run {
                when(passwordChangeStep) { // 알파벳 키패드를 사용하는 화면
                    CertPasswordChangeStep.VERIFY -> {
                        // A true result means input is complete and runs validation. Otherwise the
                        // controller's encrypted and masked input are copied into the state, and
                        // any shown error is reset once typing resumes.
                        if(result) {
                            checkValidation()
                        } else {
                            _uiState.update {
                                it.copy(currentPassword = nFilterKeypad.getEncryptedInput(), currentPasswordMask = nFilterKeypad.getMaskedInput())
                            }
                            if(uiState.value.verifyErrorMsg.isNotEmpty()) {
                                _uiState.update {
                                    it.copy(verifyErrorMsg = StringDecoder.decode(ByteArray(0), -2021049966, -311625848, false))
                                }
                            }
                        }
                    }
                    CertPasswordChangeStep.NEW_INPUT -> {
                        if(result) {
                            checkValidation()
                        } else {
                            _uiState.update {
                                // The guide text is recomputed from the encrypted input on every
                                // change while the new password is being typed.
                                it.copy(newPassword = nFilterKeypad.getEncryptedInput(), newPasswordMask = nFilterKeypad.getMaskedInput(), newInputGuideMsg = checkGuideMsg(certPassword = nFilterKeypad.getEncryptedInput()))
                            }
                            if(uiState.value.newInputErrorMsg.isNotEmpty()) {
                                _uiState.update {
                                    it.copy(newInputErrorMsg = StringDecoder.decode(ByteArray(0), -2021049966, -311625848, false))
                                }
                            }
                        }
                    }
                    CertPasswordChangeStep.NEW_INPUT_CHECK -> {
                        if (result) {
                            checkValidation()
                        } else {
                            _uiState.update {
                                // The confirmation is only stored here; matching against the new
                                // password waits until the keypad reports completion.
                                it.copy(newPasswordCheck = nFilterKeypad.getEncryptedInput(), newPasswordCheckMask = nFilterKeypad.getMaskedInput())
                            }
                            if(uiState.value.newInputCheckErrorMsg.isNotEmpty()) {
                                _uiState.update {
                                    it.copy(newInputCheckErrorMsg = StringDecoder.decode(ByteArray(0), -2021049966, -311625848, false))
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
