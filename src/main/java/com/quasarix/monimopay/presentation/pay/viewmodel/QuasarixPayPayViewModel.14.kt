package com.quasarix.monimopay.presentation.pay.viewmodel

import android.app.Application
import com.quasarix.monimopay.domain.model.PaymentEntity
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.auth.cardpassword.data.CardItem
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.QuasarixPayVerifyResponseData
import com.quasarix.monimopay.presentation.pay.data.SelectCardData
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.Logger
import unnamed.STLcnt

class QuasarixPayPayViewModel(
    internal val application: Application
): BaseQuasarixPayViewModel() {
    companion object {
        @JvmField
        val TAG: String = QuasarixPayPayViewModel::class.java.simpleName
    }

    var isScheme = false

    lateinit var paymentEntity: PaymentEntity

    private var shouldMoveTaskToBack = false
    private val _selectCardData = MutableStateFlow(SelectCardData())
    val selectCardData get() = _selectCardData

    internal val _popupData = MutableStateFlow<PopupData?>(null)
    val popupData get() = _popupData

    internal lateinit var payCode: String
    private lateinit var subBizNo: String
    internal lateinit var fncPdC: String
    private lateinit var cardCompanyId: String
    private lateinit var kbcdOnlStlmCSn: String
    private lateinit var kbcdOnlStlmCtfDrmNo: String
    private lateinit var kbcdOnlStlmCtfAkSn: String


    fun setParams(
        payCode: String = "",
        subBizNo: String = "",
        fncPdC: String = "",
        cardCompanyId: String = "",
        kbcdOnlStlmCSn: String = "N",
        kbcdOnlStlmCtfDrmNo: String = "",
        kbcdOnlStlmCtfAkSn: String = "",
        isScheme: Boolean = false
    ) {
        this.payCode = payCode
        this.subBizNo = subBizNo
        this.fncPdC = fncPdC
        this.cardCompanyId = cardCompanyId
        this.kbcdOnlStlmCSn = kbcdOnlStlmCSn
        this.kbcdOnlStlmCtfDrmNo = kbcdOnlStlmCtfDrmNo
        this.kbcdOnlStlmCtfAkSn = kbcdOnlStlmCtfAkSn
        this.isScheme = isScheme
    }

    fun setResultFromAuthPayPassword(
        success: Boolean,
        sesInfCn: String,
        ctfMthC: String,
        entity: PaymentEntity? = null,
        data: QuasarixPayVerifyResponseData? = null,
        cardItem: CardItem? = null,
        isLogin:Boolean,
        isNeedAuthCard:Boolean
    ) {
        Logger.log(
            msg = "setResultFromAuthPayPassword result $success, data : $data, isNeedAuthCard: $isNeedAuthCard, cardItem: $cardItem"
        )

        if(success) {
            if(data != null) {
                if(cardItem == null) {
                    Logger.log(TAG, STLcnt.STLcoo(1199872518, byteArrayOf(), -24756194, 2015790821, -763770698, false))
                    _popupData.value = PopupData(
                        isShow = true,
                        type = PopupType.TEXT,
                        bodyText = application.getString(R.string.m_pay_error_unknown),
                        positiveText = application.getString(R.string.m_pay_confirm_text),
                        positiveInvoker = {
                            _popupData.value = null
                        }
                    )
                    return
                }

                // Falls back to the stored payment when none is passed in
                doAfterAuth(
                    sesInfCn = sesInfCn,
                    cardItem = cardItem,
                    ctfMthC = ctfMthC,
                    entity = entity ?: paymentEntity,
                    isLogin = isLogin,
                    isNeedAuthCard = if(isNeedAuthCard) _selectCardData.value.isNeedAuthCard() else false
                )
            } else {
                _popupData.value = PopupData(
                    isShow = true,
                    type = PopupType.TEXT,
                    bodyText = application.getString(R.string.m_pay_error_unknown),
                    positiveText = application.getString(R.string.m_pay_confirm_text),
                    positiveInvoker = {
                        _popupData.value = null
                    }
                )
            }
        } else {
            closeSchemeProcessor(shouldMoveTaskToBack)
        }
    }

    fun showAmountErrorPopup(isMonimoney: Boolean) {
        _popupData.value = PopupData(
            isShow = true,
            bodyText = if(isMonimoney) application.getString(R.string.m_pay_error_monimoney_not_enough_mineral) else application.getString(R.string.m_pay_error_not_enough_mineral),
            positiveText = application.getString(R.string.m_pay_confirm_text),
            positiveInvoker = {
                _popupData.value = null
            }
        )
    }
}
