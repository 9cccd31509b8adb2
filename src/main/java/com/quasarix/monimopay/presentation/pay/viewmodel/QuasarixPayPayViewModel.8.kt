package com.quasarix.monimopay.presentation.pay.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.quasarix.monimopay.domain.model.PaymentEntity
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import com.quasarix.monimopay.presentation.main.feature.cardinput.model.emums.CardCompanyType
import com.quasarix.monimopay.presentation.pay.enums.PaymentTaskCode
import kotlinx.coroutines.launch
import unnamed.AppInfoUtil
import unnamed.Logger
import unnamed.StringDecoder

class QuasarixPayPayViewModel(
    @JvmField val application: Application
) : BaseQuasarixPayViewModel() {
    companion object {
        @JvmField
        val TAG: String = QuasarixPayPayViewModel::class.java.name
    }
    lateinit var paymentEntity: PaymentEntity

    private fun setScreen() {
        if (!::paymentEntity.isInitialized) {
            Logger.e(
                TAG,
                StringDecoder.decipher(-526846512, -105477034, 1189769247, byteArrayOf(), 1440106447, false)
            )
            return
        }
        Logger.d(
            TAG,
            "setScreen $paymentEntity, [${paymentEntity.paymentDetailInfo.spacdLgnTskDvC}]"
        )
        when (PaymentTaskCode.fromCode(paymentEntity.paymentDetailInfo.spacdLgnTskDvC)) {
            PaymentTaskCode.RECURRING -> {
                updateData(
                    title = application.getString(R.string.m_pay_payment_ordinal_pay)
                )
            }
            PaymentTaskCode.CERT -> {
                if (paymentEntity.paymentDetailInfo.srnId == StringDecoder.decode(2108369766, byteArrayOf(), 1351087143, false) ||
                    paymentEntity.paymentDetailInfo.srnId == StringDecoder.decrypt(379387358, -1462125036, byteArrayOf(), -2012255208, false)
                ) {
                    updateData(
                        subTitle = StringDecoder.unscramble(1335761445, ByteArray(0), -1436733924, 2136063832, -1370001954, false),
                        title = StringDecoder.unscramble(1335761445, ByteArray(0), -1436733924, 2136063832, -1370001954, false),
                        buttonText = application.getString(R.string.m_pay_authentication)
                    )
                } else {
                    updateData(
                        title = StringDecoder.unscramble(1335761445, ByteArray(0), -1436733924, 2136063832, -1370001954, false),
                        buttonText = application.getString(R.string.m_pay_authentication),
                        scrollInit = true
                    )
                }
            }
            else -> {
                // Amount text: formatted settlement amount without a card brand, otherwise the exposed amount
                val amount = if (paymentEntity.paymentDetailInfo.cardBrnC.trim().isEmpty()) {
                    AppInfoUtil.formatNumber(paymentEntity.paymentDetailInfo.pextStlmAm, true)
                        ?: StringDecoder.unscramble(1335761445, ByteArray(0), -1436733924, 2136063832, -1370001954, false)
                } else {
                    paymentEntity.paymentDetailInfo.expsrStlmAm
                }
                val amountNumber = AppInfoUtil.parseIntWithComma(paymentEntity.paymentDetailInfo.pextStlmAm)
                viewModelScope.launch {
                    if (paymentEntity.paymentDetailInfo.cardBrnC.trim().isNotEmpty()) {
                        val orgCd = CardCompanyType.from(paymentEntity.paymentDetailInfo.cardBrnC)?.id
                        if (!orgCd.isNullOrEmpty()) {
                            updateData(
                                title = application.getString(
                                    R.string.m_pay_payment_pay_title,
                                    paymentEntity.paymentDetailInfo.shmlNm,
                                    AppInfoUtil.formatNumber(
                                        paymentEntity.paymentDetailInfo.pextStlmAm,
                                        true) ?: StringDecoder.decrypt(901895385, 1614286404, ByteArray(0), -2139274170, false)),
                                amount = amountNumber
                            )
                        } else {
                            updateData(
                                title = application.getString(
                                    R.string.m_pay_payment_pay_title_no_unit,
                                    paymentEntity.paymentDetailInfo.shmlNm,
                                    amount
                                ),
                                amount = -1
                            )
                        }
                    } else {
                        updateData(
                            title = application.getString(
                                R.string.m_pay_payment_pay_title,
                                paymentEntity.paymentDetailInfo.shmlNm,
                                amount
                            ),
                            amount = amountNumber
                        )
                    }
                }
            }
        }
    }

}
