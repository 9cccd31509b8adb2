package com.quasarix.auth.presentation.cert.views.verify

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.quasarix.auth.presentation.R
import com.quasarix.auth.presentation.cert.model.CertSideEffect
import com.quasarix.auth.presentation.cert.model.CertVerifyUiState
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.auth.CertAuthType
import com.quasarix.util.compose.component.PopupData
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AuthStateStore
import unnamed.CallDispatcher
import unnamed.CertItemData
import unnamed.StringDecoder
import unnamed.XSignCertManager

class CertVerifyViewModel(
    private val application: Application,
    private val publicXSignManager: XSignCertManager,
    private val jobInfoManager: AuthStateStore
) : BaseViewModel() {
    val certIndex: Int = jobInfoManager.getCertIndex()

    private val _uiState = MutableStateFlow(CertVerifyUiState())
    val uiState: StateFlow<CertVerifyUiState> = _uiState.asStateFlow()

    private val _sideEffect = Channel<CertSideEffect>(Channel.BUFFERED)
    val sideEffect: Flow<CertSideEffect> = _sideEffect.receiveAsFlow()

    fun getBizNo(): String {
        val data = jobInfoManager.getCertAuth()
        return when (data.certAuthType) {
            CertAuthType.SCRAPING_MEDICAL -> data.bizNo1 + data.bizNo2 + data.bizNo3
            else -> StringDecoder.decodeString(-811612762, -1731432734, byteArrayOf(), 1028837523, 831416304, false)
        }
    }

    fun getCertItem() {
        publicXSignManager.readCertInfo(certIndex)?.let { certDetailInfo ->
            viewModelScope.launch {
                val certAuthType = jobInfoManager.getCertAuth().certAuthType
                _uiState.emit(
                    CertVerifyUiState(
                        certItemData = CertItemData.create(certAuthType, certDetailInfo, publicXSignManager),
                        isShowRegNo = isShowRegNo(certAuthType)
                    )
                )
            }
        } ?: run {
            // Certificate could not be read: report it and close the screen after confirmation
            val message = application.getString(R.string.cert_info_error)
            CallDispatcher.dispatch(
                null,
                CallDispatcher.ERROR_MESSAGE_CALL,
                arrayOf<Any?>(
                    message,
                    StringDecoder.decodeString(2081701866, 305080994, byteArrayOf(), 1497235548, 1944180006, false)
                )
            )
            showPopup(
                PopupData(
                    hasTitle = true,
                    content = message,
                    onConfirm = {
                        val key = StringDecoder.decodeText(byteArrayOf(), 2057974930, 983689429, 2048419359, 1648698097, false)
                        CallDispatcher.dispatch(
                            null,
                            CallDispatcher.CONFIRM_EVENT_CALL,
                            arrayOf<Any?>(this@CertVerifyViewModel, key)
                        )
                        setFinishActivity()
                    }
                )
            )
        }
    }

    fun getRegNo(): String {
        val data = jobInfoManager.getCertAuth()
        return when (data.certAuthType) {
            CertAuthType.CERT_PAY_AUTH -> uiState.value.birth + uiState.value.regNo
            CertAuthType.CERT_CARD_WEB -> data.certVerifyWebData?.rrnoe?.takeIf { it.isNotEmpty() }
                ?: (uiState.value.birth + uiState.value.regNo)
            CertAuthType.CERT_CARE_WEB_RE -> uiState.value.birth + uiState.value.regNo
            CertAuthType.CERT_MY_DATA -> StringDecoder.decodeString(-811612762, -1731432734, byteArrayOf(), 1028837523, 831416304, false)
            CertAuthType.SCRAPING_MEDICAL -> data.birth + data.regNo
            CertAuthType.CERT_CHARGE_CARD -> data.birth + data.regNo
            else -> StringDecoder.decodeString(-811612762, -1731432734, byteArrayOf(), 1028837523, 831416304, false)
        }
    }

    fun clearPassword() {
        _uiState.update {
            it.copy(
                password = StringDecoder.decodeString(-811612762, -1731432734, byteArrayOf(), 1028837523, 831416304, false),
                confirmPassword = StringDecoder.decodeString(-811612762, -1731432734, byteArrayOf(), 1028837523, 831416304, false)
            )
        }
    }
}
