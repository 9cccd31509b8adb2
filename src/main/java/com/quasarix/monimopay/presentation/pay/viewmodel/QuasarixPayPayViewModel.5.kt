package com.quasarix.monimopay.presentation.pay.viewmodel

import android.app.Application
import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.quasarix.common.model.apc.ApcE2EServerCertResponse
import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.common.model.apc.CheckDeviceLock
import com.quasarix.monimopay.data.constant.MPayErrorCode
import com.quasarix.monimopay.manager.data.AddThirdPartyConst
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import com.quasarix.monimopay.presentation.main.feature.cardinput.model.emums.CardCompanyType
import com.quasarix.monimopay.presentation.pay.enums.PaymentTaskCode
import com.quasarix.monimopay.presentation.pay.manager.QuasarixPayPayManager
import com.quasarix.util.compose.component.PopupData
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.E2EValidTimer
import unnamed.ErrorReporter
import unnamed.Logger
import unnamed.MPayAppCardManager
import unnamed.PaymentCardManager2
import unnamed.STLcnt

class QuasarixPayPayViewModel : BaseQuasarixPayViewModel() {

    companion object {
        lateinit var TAG: String
    }

    private lateinit var application: Application

    // A null value means no popup is shown
    internal val _popupData: MutableStateFlow<PopupData?> = MutableStateFlow(null)

    private lateinit var paymentCardManager: PaymentCardManager2
    private lateinit var appCardManager: MPayAppCardManager
    private lateinit var e2eValidManager: E2EValidTimer

    lateinit var payManager: QuasarixPayPayManager

    private var isScheme: Boolean = false

    fun init(intent: Intent?, application: Application, cardManager: PaymentCardManager2, appCardMgr: MPayAppCardManager, payManager: QuasarixPayPayManager) {
        this.application = application
        this.paymentCardManager = cardManager
        this.appCardManager = appCardMgr
        this.payManager = payManager
        this.e2eValidManager = E2EValidTimer(viewModelScope, 1000, initSecond = 240, clickCallback = { success, msgCode, timer ->
            Logger.log(message = "e2eValidManager : success $success, [$msgCode]")

            if (!success) {
                goRegistration()
                cancel()
                QuasarixPayStore.reset()
            }
        })

        super.init()

        parsingSchemeInfo(intent)
        parsingCardInfo(intent)

        if (!isParsingAttributesActive() || isScheme) {
            setQuasarixPayParamsFromIntent(intent)
            getJuiceHandBar(Constants.SOURCE_QUASARIX_PAY)
        }
    }

    internal var payCode = ""
    private var cardCompanyId = ""
    var isOnlinePayAttributesActivie = false

    private fun parsingSchemeInfo(intent: Intent?) {
        Logger.log(message = "also [${intent?.extras}], [${intent?.data}]")

        if ((LibConfig.INSTANCE.isDebugMode || BuildConfig.DEBUG || BuildConfig.QUASARIX_BUILD_TYPE == "iss") && intent?.data != null) {
            val value = intent.data.toString().run {
                val modIndex = indexOf(BuildConfig.APPLICATION_ID) + BuildConfig.APPLICATION_ID.length
                substring(modIndex, length)
            }
            Logger.log(message = "scheme parsing [$value]")

            intent.putExtra(GuestModeConst.CDT_FLD, value.extractParam("cdtFld"))
                .putExtra(GuestModeConst.TOTAL_AM, value.extractParam("tototalAm"))
                .putExtra(GuestModeConst.PAY_CODE, value.extractParam("salePrc"))
                .putExtra(GuestModeConst.PAY_CODE, value.extractParam("payCode"))
                .putExtra(GuestModeConst.CARD_COMPANY, value.extractParam("cardCls"))
                .putExtra(GuestModeConst.CARD_BIN, value.extractParam("cardBin"))
                .putExtra(GuestModeConst.PUSH_TOKEN, value.extractParam("pushToken"))
            isScheme = true
        }
    }

    private fun parsingCardInfo(intent: Intent?) {
        val cdtFld = intent?.getStringExtra(GuestModeConst.CDT_FLD) ?: ""
        val totalAm = intent?.getStringExtra(GuestModeConst.TOTAL_AM) ?: ""
        payCode = intent?.getStringExtra(GuestModeConst.PAY_CODE) ?: ""
        cardCompanyId = intent?.getStringExtra(GuestModeConst.CARD_COMPANY) ?: ""
        val cardBin = intent?.getStringExtra(GuestModeConst.CARD_BIN) ?: ""
        val pushToken = intent?.getStringExtra(GuestModeConst.PUSH_TOKEN) ?: ""

        QuasarixPayParam.CDT_FLD = cdtFld
        QuasarixPayParam.TOTAL_AM = totalAm
        QuasarixPayParam.PAY_CODE = payCode
        QuasarixPayParam.CARD_BIN = cardBin
        QuasarixPayParam.PUSH_TOKEN = pushToken
        QuasarixPayParam.CARD_COMPANY = CardCompanyType.valueToId(cardCompanyId)
    }

