package com.quasarix.monimopay.presentation.register.viewmodel

import android.content.Context

import com.quasarix.common.model.enums.PhoneAuthCode
import com.quasarix.monimopay.data.config.QuasarixPayLogEvent
import com.quasarix.monimopay.data.config.QuasarixPayLogResult
import com.quasarix.monimopay.data.constant.MPayErrorCode
import com.quasarix.monimopay.presentation.base.GoAuthAppCard
import com.quasarix.monimopay.presentation.base.SendLog
import com.quasarix.monimopay.presentation.register.type.QuasarixPayRegisterScreenType

import unnamed.AppPackages
import unnamed.Logger
import unnamed.StringDecoder

class QuasarixPayRegisterViewModel(
) : BaseViewModel() {
    suspend fun doNextForQuasarixPay(
        authType: Int,
        cstMngtNo: String,
        carrierCd: String,
        mpno: String,
        cstNm: String,
        sesInfCn: String,
    ) {
        val regInfoResponse =
            when (authType) {
                3000 -> {
                    showProgressDialog()
                    quasarixPayRegistrationManager.phonecheckPay(
                        cstMngtNo,
                        carrierCd,
                        mpno,
                        cstNm
                    )

                    quasarixPayRegistrationManager.reqRegInfo(
                        authType = authType,
                        cstMagtNo = cstMngtNo,
                        mnmHsCtfProcsDtmCn = sesInfCn,
                        carrierCd = carrierCd,
                        mpno = mpno,
                        cstNm = cstNm,
                        withProgress = true
                    )
                }

                3100 -> {
                    showProgressDialog()
                    val authResult =
                        quasarixPayRegistrationManager.reqAuthResultForPay(
                           phoneAuthCode = PhoneAuthCode.REGISTER.code
                        )
                    Logger.log(
                        tag = TAG,
                        msg = "reqAuthResultForPay it.response ${authResult.response}"
                    )
                    authResult.response?.let {
                        quasarixPayRegistrationManager.phonecheckPay(
                            it.cstMngtNo,
                            carrierCd,
                            mpno,
                            cstNm
                        )
                        quasarixPayRegistrationManager.reqRegInfo(
                            authType,
                            it.cstMngtNo,
                            it.mnmHsCtfProcsDtmCn,
                            carrierCd,
                            mpno,
                            cstNm,
                            true
                        )
                    } ?: run {
                        appCardUnknownError()
                        hideProgressDialog()
                        return
                    }
                }

                else -> {
                    appCardUnknownError()
                    return
                }
            }

        if (regInfoResponse.success) {
            regInfoResponse.response?.let {
                appCardRegInfoResponse = it
                _regInfoResponseUpdate.emit(it)
            }
            if (appCardRegInfoResponse.arsSvUYn == StringDecoder.decode(2063297883, -682477790, byteArrayOf(91), false)) {
                navController.navigate(QuasarixPayRegisterScreenType.AUTH_ARS.screenInfo.screenId)
            } else {
                navController.navigate(QuasarixPayRegisterScreenType.AUTH_MO.screenInfo.screenId)
            }
            hideProgressDialog()
        } else {
            Logger.log(
                tag = TAG,
                msg = "return ${regInfoResponse.success}, ${regInfoResponse.failure?.msgCode}, ${regInfoResponse.failure?.message}"
            )
            when (regInfoResponse.failure?.msgCode) {
                MPayErrorCode.ISAPC0021.code,
                MPayErrorCode.ISAPC0030.code -> {
                    navController.navigate(QuasarixPayRegisterScreenType.REMOTE_LOCK.screenInfo.screenId)
                }

                MPayErrorCode.PHONE_CHANGE.code -> {
                    // only the 3000 flow handles a changed phone number
                    if (authType == 3000) {
                        diffPhoneNumber()
                    } else {
                        appCardUnknownError()
                    }
                }

                MPayErrorCode.UNKNOWN.code -> {
                    appCardManager.resetRegisteredUser()
                    userNotMatched {
                        setCommand(
                            SendLog(
                                startEvent = if (mPayConfigValue.payAppCode.isNotEmpty()) {
                                    QuasarixPayLogEvent.PAY_START_REGISTER
                                } else {
                                    QuasarixPayLogEvent.APP_START_REGISTER
                                }.code,
                                result = QuasarixPayLogResult.FAIL.code,
                            )
                        )
                        cancel()
                    }
                }

                else -> {
                    appCardUnknownError()
                }
            }
            hideProgressDialog()
        }
    }

    suspend fun goAuthAppCard(context: Context) {
        val packageManager = context.packageManager
        val intentPackageCheck = packageManager.getLaunchIntentForPackage(AppPackages.PackageName.APPCARD.code)
        if (intentPackageCheck == null) {
            noPackageExist()
        } else {
            val resp = createA2ACode()
            setCommand(
                GoAuthAppCard(
                    resp = resp
                )
            )
        }
    }
}
