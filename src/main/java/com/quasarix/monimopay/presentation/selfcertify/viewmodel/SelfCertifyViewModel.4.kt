package com.quasarix.monimopay.presentation.selfcertify.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.quasarix.monimopay.domain.model.PaymentEntity
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import com.quasarix.monimopay.presentation.base.Done
import com.quasarix.monimopay.presentation.selfcertify.manager.SelfCertifyManager
import com.quasarix.util.compose.component.PopupData
import kotlinx.coroutines.launch

class SelfCertifyViewModel(
    val application: Application,
    val selfCertifyManager: SelfCertifyManager,
    val paymentInfo: PaymentEntity?
) : BaseQuasarixPayViewModel() {

    internal fun reqSelfCertifyAuthSend(sesInfCn: String) {
        // 네트워크 요청
        repositoryCall {
            paymentInfo?.let { paymentInfo ->
                selfCertifyManager.requestSelfCertifyAuthSend(
                    spacdStlmCNo = paymentInfo.spacdStlmCNo,
                    cdnoId = paymentInfo.cdnoId,
                    dlngNo = paymentInfo.paymentDetailInfo.dlngNo,
                    ctfMthC = paymentInfo.ctfMthC,
                    sesInfCn = sesInfCn,
                    metaTskDvC = paymentInfo.paymentDetailInfo.metaTskDvC,
                    cnntChnlDvC = paymentInfo.paymentDetailInfo.cnntChnlDvC,
                    spacdLgnTskDvC = paymentInfo.paymentDetailInfo.spacdLgnTskDvC,
                    resultBlock = { _ ->
                        // 팝업 표시 (본인 인증 번호 발송 완료)
                        showPopup(
                            PopupData(
                                bodyText = application.getString(R.string.selfcertify_popup_done_body),
                                positiveText = application.getString(R.string.btn_ok),
                                positiveInvoker = {
                                    // 확인 버튼 클릭 시 Done Command를 내림
                                    setCommand(Done)
                                }
                            )
                        )
                    }
                )
            }
        }
    } // end of internal fun reqSelfCertifyAuthSend(sesInfCn: String)

    // 셀프 본인 인증 비밀번호 확인 요청
    private fun reqSelfCertifyPwCheck(
        spacdStlmCNo: String,
        dlngNo: String
    ) {
        val scope = viewModelScope
        val uiStateValue = uiState.value
        val encrypt = uiStateValue.passwordData.secure

        // 네트워크 요청
        repositoryCall {
            selfCertifyManager.requestSelfCertifyPwCheck(
                ctfMthCPwd = encrypt,
                spacdStlmCNo = spacdStlmCNo,
                dlngNo = dlngNo,
                resultBlock = { _ ->
                    scope.launch {
                        setCommand(Done)
                    }
                },
                resultStringBlock = { message ->
                    scope.launch {
                        showPopup(
                            PopupData(
                                bodyText = message,
                                positiveText = application.getString(R.string.btn_ok)
                            )
                        )
                    }
                }
            )
        } // end of repositoryCall
    }  // end of private fun reqSelfCertifyPwCheck

} // end of class SelfCertifyViewModel
