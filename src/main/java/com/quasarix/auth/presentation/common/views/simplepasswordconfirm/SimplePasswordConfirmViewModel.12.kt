package com.quasarix.auth.presentation.common.views.simplepasswordconfirm

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.quasarix.auth.presentation.R
import com.quasarix.auth.presentation.common.model.ConfirmMoveTo
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.enums.PhoneAuthCode
import com.quasarix.util.compose.component.PopupData
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.AuthParams
import unnamed.FidoBioHelper
import unnamed.FidoResult
import unnamed.JobInfoManagerSource
import unnamed.Logger
import unnamed.QuasarixPayRegistrationManagerSource
import unnamed.QuaviFenManagerSource
import unnamed.StringDecoder

class SimplePasswordConfirmViewModel @Inject constructor(
    val application: Application,
    val jobInfoManager: JobInfoManagerSource,
    val quasarixPayRegistrationManager: QuasarixPayRegistrationManagerSource,
    quaviFenManager: QuaviFenManagerSource,
) : BaseViewModel(), QuaviFenManagerSource by quaviFenManager {

    var encPinCode: String? = null

    var serialNumber: String? = null

    var isOneStopQuasarixPayRegister = false

    var isQuasarixPayAlreadyRegistered = false

    val TAG: String = javaClass.simpleName

    private fun reqQuasarixPayPasswordFirst() {
        Logger.log(TAG, StringDecoder.decode(9628597, -2136219486, byteArrayOf(), -2043533441, -527737679, false))
        viewModelScope.launch {
            Logger.errorLog(log = "reqQuasarixPayPasswordFirst isQuasarixPayRegister : $isOneStopQuasarixPayRegister / isQuasarixPayAlreadyRegistered : $isQuasarixPayAlreadyRegistered")

            if (isOneStopQuasarixPayRegister || isQuasarixPayAlreadyRegistered) {
                if (isOneStopQuasarixPayRegister) {
                    showProgressDialog()
                    val quasarixPayThirdResultDto =
                        quasarixPayRegistrationManager.checkRegisterPayPassword(
                            nFilterKeypad.encryptedPin()
                        )
                    hideProgressDialog()
                    // A false result means the pay password could not be confirmed on the server
                    quasarixPayThirdResultDto.takeIf { !it }?.also {
                        Logger.errorLog(log = StringDecoder.decode(byteArrayOf(), -1728187954, 177538673, -1864432599, false))
                        quasarixPayRegistrationManager.setPayRegistered(false)
                        showPopup(
                            PopupData(
                                isBtnOk = true,
                                message = application.getString(R.string.quasarix_pay_registration_pay_password_confirm_appcard_server_fail),
                                btnOk = application.getString(R.string.simple_password_input_exit_popup_btn_yes_right),
                                btnCancel = application.getString(R.string.simple_password_input_exit_popup_btn_no),
                                btnCancelListener = {
                                    setMoveTo(ConfirmMoveTo.BACK)
                                },
                                btnOkListener = {
                                    jobInfoManager.setIdentityChecked(false)
                                    setMoveTo(ConfirmMoveTo.BACK)
                                }
                            )
                        )
                        return@launch
                    } ?: hideProgressDialog()
                } else {
                    val accountInfo =
                        quasarixPayRegistrationManager.requestPayAuth(PhoneAuthCode.CHANGE_PW_WO_LOGIN.code)
                    accountInfo.response?.also {
                        val resMessage = quasarixPayRegistrationManager.registerPayPassword(
                            nFilterKeypad.encryptedPin(),
                            it.mnmHsCtfProcsDtmCn
                        )
                        if (resMessage.data != null) {
                            Logger.errorLog(log = StringDecoder.decode(151496097, 1451710981, 1506749164, -773414310, byteArrayOf(), false))
                        }
                    }
                    accountInfo.failure?.also {
                        showPopup(
                            PopupData(
                                message = it.message,
                                isBtnOk = true,
                                btnOkListener = {
                                    showNumberKeypad(encPinCode)
                                    setMoveTo(ConfirmMoveTo.BACK)
                                }
                            )
                        )
                        return@launch
                    }
                }
            } else {
                regPinCode()
                return@launch
            }
            Logger.errorLog(log = StringDecoder.decode(750135367, 1062970781, byteArrayOf(), -124650475, -1676458952, false))
            regPinCode { result ->
                Logger.errorLog(log = "regPinCodeForPay return " + result.toString())
                when (result) {
                    is AuthParams -> {
                        serialNumber = result.authSerialNumber
                        setFidoHistory(StringDecoder.decode(-875419318, 429271030, 275983488, byteArrayOf(), false))
                    }
                    is FidoResult -> {
                        val eventCode = FidoBioHelper.getEventCode(result.eventInfo).toString()
                        setFidoHistory(eventCode)
                        rollbackPayPassword(nFilterKeypad.encryptedPin(), eventCode)
                    }
                }
            }
        }
    }

}