    private fun initCheck(deviceChecked: Boolean) {
        Logger.log(message = "initCheck deviceChecked : $deviceChecked")

        viewModelScope.launch {
            run {
                if (!appCardManager.isCertRegistered()) {
                    val type: ApcResponseType = appCardManager.getE2E()
                    (type.data as ApcE2EServerCertResponse?)?.let { data ->
                        Logger.log(message = "appCardManager.getE2E() data : $data")

                        if (data.svrCert.isNotEmpty() && !e2eValidManager.isRunning) {
                            e2eValidManager.start()
                        }
                    }

                    type.apcFailure?.let { failure: ApcFailure ->
                        _popupData.value =
                            PopupData(isShow = true,
                                bodyText = (if (failure.msgCode.isBlank()) application.getString(R.string.m_pay_error_unknown) else failure.message)!!,
                                positiveText = application.getString(R.string.m_pay_confirm_text),
                                positiveInvoker = {
                                    _popupData.value = null
                                    cancel()
                                })
                        Logger.log(message = "e2e error : code [${failure.msgCode}]")
                        return@launch
                    }
                }
            }

            if (appCardManager.isReady() && appCardManager.cardId.isNotEmpty()) {
                showProgressDialog()

                val responses = if (!deviceChecked) {
                    awaitAll(async { resultDeviceCheck1() }, async { resultDeviceCheck2() }, async { resultDeviceCheck3() })
                } else {
                    awaitAll(async { resultDeviceCheck4() }, async { resultDeviceCheck5() })
                }
                hideProgressDialog()

                val res = responses.find { !it.success }
                res?.let { type ->
                    type.apcFailure?.run {
                        exception?.let { e -> ErrorReporter.report("request[${request.substringAfterLast(STLcnt.STLcok(-482991335, byteArrayOf(12), 9053016, -1013062774, false))}], code[$error]"); ErrorReporter.reportException(e) }

                        when (msgCode) {
                            (MPayErrorCode.WSAPC0017.code) -> {
                                _popupData.value =
                                    PopupData(isShow = true,
                                        bodyText = application.getString(R.string.m_pay_error_clear),
                                        positiveText = application.getString(R.string.m_pay_confirm_text),
                                        positiveInvoker = {
                                            appCardManager.setBiometricEnabled(true)
                                            appCardManager.setCertEnabled(false)
                                            goRegistration()
                                            _popupData.value = null
                                        })
                                return@launch
                            }

                            (MPayErrorCode.WSAPC0032.code) -> {
                                _popupData.value =
                                    PopupData(isShow = true,
                                        bodyText = application.getString(R.string.m_pay_error_duplicate_device),
                                        positiveText = application.getString(R.string.m_pay_confirm_text),
                                        positiveInvoker = {
                                            appCardManager.setBiometricEnabled(true)
                                            goRegistration()
                                            _popupData.value = null
                                        })
                                return@launch
                            }

                            (MPayErrorCode.ISAPC0030.code), (MPayErrorCode.ISAPC0021.code) -> {
                                goRemoteLock()
                                return@launch
                            }

                            else -> {
                                _popupData.value =
                                    PopupData(isShow = true,
                                        bodyText = message,
                                        positiveText = application.getString(R.string.m_pay_confirm_text),
                                        positiveInvoker = {
                                            _popupData.value = null
                                            if (msgCode.doHandlePopupConfirm()) {
                                                cancel()
                                            }
                                        })
                            }
                        }
                    }
                }

                responses.filterIsInstance<ApcResponseType>().forEach {
                    when (val data = it.data) {
                        is CheckDeviceLock -> {
                            Logger.log(TAG, "initScreenType lockData: $data")

                            if (data.spacdLockYn) {
                                goRemoteLock()
                            }

                            if (data.stlmPswdLockYn) {
                                goPasswordLock()
                            }
                        }
                    }
                }

                if (payCode.isNotEmpty() && cardCompanyId.isEmpty() || cardCompanyId == CardCompanyType.SSC.id) {
                    checkPaymentEntity { entity ->
                        val spacdLgnTskDvC = entity.paymentDetailInfo.spacdLgnTskDvC

                        if (spacdLgnTskDvC == PaymentTaskCode.SELF_CERTIFY.code) {
                            updateData(insertMethod = false)
                            reqSelfCertifyUse(entity)
                        } else {
                            if (spacdLgnTskDvC == PaymentTaskCode.LOGIN.code) {
                                getSplashImageData()
                                updateData(cardList = emptyList(), insertMethod = false)
                            } else {
                                updateData(cardList = emptyList(), insertMethod = true, errorMsg = true)
                            }

                            requestCardList()
                        }
                    }
                } else if (paymentCardManager.cardFlow.replayCache.isNotEmpty() && !isScheme) {
                    payManager.filterOnlineOnOff(cardCompanyId) {
                        requestThirdPartyCardList()
                    }
                } else {
                    isOnlinePayAttributesActivie = true

                    paymentCardManager.unlinkCard(if (isScheme) {
                        AddThirdPartyConst.COMMAND_ONLINE_PAYMENT_MOBILE
                    } else {
                        AddThirdPartyConst.COMMAND_ONLINE_PAYMENT_PC
                    }.id) { failure: ApcFailure ->
                        // 에러 팝업 표시
                        showPopup(
                            PopupData(isShow = true,
                                      bodyText = failure.message,
                                      positiveText = application.getString(R.string.btn_ok)))
                    }
                }
            }
        }
    }
}
