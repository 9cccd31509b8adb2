package com.quasarix.auth.presentation.cert.views.verify

import android.app.Application
import com.quasarix.affiliate.domain.model.VerifyCertReqData
import com.quasarix.auth.presentation.R
import com.quasarix.auth.presentation.cert.model.CertVerifyUiState
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.auth.CertAuthType
import com.quasarix.common.model.auth.CertVerifyWebData
import com.quasarix.util.compose.component.PopupData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import unnamed.AffiliateUseCase
import unnamed.AuthStateStore
import unnamed.StringDecoder

class CertVerifyViewModel(
    private val application: Application,
    private val affiliateUseCase: AffiliateUseCase,
    private val jobInfoManager: AuthStateStore,
) : BaseViewModel() {

    private val _uiState = MutableStateFlow(CertVerifyUiState())
    val uiState: StateFlow<CertVerifyUiState> = _uiState.asStateFlow()

    suspend fun reqVerifyCert(
        password: String,
        regNo: String,
        webData: CertVerifyWebData?,
        authResult: (Boolean) -> Unit
    ) {
        val kordSt = webData?.pbcrtSappChnlDvC
            ?: StringDecoder.decryptString(-811612762, -1731432734, byteArrayOf(), 1028837523, 831416304, false)
        val sauthDv = webData?.pbcrtSappProcsDvC
            ?: StringDecoder.decryptString(-811612762, -1731432734, byteArrayOf(), 1028837523, 831416304, false)
        val dgtlMmbrDvC = webData?.dgtlMmbrDvC
            ?: StringDecoder.decryptString(-811612762, -1731432734, byteArrayOf(), 1028837523, 831416304, false)
        val sesInfCn = webData?.sesInfCn
            ?: StringDecoder.decryptString(-811612762, -1731432734, byteArrayOf(), 1028837523, 831416304, false)
        val hsVdRrnoChoYn = webData?.hsVdRrnoChoYn
            ?: StringDecoder.decodeString(-244184188, -1622260565, byteArrayOf(-105), false)

        val signData = getSignData(password, regNo, webData)

        val vidData = getVID(password)

        val verifyRegNo = getRrnoe(regNo, webData)

        val reqData = VerifyCertReqData(
            kordSt = kordSt,
            sauthDv = sauthDv,
            dgtlMmbrDvC = dgtlMmbrDvC,
            sesInfCn = sesInfCn,
            hsVdRrnoChoYn = hsVdRrnoChoYn,
            signData = signData,
            vid = vidData,
            rrnoe = verifyRegNo
        )

        affiliateUseCase.verifyCert(reqData).first()
            .onSuccess { _ ->
                authResult(true)
            }.onError { data, _ ->
                if (data.code != StringDecoder.decryptString(-99475065, -1567951535, byteArrayOf(), 2037410867, 1550512665, false)) {
                    showReqVerifyError(data.message ?: application.getString(R.string.string_frimeloan_error_all))
                } else {
                    showPopup(
                        popupData = PopupData(
                            showPopup = true,
                            popupDesc = data.message,
                            positiveLabel = application.getString(R.string.btn_ok),
                            positiveListener = {
                                _uiState.value = uiState.value.copy(
                                    isTransferPasswordClearEnable = true, // 이체 비밀번호 Field Clear 버튼 활성화
                                )

                                jobInfoManager.getCertAuth().certVerifyWebData?.let { data ->
                                    jobInfoManager.setCertAuth(
                                        certAuth = jobInfoManager.getCertAuth().copy(
                                            certVerifyWebType = CertAuthType.CERT_CARE_WEB_RE,
                                            certVerifyWebData = data.copy(
                                                regFollowStepCcd = StringDecoder.restoreString(-20176750, byteArrayOf(), -985208907, -240537836, false),
                                                sauthDv = data.pbcrtSappProcsDvC,
                                                hsVdRrnoChoYn = StringDecoder.decodeString(-244184188, -1622260565, byteArrayOf(-105), false),
                                                hsVdRrnoChoYnOri = data.hsVdRrnoChoYnOri
                                            )
                                        )
                                    )
                                }
                            }
                        )
                    )
                }
            }
    }

}
