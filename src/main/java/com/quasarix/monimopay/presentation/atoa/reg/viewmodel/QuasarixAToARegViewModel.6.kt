package com.quasarix.monimopay.presentation.atoa.reg.viewmodel

import android.app.Application

import com.quasarix.monimopay.data.config.QuasarixPayAToAEvent
import com.quasarix.monimopay.data.config.QuasarixPayLogResult
import com.quasarix.monimopay.data.constant.MPayErrorCode
import com.quasarix.monimopay.data.model.a2a.simplepay.QuasarixAToARegState
import com.quasarix.monimopay.data.model.a2a.toss.RegTossCardResp
import com.quasarix.monimopay.data.model.a2a.toss.SAPCMM0510I01Resp
import com.quasarix.monimopay.data.model.a2a.toss.SAPCMM0510S01Resp
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.atoa.manager.AToATossManager
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import unnamed.A2aTossUseCase
import unnamed.StringDecoder

class QuasarixAToARegViewModel @Inject constructor(
    internal val application: Application,
    private val a2aTossManager: AToATossManager,
    private val a2aTossUseCase: A2aTossUseCase,
) : BaseQuasarixPayViewModel() {

    private val _sendLog: MutableSharedFlow<Pair<String, String>> = MutableSharedFlow()

    suspend fun requestTossCardList() {
        a2aTossManager.getClient().prepare()

        val resultMap =
            a2aTossUseCase.requestCardList(getCard().cdnoId)

        (resultMap.data as? SAPCMM0510S01Resp)?.let {
            updateError(application.getString(R.string.a2a_pay_code_toss))
        }
        (resultMap.data as? SAPCMM0510I01Resp)?.let {
            updateError(
                application.getString(R.string.a2a_pay_code_toss),
                application.getString(R.string.str_alert_error_toss_reg2)
            )
        }
        (resultMap.data as? Pair<*, *>)?.let { regTossCard ->
            val code = regTossCard.first as? Int
            if (code != null) {
                if (code != 204) {
                    _sendLog.emit(Pair(QuasarixPayAToAEvent.TOSS_PAY.code, QuasarixPayLogResult.FAIL.code))
                    handleTossCardResp(pair = regTossCard)
                } else {
                    // 204: registration completed
                    updateSimpleList(
                        application.getString(R.string.a2a_pay_code_toss),
                        QuasarixAToARegState.ENUM_REG_COMP
                    )
                    val action = _sendLog
                    action.emit(Pair(QuasarixPayAToAEvent.TOSS_PAY.code, QuasarixPayLogResult.SUCCESS.code))
                }
            }
        }
        resultMap.apcFailure?.let {
            val smplStlmKndC = application.getString(R.string.a2a_pay_code_toss)
            val errorCode = it.msgCode
            val msg = it.message
            updateError(smplStlmKndC, errorCode, msg)
        }
    }

    private suspend fun handleTossCardResp(pair: Pair<*, *>) {
        val resp = pair.second as? RegTossCardResp
        if (resp != null && resp.code == MPayErrorCode.TOSS_4041.code) {
            val smplStlmKndC = application.getString(R.string.a2a_pay_code_toss)
            val errorCode = resp.code
            val msg = application.getString(MPayErrorCode.TOSS_4041.text)
            updateError(smplStlmKndC, errorCode, msg)
        } else {
            val a2a = application.getString(R.string.a2a_pay_code_toss)
            updateError(
                smplStlmKndC = a2a,
                errorCode = resp?.code
                    ?: StringDecoder.STLcor(302192674, -1227834466, 1066478231, -1686884806, ByteArray(0), false),
                msg = resp?.message ?: application.getString(R.string.msg_nation_err_2000)
            )
        }
    }

}
