package com.quasarix.monimopay.presentation.atoa.reg.viewmodel

import android.app.Application

import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.config.QuasarixPayAToAEvent
import com.quasarix.monimopay.data.config.QuasarixPayLogResult
import com.quasarix.monimopay.data.constant.MPayErrorCode
import com.quasarix.monimopay.data.model.a2a.kakao.SAPCMM0503I01Resp
import com.quasarix.monimopay.data.model.a2a.kakao.SAPCMM0503S01Resp
import com.quasarix.monimopay.data.model.a2a.lpay.SAPCMM0504I01Resp
import com.quasarix.monimopay.data.model.a2a.simplepay.QuasarixAToARegState
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlin.Pair
import unnamed.A2AKakaoPayUseCase
import unnamed.A2ALPayUseCase

class QuasarixAToARegViewModel(
    internal val application: Application,
    private val a2aKakaoPayUseCase: A2AKakaoPayUseCase,
    private val a2ALPayUseCase: A2ALPayUseCase,
) : BaseQuasarixPayViewModel(application) {

    val callPayApp: SharedFlow<String> = MutableSharedFlow()

    var _sendLog = MutableSharedFlow<Pair<String, String>>()

    // 카카오페이 등록 호출
    suspend fun requestKakaoPayCardList() {
        val response = a2aKakaoPayUseCase.registerCard(card.cdnoId)

        (response.data as? SAPCMM0503S01Resp)?.let { resp ->
            if (resp.svo.isEmpty()) {
                updateError(
                    application.getString(R.string.a2a_pay_code_kakao)
                )
            } else {
                // 가능한 등록 결과가 있을 때만 호출
                val possibleCard = resp.svo.first()
                possibleCard.apply {
                    if (vtCdnoEncr.isNotEmpty()) {
                        updateSimpleList(
                            application.getString(R.string.a2a_pay_code_kakao),
                            QuasarixAToARegState.ENUM_REG_COMP
                        )
                    }
                }
            }
        }

        if ((response.data as? SAPCMM0503I01Resp) != null) {
            // 등록 성공
            _sendLog.emit(
                Pair(
                    QuasarixPayAToAEvent.KAKAO_PAY.code,
                    QuasarixPayLogResult.SUCCESS.code
                )
            )
            updateSimpleList(
                application.getString(R.string.a2a_pay_code_kakao),
                QuasarixAToARegState.ENUM_REG_COMP
            )
        }

        // APC 요청 실패
        val failure = response.apcFailure ?: return

        // 실패 로그
        if (failure.request.contains(ApcApi.API_APC_REG_CARD_TO_KAKAOPAY.url)) {
            _sendLog.emit(
                Pair(
                    QuasarixPayAToAEvent.KAKAO_PAY.code,
                    QuasarixPayLogResult.FAIL.code
                )
            )
        }

        // 등록 실패
        if (failure.msgCode == MPayErrorCode.WCAPC0034.code) {
            updateError(
                application.getString(R.string.a2a_pay_code_kakao),
                failure.msgCode,
                application.getString(MPayErrorCode.WCAPC0034.text)
            )
        } else {
            updateError(
                application.getString(R.string.a2a_pay_code_kakao),
                failure.msgCode,
                failure.message
            )
        }
    }

    // L.PAY 등록 호출
    suspend fun requestLPayCardList() {
        val response = a2ALPayUseCase.registerCard(card.cdnoId)

        if ((response.data as? SAPCMM0504I01Resp) != null) {
            updateSimpleList(
                application.getString(R.string.a2a_pay_code_lpay),
                QuasarixAToARegState.ENUM_REG_ADD_AUTH
            )

            // 등록 성공 및 활성화를 위한 APP 호출
            callPayApp(
                application.getString(R.string.a2a_pay_code_lpay)
            )
        }

        response.apcFailure?.let { apcFailure ->
            // 실패 이후 동작
            updateError(
                application.getString(R.string.a2a_pay_code_lpay),
                apcFailure.msgCode,
                apcFailure.message
            )
        }
    }

}
