package com.quasarix.auth.presentation.common.views.simplepasswordconfirm

import androidx.lifecycle.viewModelScope
import com.quasarix.auth.presentation.common.model.SimplePasswordConfirmUiState
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.enums.JobKind
import com.quasarix.common.model.storage.QuickLinkData
import com.quasarix.common.screeninfo.UITagType
import com.quasarix.core_libs.quavifen.model.QuaviFenAfterData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AuthStateStore2
import unnamed.QuaviFenController
import unnamed.SecureKeypadController
import unnamed.StringDecoder
import unnamed.UiEventSink

class SimplePasswordConfirmViewModel(
    private val jobInfoManager: AuthStateStore2,
    private val nFilterKeypad: SecureKeypadController,
    private val zenreRixManager: UiEventSink
): BaseViewModel(), QuaviFenController {

    private var isChangeQuasarixPay: Boolean = false

    var isChangePassword: Boolean = false

    var isQuasarixPayRegister: Boolean = false

    private var isNewMember: Boolean = false

    var pendingQuaviFenAfterData: QuaviFenAfterData? = null

    private val _uiState = MutableStateFlow(SimplePasswordConfirmUiState())

    private var encPinCode: String? = null

    private var serialNumber: String? = null

    fun quickLinkNextProcess(isQuickLink: Boolean, quickLinkData: QuickLinkData) {
        viewModelScope.launch {
            _uiState.update {
                it.copy(showErrorDialog = false)
            }

            appOptionManager.saveQuickLinkData(quickLinkData)

            if (isQuickLink) {
                startLoginProcess()
            } else {
                checkQuaviFen()
            }
        }
    }

    fun regAutoLogin(useAutoLogin: Boolean) {
        showProgressDialog()

        viewModelScope.launch {

        }
    }

    fun setEncPinCode(encPinCode: String) {
        this.encPinCode = encPinCode
    }

    fun setSerialNumber(serialNumber: String) {
        this.serialNumber = serialNumber
    }

    fun showNumberKeypad(encPinCode: String) {
        _uiState.value = uiState.value.copy(
            pinCode = StringDecoder.decode(-999191492, -1833401518, 752652648, ByteArray(0), false)
        )

        nFilterKeypad.showKeypad(6, isChangeQuasarixPay) { isConfirmed, pin ->
            _uiState.value = uiState.value.copy(pinCode = pin)

            // The password is checked once all six digits are entered
            if (pin.length >= 6) {
                checkPassword(encPinCode)
            } else {
                _uiState.value = uiState.value.copy(
                    errorMessage = StringDecoder.decode(-999191492, -1833401518, 752652648, ByteArray(0), false)
                )
            }
        }
    }

    fun startJoinDeviceChangeFidoReg() {
        isNewMember = jobInfoManager.isParentVerified()
        val jobKind = jobInfoManager.getJobKind()

        if (jobKind == JobKind.JOB_MEMBER_JOIN) {
            if (isNewMember) {
                reqMemberJoin()
            } else {
                reqDeviceChange()
            }
        } else {
            reqQuasarixPayPasswordFirst()
        }
    }

    fun uiTag(tagType: UITagType) {
        if (tagType != UITagType.NOTHING) {
            zenreRixManager.emitUiTag(tagType)
        }
    }
}
