package com.quasarix.monimopay.presentation.atoa.reg.viewmodel

import com.quasarix.monimopay.data.config.QuasarixPayAToAEvent
import com.quasarix.monimopay.data.config.QuasarixPayLogResult
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.atoa.reg.data.AToARegData

/**
 * Purpose : 간편 결제 목록 갱신
 *
 * @property viewModel ViewModel
 * @property newRegData 등록된 간편 결제 수단
 * @see QuasarixAToARegViewModel
 * @see AToARegData
 */
class GetSimplePayListAction(
    private val viewModel: QuasarixAToARegViewModel,
    private val newRegData: List<AToARegData>,
) {
    suspend operator fun invoke() {
        // 1) 실제 리스트 목록 업데이트
        viewModel._aToARegData.emit(newRegData)

        // 2) 갱신 대상 결제 수단에 따라 성공 로그 전송
        val oldSmplStlmKndC = viewModel.refreshSmplStlmKndC

        when {
            oldSmplStlmKndC == viewModel.application.getString(R.string.a2a_pay_code_naver) -> {
                // 네이버페이 성공 로그
                viewModel._sendLog.emit(Pair(QuasarixPayAToAEvent.NAVER_PAY.code, QuasarixPayLogResult.SUCCESS.code))
            }
            oldSmplStlmKndC == viewModel.application.getString(R.string.a2a_pay_code_ssgpay) -> {
                // SSGPAY 성공 로그
                viewModel._sendLog.emit(Pair(QuasarixPayAToAEvent.SSG_PAY.code, QuasarixPayLogResult.SUCCESS.code))
            }
            oldSmplStlmKndC == viewModel.application.getString(R.string.a2a_pay_code_payco) -> {
                // PAYCO 성공 로그
                viewModel._sendLog.emit(Pair(QuasarixPayAToAEvent.PAYCO.code, QuasarixPayLogResult.SUCCESS.code))
            }
            oldSmplStlmKndC == viewModel.application.getString(R.string.a2a_pay_code_lpay) -> {
                // L.PAY 성공 로그
                viewModel._sendLog.emit(Pair(QuasarixPayAToAEvent.L_PAY.code, QuasarixPayLogResult.SUCCESS.code))
            }
        }
    }
}
