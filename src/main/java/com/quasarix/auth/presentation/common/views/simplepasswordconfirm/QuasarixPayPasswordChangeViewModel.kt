/*
 * Registers a pay password with the card repository, then registers the plain PIN with the FIDO
 * manager, and reports the outcome on two shared flows: one with a success flag and auth serial
 * number, one with an error code and message. Each FIDO outcome also records a history string
 * through the verify service in its own coroutine. When FIDO registration fails, a second
 * repository call must return data before the failure result is emitted. Neither flow replays, so
 * collectors must subscribe first or emissions are lost.
 */
package com.quasarix.auth.presentation.common.views.simplepasswordconfirm

import android.app.Application
import android.content.Context
import android.content.res.Resources

import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope

import com.quasarix.auth.presentation.R
import com.quasarix.auth.presentation.common.model.RegistrationPasswordResult
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.network.ErrorData
import com.quasarix.common.screeninfo.UITagType
import com.quasarix.monimopay.data.constant.MPayErrorCode

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import unnamed.ApcService
import unnamed.AuthParams
import unnamed.FidoAuthManager
import unnamed.FidoBioHelper
import unnamed.FidoFailure
import unnamed.Logger
import unnamed.PayCardRepository
import unnamed.StringDecoder
import unnamed.UiEventSink

class QuasarixPayPasswordChangeViewModel @Inject constructor(
    val application: Application,
    private val registrationUseCase: PayCardRepository,
    private val verifyUseCase: ApcService,
    private val fidoManager: FidoAuthManager,
    private val zenrerixManager: UiEventSink
) : BaseViewModel() {

    /**
     * Gets one value per finished attempt. A failure carries a StringDecoder string in place of a
     * FIDO serial.
     */
    private var _registrationPasswordResult = MutableSharedFlow<RegistrationPasswordResult>()
    val registrationPasswordResult: SharedFlow<RegistrationPasswordResult>
        get() = _registrationPasswordResult.asSharedFlow()
    /**
     * Fed by both sendError overloads.
     */
    private val _error = MutableSharedFlow<ErrorData>()
    val error: SharedFlow<ErrorData>
        get() = _error.asSharedFlow()
    override fun initialize() {

    }

    /**
     * Only the FIDO manager gets plain, and only the repository gets encrypt and session. The data
     * and apcFailure checks are independent, so a response carrying both runs FIDO registration
     * and also emits an error.
     */
    fun registPasswordForPay(context: Context, plain: String, encrypt: String, session: String) = viewModelScope.launch {
        Logger.log(
            message = StringDecoder.decodeBytesFourth(297445679, 263435637, 411789369, byteArrayOf(), -1024361342, false)
        )

        showProgressDialog()

        registrationUseCase.registerAppCardPw(encrypt, session).run {
            if (data != null) {
                when (val fido = fidoManager.regPin(context, plain)) {
                    is AuthParams -> {
                        // This runs in its own coroutine, so the result emitted below does not
                        // wait for the history request.
                        setFidoHistory(
                            StringDecoder.decodeBytesThird(-2028745808, 37464606, byteArrayOf(), 159398090, false)
                        )
                        _registrationPasswordResult.emit(
                            RegistrationPasswordResult(true, fido.authSerialNumber)
                        )
                    }
                    is FidoFailure -> {
                        // The history is the failure's numeric event code, as text.
                        setFidoHistory(FidoBioHelper.getEventCode(fido.event).toString())
                        // The failure result is emitted only if the rollback call returns data. If
                        // it returns apcFailure, only an error is emitted. onCallback is not a
                        // suspend lambda, so it needs a new coroutine to call emit.
                        rollbackPasswordForPay(encrypt, session) {
                            viewModelScope.launch {
                                _registrationPasswordResult.emit(
                                    RegistrationPasswordResult(
                                        isSuccess = false,
                                        authSerialNumber = StringDecoder.decodeBytesFirst(
                                            byteArrayOf(), 1085116375, 2106891274, -256671141, false
                                        )
                                    )
                                )
                            }
                        }
                    }
                }

            }
            apcFailure?.also {
                sendError(it)
            }
        }
    }

    /**
     * Calls registerAppCardPw with the same encrypt and session values and invokes onCallback only
     * when the response has data.
     */
    private fun rollbackPasswordForPay(encrypt: String, session: String, onCallback: () -> Unit) = viewModelScope.launch {
        registrationUseCase.registerAppCardPw(encrypt, session).run {
            data?.also {
                onCallback()
            }
            apcFailure?.also {
                sendError(it)
            }
        }
    }

    /**
     * Returns a StringDecoder string instead of throwing when the resource id is missing.
     */
    private fun getString(@StringRes id: Int): String {
        return try {
            application.getString(id)
        } catch (e: Resources.NotFoundException) {
            return StringDecoder.decodeBytesFirst(byteArrayOf(), 1842808368, 1878854091, 950285808, false)
        }
    }


    private fun setFidoHistory(history: String) = viewModelScope.launch {
        Logger.log(TAG, "setFidoHistory: $history")
        verifyUseCase.requestSetFidoHistory(history)
    }

    private fun sendError(apcFailure: ApcFailure) = viewModelScope.launch {
        // Null msgCode or message become empty strings, so ErrorData always gets non-null values.
        val data = ErrorData(apcFailure.msgCode.orEmpty(), apcFailure.message.orEmpty())
        _error.emit(data)
    }

    private fun sendError(data: ErrorData) = viewModelScope.launch {
        _error.emit(data)
    }

    /**
     * True for exactly the four codes that convertErrorMessage maps to string resources.
     */
    private fun isValidErrorCode(errorCode: MPayErrorCode) = when (errorCode) {
        MPayErrorCode.WSAPC0028,
        MPayErrorCode.WSAPC0029,
        MPayErrorCode.WSAPC0030,
        MPayErrorCode.WSAPC0111 -> true
        else -> false
    }

    /**
     * For example, WSAPC0030 gives the simple_password_error_birthday text. A code outside these
     * four returns message unchanged.
     */
    private fun convertErrorMessage(errorCode: MPayErrorCode, message: String) = when (errorCode) {
        MPayErrorCode.WSAPC0028,
        MPayErrorCode.WSAPC0029
        -> getString(R.string.simple_password_error_continue)
        MPayErrorCode.WSAPC0030
        -> getString(R.string.simple_password_error_birthday)
        MPayErrorCode.WSAPC0111
        -> getString(R.string.simple_password_error_same)
        else -> message
    }

    /**
     * Passes the tag straight to the UI event sink.
     */
    fun uiTag(type: UITagType) {
        zenrerixManager.setTag(type)
    }

    companion object {
        val TAG = QuasarixPayPasswordChangeViewModel::class.simpleName
    }
}
