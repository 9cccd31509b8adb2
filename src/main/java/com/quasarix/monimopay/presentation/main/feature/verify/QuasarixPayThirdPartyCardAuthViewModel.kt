/*
 * Sends the password of a hand-entered third-party card, together with the card data, to
 * apcService. setAuthData stores the card data the activity read from its intent.
 * requestAuthPassword shows the progress dialog, makes the request, hides it, and then emits on
 * exactly one flow: the result on authResult when the call succeeded with data, or the typed and
 * encrypted input plus the failure message and code on passwordData. Both are shared flows without
 * replay, so only collectors present at emission see a value. isHighSecurityLevel holds the latest
 * device security flag for the screen.
 */
package com.quasarix.monimopay.presentation.main.feature.verify

import androidx.lifecycle.viewModelScope
import com.quasarix.common.model.apc.CardAuthResultData
import com.quasarix.monimopay.presentation.main.feature.manage.QuasarixPayViewModel
import com.quasarix.monimopay.presentation.main.feature.verify.model.data.QuasarixPayThirdPartyCardAuthPasswordData
import com.quasarix.monimopay.presentation.main.feature.verify.model.data.ThirdPartyCardAuthErrorData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import net.ib.android.smcard.refac.ui.monimopay.main.feature.cardinput.model.ThirdPartyCardAuthData
import unnamed.ApcService
import unnamed.Logger

// Checks the password of a third-party card entered by hand: sends it with the card data and
// hands back the card authentication session, or the error the password screen shows.
@HiltViewModel
class QuasarixPayThirdPartyCardAuthViewModel @Inject constructor(
    private val apcService: ApcService,
) : QuasarixPayViewModel() {

    companion object {
        internal val TAG = QuasarixPayThirdPartyCardAuthViewModel::class.simpleName
    }

    /**
     * Starts as a default instance; a request made before setAuthData with non-null data sends
     * that default's fields.
     */
    private var authData = ThirdPartyCardAuthData()

    /**
     * With no replay or buffer, an emission made while no one collects is lost, and emit suspends
     * until present collectors take it.
     */
    private val _passwordData = MutableSharedFlow<QuasarixPayThirdPartyCardAuthPasswordData>()
    val passwordData: SharedFlow<QuasarixPayThirdPartyCardAuthPasswordData> get() = _passwordData.asSharedFlow()

    private val _authResult = MutableSharedFlow<CardAuthResultData>()
    val authResult: SharedFlow<CardAuthResultData> get() = _authResult.asSharedFlow()

    /**
     * A StateFlow keeps its latest value, so a collector that subscribes late still gets it; it
     * starts as false.
     */
    private val _isHighSecurityLevel = MutableStateFlow(false)
    val isHighSecurityLevel: StateFlow<Boolean> get() = _isHighSecurityLevel.asStateFlow()

    fun setDeviceSecurityLevel(isHigh: Boolean) {
        _isHighSecurityLevel.value = isHigh
    }

    fun setAuthData(data: ThirdPartyCardAuthData?) {
        data?.let { authData = it }
    }

    /**
     * Returns the launched Job; the work runs in viewModelScope and is cancelled when the view
     * model is cleared.
     */
    fun requestAuthPassword(password: String, secure: String) = viewModelScope.launch {
        showProgressDialog()
        val result = apcService.requestThirdPartyCardAuthPassword(
            authType = authData.authReqType,
            cardCompany = authData.cardCompanyId,
            cardNumber = authData.cardNumber1 + authData.cardNumber2e + authData.cardNumber3e + authData.cardNumber4,
            expiryDate = authData.expirationDateE,
            password = secure,
            birthDate = "",
            userName = "",
            phoneNumber = "",
            telecom = "",
            residentNumber = "",
        )
        // The dialog is hidden before either outcome is handled, so the error path never leaves it
        // showing.
        hideProgressDialog()
        val data = result.data
        // Success needs both the flag and non-null data; a success with null data goes to the
        // error branch, where a null failure gives an empty message and code.
        if (result.success && data != null) {
            _authResult.emit(data)
        } else {
            val failure = result.apcFailure
            Logger.log(TAG, "requestAuthPassword failure: ${failure?.msgCode}")
            // Both inputs go back with the error data, so the collector has what was entered
            // together with the failure.
            _passwordData.emit(
                QuasarixPayThirdPartyCardAuthPasswordData(
                    password = password,
                    secure = secure,
                    errorData = ThirdPartyCardAuthErrorData(
                        errorMsg = failure?.message.orEmpty(),
                        msgC = failure?.msgCode.orEmpty(),
                    )
                )
            )
        }
    }
}
