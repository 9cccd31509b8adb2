/*
 * Keeps card input state in a StateFlow that only this view model writes, replacing it with a copy
 * on each change. Toggling Amex flips the flag, then sets the matching card type, which also
 * resets the number.
 */
package com.quasarix.auth.presentation.card.views

import com.quasarix.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.StringDecoder

class CardNumberInputViewModel @Inject constructor() :
    BaseViewModel() {

    private val _cardInfo = MutableStateFlow(CardInfo())
    /**
     * Read-only view of _cardInfo, so outside callers observe the state but cannot write it.
     */
    val cardInfo: StateFlow<CardInfo> = _cardInfo
    override fun initialize(){

    }


    fun setCardNumber(cardNumber: String){
        val currentCardInfo = _cardInfo.value
        _cardInfo.value = currentCardInfo.copy(cardNumber = cardNumber)
    }
    fun setCardType(cardInputCardType: CardNumberInputCardType){
        val currentCardInfo = _cardInfo.value
        _cardInfo.value = currentCardInfo.copy(cardType = cardInputCardType)
        // Each type change overwrites the card number, so any previously entered number is
        // discarded.
        setCardNumber(StringDecoder.decode(-193205521, -840624108, -696970470, 1049580442, ByteArray(0), false))

    }


    fun toggleAmexCheck(){

        val currentCardInfo = _cardInfo.value
        val newCheckState =  when(currentCardInfo.isAmexChecked){
            false -> true
            true -> false
        }
        _cardInfo.value = currentCardInfo.copy(isAmexChecked = newCheckState)
        // Checked maps to AMEX and unchecked to GENERAL, so type and checkbox stay in step.
        setCardType(when(newCheckState){
            true -> CardNumberInputCardType.AMEX
            else -> CardNumberInputCardType.GENERAL
        })
        setCardNumber(StringDecoder.decode(-193205521, -840624108, -696970470, 1049580442, ByteArray(0), false))

    }
}
