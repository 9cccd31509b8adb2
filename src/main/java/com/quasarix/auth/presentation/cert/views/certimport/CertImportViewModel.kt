/*
 * Holds the certificate import screen state in a StateFlow: the two parts of an auth number and
 * whether the scan tooltip shows. Each setter replaces one field with update. authNumber joins the
 * parts, e.g. "1234" and "5678" give "12345678". authErrorCnt is a plain counter set from outside
 * and not part of uiState, so its changes reach no collector.
 */
package com.quasarix.auth.presentation.cert.views.certimport

import com.quasarix.auth.presentation.cert.model.CertImportUiState
import com.quasarix.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class CertImportViewModel @Inject constructor() : BaseViewModel() {

    private val _uiState = MutableStateFlow(CertImportUiState())
    val uiState: StateFlow<CertImportUiState> = _uiState.asStateFlow()

    // 인증번호 연속 오류 횟수
    var authErrorCnt: Int = 0
        private set

    val authNumber: String
        get() = _uiState.value.authNumber1 + _uiState.value.authNumber2

    override fun initialize() {}

    fun setAuthErrorCnt(count: Int) {
        authErrorCnt = count
    }

    fun setAuthNumber1(number: String) {
        _uiState.update { it.copy(authNumber1 = number) }
    }

    fun setAuthNumber2(number: String) {
        _uiState.update { it.copy(authNumber2 = number) }
    }

    fun hideTooltipScan() {
        _uiState.update { it.copy(showTooltipScan = false) }
    }
}
