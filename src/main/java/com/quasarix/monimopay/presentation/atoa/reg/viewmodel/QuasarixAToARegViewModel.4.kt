package com.quasarix.monimopay.presentation.atoa.reg.viewmodel

import android.app.Application

import com.quasarix.monimopay.data.config.QuasarixPayAToAEvent
import com.quasarix.monimopay.data.config.QuasarixPayLogResult
import com.quasarix.monimopay.data.constant.MPayErrorCode
import com.quasarix.monimopay.data.model.a2a.simplepay.QuasarixAToARegState
import com.quasarix.monimopay.data.model.a2a.smile.SAPCMM0507I01Resp
import com.quasarix.monimopay.data.model.a2a.smile.SAPCMM0507S02Resp
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel

import kotlin.Pair

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import unnamed.A2ASmilePayUseCase
import unnamed.StringDecoder

class QuasarixAToARegViewModel(
    val application: Application,
    val a2ASmilePayUseCase: A2ASmilePayUseCase,
) : BaseQuasarixPayViewModel() {

    //카드리스트
    private val _smilePayResult = MutableStateFlow<SAPCMM0507S02Resp>(SAPCMM0507S02Resp())
    val smilePayResult: StateFlow<SAPCMM0507S02Resp> = _smilePayResult.asStateFlow()

    //스마일페이 등록,해지
    private val _sendLog = MutableSharedFlow<Pair<String, String>>()
    val sendLog: SharedFlow<Pair<String, String>> = _sendLog



    /**스마일페이 카드 존재여부 확인*/
    suspend fun requestSmilePayCardList() {
        //카드정보
        val card = getCard()
        val result = a2ASmilePayUseCase.getSmilePayCardList(card.cdnoId)

        //카드리스트 성공
        val smilePayCardList = result.data as? SAPCMM0507S02Resp
        if (smilePayCardList != null) {

            if (smilePayCardList.isSignUpUser) {
                //스마일페이 가입 회원

                val smilePayState = QuasarixAToARegState.ENUM_REG_ERROR_SMILE
                smilePayState.errorCode = smilePayCardList.message?.msgC
                    ?: StringDecoder.decodeString(302192674, -1227834466, 1066478231, -1686884806, byteArrayOf(), false)
                smilePayState.errorMsg = (smilePayCardList.message?.msgKrnCn)
                    ?: application.getString(R.string.m_pay_error_common)
                val errorCode =
                    application.getString(R.string.a2a_pay_code_smile)
                updateSimpleList(errorCode, smilePayState)

            } else {
                //스마일페이 미가입 회원
                val smilePayState = QuasarixAToARegState.ENUM_REG_ERROR_SMILE
                smilePayState.errorCode = MPayErrorCode.IsSignUpUser.code
                smilePayState.errorMsg =
                    application.getString(R.string.str_no_reg_user_smilepay)
                val msg =
                    application.getString(R.string.a2a_pay_code_smile)

                updateSimpleList(msg, smilePayState)
            }

            _smilePayResult.value = smilePayCardList
        }


        //카드등록 결과
        val smilePayReg = result.data as? SAPCMM0507I01Resp
        if (smilePayReg != null) {
            val procsRsC = smilePayReg.procsRsC
            if ((procsRsC == StringDecoder.decodeCode(-1062549279, 1498801958, byteArrayOf(), -312446408, false))
                || (procsRsC == StringDecoder.decodeValue(-142623792, byteArrayOf(), 1370501796, 744593954, false))
            ) {
                val msg =
                    application.getString(R.string.a2a_pay_code_smile)
                updateSimpleList(msg, QuasarixAToARegState.ENUM_REG_COMP)

                _sendLog.emit(
                    Pair(
                        first = QuasarixPayAToAEvent.SMILE_PAY.code,
                        second = QuasarixPayLogResult.SUCCESS.code
                    )
                )
            } else {
                //등록 실패
                if (procsRsC == MPayErrorCode.N6C3.code) {

                    val smilePayState = QuasarixAToARegState.ENUM_REG_ERROR_SMILE
                    smilePayState.errorCode = smilePayReg.procsRsC
                    smilePayState.errorMsg = application.getString(MPayErrorCode.N6C3.text)

                    val msg = application.getString(R.string.a2a_pay_code_smile)
                    updateSimpleList(msg, smilePayState)
                    _sendLog.emit(Pair(first = QuasarixPayAToAEvent.SMILE_PAY.code, second = QuasarixPayLogResult.FAIL.code))

                } else {
                    //등록 에러 []
                    val smilePayState = QuasarixAToARegState.ENUM_REG_ERROR_SMILE
                    smilePayState.errorCode = smilePayReg.procsRsC
                    smilePayState.errorMsg = application.getString(R.string.str_alert_error_smilepay_reg3,
                        smilePayReg.procsRsC
                    )

                    val msg = application.getString(R.string.a2a_pay_code_smile)
                    updateSimpleList(msg, smilePayState)
                    _sendLog.emit(Pair(first = QuasarixPayAToAEvent.SMILE_PAY.code, second = QuasarixPayLogResult.FAIL.code))
                }
            }
        }

        val apcFailure = result.apcFailure
        if (apcFailure != null) {
            val msg = application.getString(R.string.a2a_pay_code_smile)
            updateError(msg, apcFailure.msgCode, apcFailure.message)
        }
    }

}
