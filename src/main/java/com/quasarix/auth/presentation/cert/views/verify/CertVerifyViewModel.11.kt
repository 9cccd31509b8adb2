package com.quasarix.auth.presentation.cert.views.verify

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.quasarix.auth.presentation.R
import com.quasarix.auth.presentation.cert.model.CertVerifyUiState
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.auth.CertAuthData
import com.quasarix.common.model.auth.CertAuthType
import com.quasarix.core_libs.cert.data.MydataSignRequest
import com.quasarix.util.compose.component.PopupData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.AuthStateStore2

class CertVerifyViewModel(
    private val application: Application
) : BaseViewModel() {

    private val jobInfoManager = AuthStateStore2


    private val _uiState = MutableStateFlow(CertVerifyUiState())

    fun startCertVerify(password: String, regNo: String) {
        if (password.isEmpty()) {
            showEmptyPasswordError()
            return
        }

        if (_uiState.value.isShowRegNo && regNo.isEmpty()) {
            showEmptyRegNoError()
            return
        }

        val certAuth: CertAuthData = jobInfoManager.certAuth

        if (!checkPassword(password)) {
            return
        }
        when (certAuth.certAuthType) {
            CertAuthType.SCRAPING_MEDICAL -> {
                fetchMedicalScraping(password, regNo)
            }

            CertAuthType.CERT_MY_DATA -> {
                val signRequest = try {
                    Gson().fromJson(
                        certAuth.actionData, MydataSignRequest::class.java
                    )
                } catch (e: Exception) {
                    MydataSignRequest()
                }

                getMyDataSign(password, signRequest)
            }

            CertAuthType.CERT_PAY_AUTH -> {
                if (!checkVID(password, regNo)) {
                    return
                }

                viewModelScope.launch {
                    reqVerifyCert(password, regNo, certAuth.certVerifyWebData) { _ -> }
                }
            }

            CertAuthType.CERT_CHARGE_CARD ->
            {
                val result = reqVerifyCertForChargeCard(certAuth.signData, password, regNo)

                if (result.errorMsg.isNotEmpty()) {
                    showReqVerifyError(result.errorMsg)
                } else {
                    val returnIntent = Intent()
                    returnIntent.putResponseParams()
                    returnIntent.putResponseParams()
                    setFinishActivity(Activity.RESULT_OK, returnIntent)
                }
            }

            CertAuthType.CERT_CARD_WEB -> {
                if (!checkVID(password, regNo)) {
                    return
                }

                viewModelScope.launch {
                    reqVerifyCert(password, regNo, certAuth.certVerifyWebData) { _ -> }
                }
            }

            CertAuthType.CERT_CARE_WEB_RE -> {
                if (!checkVID(password, regNo)) {
                    return
                }

                viewModelScope.launch {
                    reqVerifyCert(password, regNo, certAuth.certVerifyWebData) { _ ->
                        showPopup(
                            PopupData(
                                isShow = true,
                                message = application.getString(R.string.text_cert_registered),
                                confirmText = application.getString(R.string.btn_ok),
                                onConfirm = {
                                    // 확인 시 원래 웹 데이터로 CERT_CARD_WEB 전환 후 재시도
                                    val webData = jobInfoManager.certAuth.certVerifyWebData
                                    if (webData != null) {
                                        jobInfoManager.certAuth = jobInfoManager.certAuth.copy(
                                            certAuthType = CertAuthType.CERT_CARD_WEB,
                                            certVerifyWebData = webData.copy(
                                                pbcrtSappProcsDvC = webData.pbcrtSappProcsDvCOri,
                                                hsVdRrnoChoYn = webData.hsVdRrnoChoYnOri
                                            )
                                        )
                                    }
                                    startCertVerify(_uiState.value.certPass, getRegNo())
                                }
                            )
                        )
                    }
                }
            }

            else -> {
            }
        }

    }

    fun updateNFilterState(isShowQwertyNFilter: Boolean, isShowNumNFilter: Boolean) {
        _uiState.value = _uiState.value.copy(
            isShowQwertyNFilter = isShowQwertyNFilter,
            isShowNumNFilter = isShowNumNFilter
        )
    }

    companion object

}
