/*
 * Retries registration of one payment method by comparing the given code with code strings read
 * from the application's resources and calling the matching request on the shared view model. A
 * code that matches none of the seven branches does nothing.
 */
package com.quasarix.monimopay.presentation.atoa.reg.viewmodel

import com.quasarix.monimopay.presentation.R

/**
 * Purpose : 결제수단 재 등록 실행 Action
 *
 * @property smplStlmKndC 결제수단 code
 * @property viewModel ViewModel
 * @see QuasarixAToARegViewModel
 */
class HandleRetryAction(
    private val smplStlmKndC: String,
    private val viewModel: QuasarixAToARegViewModel
) {
    suspend operator fun invoke() {
        // The branch values are resource strings looked up on each call, so matching is plain
        // string equality and the first equal branch wins.
        when (smplStlmKndC) {
            viewModel.application.getString(R.string.a2a_pay_code_naver) -> {
                viewModel.requestNaverPayCardList()
            }
            viewModel.application.getString(R.string.a2a_pay_code_kakao) -> {
                viewModel.requestKakaoPayCardList()
            }
            viewModel.application.getString(R.string.a2a_pay_code_ssgpay) -> {
                viewModel.requestSsgPayCardList()
            }
            viewModel.application.getString(R.string.a2a_pay_code_toss) -> {
                viewModel.requestTossCardList()
            }
            viewModel.application.getString(R.string.a2a_pay_code_smile) -> {
                viewModel.requestSmilePayCardList()
            }
            viewModel.application.getString(R.string.a2a_pay_code_payco) -> {
                // Unlike the other branches, PAYCO asks for registration info rather than a card
                // list.
                viewModel.requestPaycoRegInfo()
            }
            viewModel.application.getString(R.string.a2a_pay_code_lpay) -> {
                viewModel.requestLPayCardList()
            }
        }
    }
}
