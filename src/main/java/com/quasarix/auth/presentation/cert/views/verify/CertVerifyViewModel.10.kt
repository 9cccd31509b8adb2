package com.quasarix.auth.presentation.cert.views.verify

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.quasarix.auth.presentation.R
import com.quasarix.auth.presentation.cert.model.CertVerifyUiState
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.auth.CertAuthType
import com.quasarix.util.compose.component.PopupData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.JobInfoManager
import unnamed.Logger
import unnamed.NetworkManager
import unnamed.STLcnt

@HiltViewModel
class CertVerifyViewModel @Inject constructor(
    private val application: Application,
    private val networkManager: NetworkManager,
    private val jobInfoManager: JobInfoManager,
) : BaseViewModel() {
    private val _uiState = MutableStateFlow(CertVerifyUiState())
    val uiState: StateFlow<CertVerifyUiState> = _uiState

    override fun initialize() {
    }

    fun setBirth(birth: String) {
        _uiState.value = _uiState.value.copy(birth = birth)
    }

    fun setCertPassData(certPass: String, certPassEnc: String) {
        _uiState.value = _uiState.value.copy(certPass = certPass, certPassEnc = certPassEnc)
    }

    fun setIdData(regNo: String, regNoEnc: String) {
        _uiState.value = _uiState.value.copy(regNo = regNo, regNoEnc = regNoEnc)
    }

    fun medicalScrapingEnd(errCodeList: ArrayList<Int>, jobResultJsonList: ArrayList<String>, id: String) {
        if (isScrapingComplete(errCodeList) && jobInfoManager.certAuth.certAuthType == CertAuthType.SCRAPING_MEDICAL) {
            if (jobResultJsonList.size < 2) {
                Logger.s(msg = STLcnt.STLcok(1975215307, byteArrayOf(), -382019485, -1377835057, false))
                showPopup(
                    PopupData(
                        isVisible = true,
                        content = application.getString(R.string.msg_nation_err_2000),
                    )
                )
                return
            }

            showProgressDialog()

            viewModelScope.launch {
                // Send right away only with a valid existing session; otherwise issue a new one first.
                if (networkManager.getSessionInfo().scssn.isEmpty() || !reqScssnValid()) {
                    reqScssnIssue { sendMedicalScrapingData(errCodeList, jobResultJsonList, id) }
                } else {
                    sendMedicalScrapingData(errCodeList, jobResultJsonList, id)
                }
            }
        }
    }

}
