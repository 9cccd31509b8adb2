package com.quasarix.main.presentation.views

import android.app.Application
import androidx.lifecycle.viewModelScope

import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.home.MoveTabData
import com.quasarix.monimopay.presentation.db.MPayCards
import com.quasarix.monimopay.presentation.db.mpayDataStore
import com.quasarix.monimopay.presentation.db.toCard
import com.quasarix.monimopay.presentation.db.toMPayCard
import com.quasarix.util.compose.component.PopupData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.StringDecoder
import unnamed.SessionStorage2
import unnamed.ApcCardStore
import unnamed.Logger

class MainHomeViewModel(
    val application: Application,
    val networkManager: SessionStorage2,
    val paymentCardManager: ApcCardStore,
    val isJunior: Boolean,
) : BaseViewModel() {

    fun goTransferMoney() {
        viewModelScope.launch {

                val moveTabData = if (isJunior) {
                    val tabTitle = StringDecoder.STLcol(-818352942, 483298850, byteArrayOf(), -752379442, false)
                    networkManager.getSessionState()
                    MoveTabData(
                        tabTitle = tabTitle,
                        subTabName = StringDecoder.STLcog(byteArrayOf(), -1951606815, 6360555, false),
                    )
                } else {
                    val tabTitle = StringDecoder.STLcog(byteArrayOf(), 488061887, 1097826251, false)
                    networkManager.getSessionState()
                    MoveTabData(
                        tabTitle = tabTitle,
                        subTabName = StringDecoder.STLcoo(1551379195, byteArrayOf(), -548006847, 1139068088, 1727157254, false),
                    )
                }

            moveTabAndMoveWeb(moveTabData)           }
    }

    private fun initSyncPaymentCard() {
        viewModelScope.launch(Dispatchers.Default) {
            Logger.logResult(
                message = StringDecoder.STLcoq(1127657352, -1584429017, 1860641198, byteArrayOf(), -1481419131, false)
            )
            val store = application.mpayDataStore
            val cards = store.data
                .first()
                .cards

            if (cards.isEmpty()) {
                Logger.logResult(
                    message = StringDecoder.STLcoh(-38310299, byteArrayOf(), 183365573, false)
                )
                paymentCardManager.refreshCards(
                    onFailure = { failure ->
                        val popupData = PopupData(
                            hasCloseButton = StringDecoder.STLcoj(byteArrayOf(17), -589600619, -1974798403, -2106652254, false).toInt() > 0,
                            message = failure.message,
                            buttonName = application.getString(com.quasarix.monimopay.presentation.R.string.btn_ok),
                        )
                        showPopup(popupData)
                    },
                    onSuccess = { list ->
                        Logger.logResult(
                            message = "QuasarixPay.Sync Card: ${list.size}"
                        )
                        // Store the refreshed cards in the local data store
                        launch {
                            store.updateData { MPayCards(list.map { card -> card.toMPayCard() }) }
                        }
                    },
                )
            } else {
                Logger.logResult(
                    message = "QuasarixPay.Sync DataStore Size: ${cards.size}"
                )
                val newCards = cards
                    .map { it.toCard() }
                paymentCardManager.applyCards(
                    newCards,
                    byUse = false,
                )
            }
        }
    }

}
