package com.quasarix.monimopay.presentation.pay.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.quasarix.monimopay.domain.model.PaymentEntity
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.auth.cardpassword.data.CardItem
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import com.quasarix.monimopay.presentation.cardauth.data.CertifyMethodCode
import com.quasarix.monimopay.presentation.main.model.manager.AuthManager
import com.quasarix.monimopay.presentation.pay.data.SelectCardData
import com.quasarix.util.compose.component.PopupData
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.AppPreferenceStore
import unnamed.Logger
import unnamed.StringDecoder

class QuasarixPayPayViewModel : BaseQuasarixPayViewModel() {

    lateinit var paymentEntity: PaymentEntity

    lateinit var application: Application
    lateinit var mPayConfigValue: AppPreferenceStore
    lateinit var authManager: AuthManager
    lateinit var _selectCardData: MutableStateFlow<SelectCardData>
    lateinit var _popupData: MutableStateFlow<PopupData?>

    fun onButton(context: Context, cardItem: CardItem) {
        Logger.LOGDbug(TAG, StringDecoder.STLcop(610979043, 1668525582, byteArrayOf(), 1381797768, 746634813, false))

        if (!::paymentEntity.isInitialized) {
            Logger.logError(TAG, StringDecoder.STLcop(1630000594,-215304152, byteArrayOf(),123827095,1033633341,false))
            return
        }

        viewModelScope.launch {
            authManager.authBio(
                context = context,
                already = { payButtonResult, entityMessage, paymentData ->
                    if (payButtonResult) {
                        if (!entityMessage.isNullOrEmpty()) {
                            doAfterAuth(
                                selectedPassword = entityMessage,
                                cardItem = cardItem,
                                certifyMethodCode = CertifyMethodCode.FINGERPRINT.code,
                                paymentEntity = paymentEntity,
                                isNeedAuthCard = _selectCardData.value.isNeedAuthCard
                            )
                            return@authBio
                        }
                    }

                    if (paymentData != null) {
                        showPopup(data = paymentData)
                    } else {
                        authPayPassword(
                            cardItem = cardItem,
                            isHandleEvent = !entityMessage.isNullOrEmpty()
                        )
                    }
                }
            )
        }
    }

    fun onCheckMonimoneyBalance(context: Context, cardItem: CardItem) {
        viewModelScope.launch {
            val checkBalanceMonimoney = async {
                checkMonimoneyBalance(cardItem, this@QuasarixPayPayViewModel, context)
            }
            checkBalanceMonimoney.await()
        }
    }

    fun onSelectCard(index:Int) {
        updateData(selectedIndex = index)
    }

    fun registerFail() {
        _popupData.value = PopupData(
            isShow = true,
            bodyText = application.getString(R.string.m_pay_error_reg_card_nothing),
            positiveText = application.getString(R.string.m_pay_confirm_text),
            positiveInvoker = {
                // Only move the task to the back when the app was not registered
                var finishAllSuc = true
                if (mPayConfigValue.getAppRegistered()) {
                    finishAllSuc = false
                    mPayConfigValue.setAppRegistered(false)
                }

                closeSchemeProcessor(moveTaskToBack = finishAllSuc)
                _popupData.value = null
            }
        )
    }

    companion object {
        lateinit var TAG: String
    }

}
