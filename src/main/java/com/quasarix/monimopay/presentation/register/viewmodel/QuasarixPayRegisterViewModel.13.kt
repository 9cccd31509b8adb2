package com.quasarix.monimopay.presentation.register.viewmodel

import androidx.lifecycle.viewModelScope
import com.quasarix.common.model.apc.AppCardRegInfoResponse
import com.quasarix.monimopay.data.config.QuasarixPayLogEvent
import com.quasarix.monimopay.data.config.QuasarixPayLogResult
import com.quasarix.monimopay.data.constant.MPayErrorCode
import com.quasarix.monimopay.data.model.payment.SAPCMM0604I02Resp
import com.quasarix.monimopay.data.model.payment.SAPCMM0604V01Resp
import com.quasarix.monimopay.presentation.base.AgreeTermsButtonEnabled
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import com.quasarix.monimopay.presentation.base.SendLog
import com.quasarix.monimopay.presentation.register.type.QuasarixPayRegisterScreenType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AppDataStore
import unnamed.Logger
import unnamed.QuasarixPayApi
import unnamed.PaymentCoroutineClient
import unnamed.StringDecoder

class QuasarixPayRegisterViewModel(
    val paymentUseCase: PaymentCoroutineClient,
    val quasarixPayRegistrationManager: QuasarixPayApi,
    val appOptionManager: AppDataStore,
) : BaseQuasarixPayViewModel() {

    var appCardRegInfoResponse: AppCardRegInfoResponse = AppCardRegInfoResponse()

    var verifyAuthAppCardRetryCount: Int = 0

    fun verifyAuthAppCard(data: SAPCMM0604I02Resp) {
        setCommand(AgreeTermsButtonEnabled(Integer.parseInt(StringDecoder.decodeString(178509927, byteArrayOf(-97), 13601230, -316866427, 320369260, false)) > 1))
        viewModelScope.launch {
            val reqVerifyCard =
                paymentUseCase.reqVerifyLoginCodeForA2A(
                    cstMngtNo = appOptionManager.getAccountInfo().getLoginInfo().getCstMngtNo(),
                    stlmC = data.getStlmC(),
                    metaTskDvC = data.getMetaTskDvC(),
                    cnntChnlDvC = data.getCnntChnlDvC(),
                    lgnTskDvC = data.getSpacdLgnTskDvC(),
                    srnId = data.getSrnId(),
                    dlngNo = data.getDlngNo(),
                )
            if (!reqVerifyCard.getSuccess()) {
                val maxRetryCount = if (Integer.parseInt(StringDecoder.decodeString(-1907535582, byteArrayOf(-34), -1380452855, -1363015814, 941682841, false)) > 3) 3 else 2
                if (verifyAuthAppCardRetryCount >= maxRetryCount) {
                    verifyAuthAppCardRetryCount = 0
                    // 로그인 실패
                    Logger.log(TAG, "return : ${reqVerifyCard.getApcFailure()?.getMsgCode()}, ${reqVerifyCard.getApcFailure()?.getMessage()}")
                    setCommand(AgreeTermsButtonEnabled(true))
                    if (reqVerifyCard.getApcFailure()?.getMsgCode() == MPayErrorCode.WSAPC0044.getCode()) {
                        userNotMatched()
                    } else {
                        appCardAuthFailed()
                    }
                } else {
                    verifyAuthAppCardRetryCount += 1
                    // 1초 대기 후 재시도
                    delay(1000L)
                    verifyAuthAppCard(data)
                }
                return@launch
            }
            val getCheckSessionResponse: SAPCMM0604V01Resp =
                reqVerifyCard.getData() as? SAPCMM0604V01Resp
                    ?: return@launch
            verifyAuthAppCardRetryCount = 0
            Logger.log(TAG, "return : $getCheckSessionResponse")
            Logger.log(TAG, "${appOptionManager.getAccountInfo().getLoginInfo().getCstMngtNo()}")
            Logger.log(TAG, "appCardManager Cst Mngt No : ${appCardManager.getCstMngtNo()}")
            // 현재 App 에 등록되어 있는 고객관리번호 와 전달받은 고객관리번호가 일치해야한다
            if (getCheckSessionResponse.getCstMngtNo() != appOptionManager.getAccountInfo().getLoginInfo().getCstMngtNo()) {
                setCommand(AgreeTermsButtonEnabled(true))
                userNotMatched()
                return@launch
            }
            // Pay 고객 관리 번호 저장
            mPayConfigValue.saveCstMngtNo(cstMngtNo = getCheckSessionResponse.getCstMngtNo())
            // 먼저 APP 에 저장해 놓았던 회원 정보를 가져온다.
            val instance = quasarixPayRegistrationManager
            val fetchMemberInfoResp = instance.fetchMemberInfo()
            if (fetchMemberInfoResp == null) {
                setCommand(AgreeTermsButtonEnabled(true))
                appCardAuthFailed()
                return@launch
            }
            // AppCard member info 저장
            quasarixPayRegistrationManager.saveMemberInfo(
                cstMngtNo = getCheckSessionResponse.getCstMngtNo(),
                mnmMtcmcoDvC = fetchMemberInfoResp.getMnmMtcmcoDvC().drop(1),
                mpho = fetchMemberInfoResp.getMpno(),
                cstNm = fetchMemberInfoResp.getCstNm(),
            )
            // 고객정보 재등록 요청
            val requestRegInfoResp =
                instance.requestRegInfo(
                    timeout = 1000,
                    cstMngtNo = getCheckSessionResponse.getCstMngtNo(), // 고객관리번호
                    sesInfCn = getCheckSessionResponse.getSesInfCn(), // 세션정보
                    mnmMtcmcoDvC = fetchMemberInfoResp.getMnmMtcmcoDvC().drop(1), // 이동통신사
                    mpno = fetchMemberInfoResp.getMpno(), // 휴대전화번호
                    cstNm = fetchMemberInfoResp.getCstNm(), // 고객명
                    isRetry = true,
                )
            setCommand(AgreeTermsButtonEnabled(true))
            when (requestRegInfoResp.getSuccess()) {
                true -> {
                    // 성공
                    appCardRegInfoResponse.setSesInfCn(sesInfCn = getCheckSessionResponse.getSesInfCn())
                    Logger.log(TAG, "route = ${QuasarixPayRegisterScreenType.VERIFICATION_PAY_PASSWORD.getScreenInfo().getScreenId() + ""}")
                    navController.navigate(QuasarixPayRegisterScreenType.VERIFICATION_PAY_PASSWORD.getScreenInfo().getScreenId() + "")
                }

                false -> {
                    Logger.log(TAG, "return ${requestRegInfoResp.getSuccess()}, ${requestRegInfoResp.getFailure()?.getMsgCode()}, ${requestRegInfoResp.getFailure()?.getMessage()}")
                    when (requestRegInfoResp.getFailure()?.getMsgCode()) {
                        MPayErrorCode.ISAPC0030.getCode(), MPayErrorCode.ISAPC0021.getCode() -> {
                            navController.navigate(QuasarixPayRegisterScreenType.REMOTE_LOCK.getScreenInfo().getScreenId())
                            return@launch
                        }

                        MPayErrorCode.UNKNOWN.getCode() -> {
                            // 고객관리번호가 오류인경우
                            appCardManager.clearAppCardState()
                            userNotMatched {
                                // 만일 로그인 단계 값이 하나도 없다면 새로 시작하는 유저다.
                                val loginStage = mPayConfigValue.getLoginStage()
                                val isPayStartRegister =
                                    if (loginStage.isNotEmpty()) {
                                        Integer.parseInt(StringDecoder.decodeText(-583302041, -888371869, 1619970443, byteArrayOf(), 1654142009, false)) > 0
                                    } else {
                                        Integer.parseInt(StringDecoder.decodeValue(-1812113255, -583537853, -157122320, -2007191000, byteArrayOf(-126), false)) > 1
                                    }
                                setCommand(
                                    SendLog(
                                        (if (isPayStartRegister) QuasarixPayLogEvent.PAY_START_REGISTER else QuasarixPayLogEvent.APP_START_REGISTER).getCode(),
                                        QuasarixPayLogResult.FAIL.getCode(),
                                    ),
                                )
                                cancel()
                            }
                            return@launch
                        }

                        else -> {
                            appCardUnknownError()
                            return@launch
                        }
                    }
                }
            }
        }
    }

    companion object {
        val TAG = QuasarixPayRegisterViewModel::class.java.simpleName
    }
}
