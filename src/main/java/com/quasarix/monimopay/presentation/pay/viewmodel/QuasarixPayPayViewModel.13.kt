package com.quasarix.monimopay.presentation.pay.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.quasarix.monimopay.data.constant.MPayErrorCode
import com.quasarix.monimopay.domain.model.PaymentEntity
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import com.quasarix.monimopay.presentation.base.GoSelfCertify
import com.quasarix.monimopay.presentation.selfcertify.manager.SelfCertifyManager
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.Logger
import unnamed.StringDecoder

class QuasarixPayPayViewModel(
    @JvmField val application: Application,
    @JvmField val selfCertifyManager: SelfCertifyManager,
) : BaseQuasarixPayViewModel(application) {

    @JvmField
    var shouldMoveTaskToBack = false

    @JvmField
    val _popupData = MutableStateFlow<PopupData?>(null)

    fun reqSelfCertifyUse(paymentEntity: PaymentEntity) = viewModelScope.launch {
        selfCertifyManager.requestSelfCertifyUseCheck(
            paymentEntity.spacdStlmCNo.trim(),
            paymentEntity.paymentDetailInfo.dlngNo.trim(),
            { param ->
                if (param.rspC == MPayErrorCode.C000.code) {
                    if (param.spacdPswdSeYn == StringDecoder.decode(byteArrayOf(-14), 1165105078, -1722035164, -363388426, -477951911, false)) {
                        Logger.log(TAG, StringDecoder.decode(1485782276, 1976825822, 2036479878, byteArrayOf(), false))
                        paymentEntity.cdnoId = param.cdnoId
                        command = GoSelfCertify(
                            shouldProcessPayment = true,
                            paymentEntity = paymentEntity
                        )
                    } else {
                        Logger.log(TAG, StringDecoder.decode(1058674033, -786218065, -1695418288, byteArrayOf(), -1184250884, false))
                        _popupData.value = PopupData(
                            type = PopupType.TEXT,
                            bodyText = application.getString(R.string.selfcertify_need_apply),
                            positiveText = application.getString(R.string.btn_ok),
                            negativeText = application.getString(R.string.btn_cancel),
                            positiveInvoker = {
                                _popupData.value = null
                                command = GoSelfCertify(
                                    shouldProcessPayment = true,
                                    paymentEntity = null
                                )
                            },
                            negativeInvoker = {
                                _popupData.value = null
                                closeSchemeProcessor(shouldMoveTaskToBack)
                            },
                        )
                    }
                } else {
                    if (param.rspC == MPayErrorCode.C004.code) {
                        Logger.log(TAG, StringDecoder.decode(1487429203, byteArrayOf(), -2105797284, -860321193, 1786675012, false))
                        _popupData.value = PopupData(
                            type = PopupType.TEXT,
                            bodyText = application.getString(MPayErrorCode.C004.text),
                            positiveText = application.getString(R.string.btn_ok),
                            positiveInvoker = {
                                _popupData.value = null
                                closeSchemeProcessor(shouldMoveTaskToBack)
                            }
                        )
                    } else {
                        Logger.log(TAG, StringDecoder.decode(-1189651798, byteArrayOf(), 1882526456, -1873905622, false))
                        _popupData.value = PopupData(
                            type = PopupType.TEXT,
                            bodyText = param.message?.msgKrnCn ?: StringDecoder.decode(byteArrayOf(), -1860508929, -897697540, -389381350, false),
                            positiveText = application.getString(R.string.btn_ok),
                            positiveInvoker = {
                                _popupData.value = null
                                closeSchemeProcessor(shouldMoveTaskToBack)
                            }
                        )
                    }
                }
            }
        )
    }

    companion object {
        @JvmField
        val TAG: String = QuasarixPayPayViewModel::class.java.simpleName
    }
}
