package com.quasarix.monimopay.presentation.pay.viewmodel

import androidx.compose.ui.graphics.Color
import com.quasarix.monimopay.presentation.auth.cardpassword.data.CardItem
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import com.quasarix.monimopay.presentation.base.PayCancel
import com.quasarix.monimopay.presentation.pay.data.ChrgAmtVo
import com.quasarix.monimopay.presentation.pay.data.SelectCardData
import com.quasarix.monimopay.presentation.pay.data.SplashImageData
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.AppInfoUtil
import unnamed.StringDecoder

class QuasarixPayPayViewModel : BaseQuasarixPayViewModel() {

    private val _selectCardData = MutableStateFlow(SelectCardData())
    private val _splashImageData = MutableStateFlow(SplashImageData())
    var shouldMoveTaskToBack: Boolean = false
        private set

    fun updateChargeCardBalance(data: ChrgAmtVo) {
        val currentCardList = _selectCardData.value.cardList
        val newList = currentCardList?.toMutableList()
        if (newList != null) {
            // Each match replaces the entry with a copy built from the original card
            newList.forEachIndexed { index, card ->
                if (card.cdnoId == data.scCdnoId) {
                    // Ids are not exclusive. If one card matches several ids, the last matching
                    // branch wins, because each copy starts from the unchanged loop variable.
                    newList[index] = card.copy(
                        commonBalance = AppInfoUtil.formatNumber(data.scChgeBlam, false)
                            ?: StringDecoder.decodeSeededString(1335761445, byteArrayOf(), -1436733924, 2136063832, -1370001954, false),
                        randomNum6Check = false, balance = AppInfoUtil.parseIntWithComma(
                            data.scChgeBlam
                        )
                    )
                }

                if (card.cdnoId == data.dpCdnoId) {
                    newList[index] = card.copy(commonBalance = AppInfoUtil.formatNumber(data.dpChgeBlam, false)
                        ?: StringDecoder.decodeSeededString(1335761445, byteArrayOf(), -1436733924, 2136063832, -1370001954, false),
                        randomNum6Check = false, balance = AppInfoUtil.parseIntWithComma(
                        data.dpChgeBlam
                    )
                    )
                }
                if (card.cdnoId == data.mmCdnoId) {
                    // This branch alone also sets randomNum1Check to true.
                    newList[index] = card.copy(commonBalance = AppInfoUtil.formatNumber(data.mmChgeBlam, false)
                        ?: StringDecoder.decodeSeededString(1335761445, byteArrayOf(), -1436733924, 2136063832, -1370001954, false),
                        randomNum6Check = false, randomNum1Check = true, balance = AppInfoUtil.parseIntWithComma(
                        data.mmChgeBlam
                    )
                    )
                }
            }
        }

        // A null card list stays null, but the skeleton is still hidden.
        updateData(cardList = newList, showSkeleton = false)
    }

    /**
     * Each default reads the current state when called, so an omitted argument keeps its value and
     * the call only swaps the fields given.
     */
    private fun updateData(
        headerTitle: String? = _selectCardData.value.headerTitle,
        title: String? = _selectCardData.value.title,
        btnText: String? = _selectCardData.value.btnText,
        cardList: List<CardItem>? = _selectCardData.value.cardList,
        showCardList: Boolean? = _selectCardData.value.showCardList,
        isOnGoingPayment: Boolean = _selectCardData.value.isOnGoingPayment,
        isNeedAuthCard: Boolean = _selectCardData.value.isNeedAuthCard,
        isAuth: Boolean = _selectCardData.value.isAuth,
        showSkeleton: Boolean = _selectCardData.value.showSkeleton,
        selectIndex: Int = _selectCardData.value.selectIndex,
        amount: Int = _selectCardData.value.amount,
    ) {
        // Assigning an equal copy emits nothing, since StateFlow skips values equal to the current
        // one.
        _selectCardData.value = _selectCardData.value.copy(
            headerTitle = headerTitle,
            title = title,
            btnText = btnText,
            isOnGoingPayment = isOnGoingPayment,
            isNeedAuthCard = isNeedAuthCard,
            isAuth = isAuth,
            showSkeleton = showSkeleton,
            cardList = cardList,
            amount = amount,
            selectIndex = selectIndex,
            showCardList = showCardList,
        )
    }

    private fun updateSplashImageData(
        filePath: String? = _splashImageData.value.filePath,
        bgColor: Color = _splashImageData.value.bgColor,
        isShow: Boolean = _splashImageData.value.isShow,
    ) {
        _splashImageData.value = _splashImageData.value.copy(
            filePath = filePath,
            bgColor = bgColor,
            isShow = isShow,
        )
    }

    // 뒤로 가기
    fun cancel() {
        // Set before the command is sent, so whoever handles PayCancel already sees this value.
        // Both lines parse the same decoded string, and toInt throws if it is not numeric.
        shouldMoveTaskToBack = StringDecoder.decodeString(byteArrayOf(33), 146898755, 839562738, -33576982, 234612172, false).toInt() > 0
        setCommand(PayCancel(StringDecoder.decodeString(byteArrayOf(33), 146898755, 839562738, -33576982, 234612172, false).toInt() > 0))
    }
}
