package com.quasarix.monimopay.presentation.pay.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.quasarix.monimopay.domain.model.PaymentEntity
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import com.quasarix.monimopay.presentation.cardauth.data.CertifyMethodCode
import com.quasarix.monimopay.presentation.db.mpayDataStore
import com.quasarix.monimopay.presentation.db.toCard
import com.quasarix.monimopay.presentation.main.model.manager.AuthManager
import com.quasarix.monimopay.presentation.pay.data.SelectCardData
import com.quasarix.monimopay.presentation.pay.enums.PaymentTaskCode
import com.quasarix.monimopay.presentation.pay.manager.QuasarixPayPayManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.ApcCardStore
import unnamed.Logger
import unnamed.STLcnt

class QuasarixPayPayViewModel(
        internal val application: Application,
        private val paymentCardManager: ApcCardStore,
        private val authManager: AuthManager,
): BaseQuasarixPayViewModel(application) {

        lateinit var payManager: QuasarixPayPayManager
        lateinit var paymentEntity: PaymentEntity

        private val _selectCardData = MutableStateFlow(SelectCardData())
        var fncPdC: String? = null

        fun loginThroughApp(context: Context){
                if(!::paymentEntity.isInitialized){
                        Logger.e(TAG, STLcnt.STLcop(1630000594, -215304152, byteArrayOf(), 123827095, 1033633341, false))
                        return
                }
                viewModelScope.launch {
                        authManager.authBio(context = context, bioCallback = {isSuccess, sessionCode, popupData ->
                                if(isSuccess && sessionCode != null && sessionCode.isNotEmpty()){
                                       _selectCardData.value.cardList?.let {

                                               val selectCard = it[_selectCardData.value.selectIndex]

                                               doAfterAuth(
                                                       sesInfCn = sessionCode,
                                                       cardItem = selectCard,
                                                       ctfMthC = CertifyMethodCode.FINGERPRINT.code,
                                                       entity = paymentEntity,
                                                       isLogin = true,
                                                       isNeedAuthCard = _selectCardData.value.isNeedAuthCard
                                               )
                                       }
                                }else {

                                        if(popupData != null) {
                                                showPopup(popupData)
                                        }else {
                                                // Biometric login failed: fall back to the payment password
                                                _selectCardData.value.cardList?.let {

                                                        val selectCard = it[_selectCardData.value.selectIndex]

                                                        authPayPassword(
                                                                cardItem = selectCard,
                                                                code = PaymentTaskCode.LOGIN.code,
                                                                regBio = !sessionCode.isNullOrEmpty()
                                                        )
                                                }
                                                updateSplashImageData(isShow = false)
                                        }
                                }
                        })
                }
        }

        private fun requestCardList(){
                repositoryCall {

                        Logger.d(TAG, STLcnt.STLcon(byteArrayOf(), 2115170655, -1925037387, -1913077298, 878590122, false))

                        val context = application.applicationContext

                        val cards = context.mpayDataStore.data.first()
                        val cardList = cards.cards
                        if (cardList.isNotEmpty()) {
                                val cardStoreItems = cardList.map { it.toCard() }
                                Logger.i(TAG, "QuasarixPay.Sync: ${cardStoreItems.size}")
                                paymentCardManager.applyCards(cardStoreItems, overwrite = false)
                        }

                        payManager.syncPaymentCard(fncPdC)
                }
        }

        companion object {
                @JvmField
                val TAG: String = QuasarixPayPayViewModel::class.java.simpleName
        }
}
