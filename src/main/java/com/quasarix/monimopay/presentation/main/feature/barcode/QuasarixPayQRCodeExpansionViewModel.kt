/*
 * Holds the card data and signature image shown on an expanded QR code screen and forwards pause
 * requests to the barcode validity timer. setData turns launch Intent extras into a SimpleCardData
 * and hands it to setSimpleCard, which publishes it through the simpleCard flow. The signature
 * image flow comes straight from BarcodeManager and is not stored here.
 */
package com.quasarix.monimopay.presentation.main.feature.barcode

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.monimopay.presentation.main.model.manager.BarcodeManager
import com.quasarix.monimopay.presentation.main.model.manager.BarcodeValidManager
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.AppPreferenceStore
import unnamed.Logger
import unnamed.StringDecoder

class QuasarixPayQRCodeExpansionViewModel @Inject constructor(
    val mPayConfigValue: AppPreferenceStore,
    val barcodeManager: BarcodeManager,
    val validManager: BarcodeValidManager
) : BaseViewModel() {
    companion object {
        @JvmField
        val TAG = QuasarixPayQRCodeExpansionViewModel::class.simpleName
    }

    /**
     * Returns the manager's own flow, so collectors see the manager's updates directly.
     */
    fun getSignImage(): StateFlow<String> {
        return barcodeManager.signImage
    }

    /**
     * Starts as null and stays null until setSimpleCard emits a card.
     */
    private val _simpleCard = MutableStateFlow<SimpleCardData?>(null)
    val simpleCard: StateFlow<SimpleCardData?>
        get() = _simpleCard.asStateFlow()

    /**
     * run executes the block right away on the caller's thread, with no coroutine; isMainScreen
     * true picks ScreenType.Main and false picks ScreenType.Expansion.
     */
    fun pauseBarcode(isPause: Boolean, isMainScreen: Boolean = true) {
        viewModelScope.run {
            Logger.log(TAG, "pauseBarcode: $isPause")
            validManager.setPauseTimer(isPause, if (isMainScreen) BarcodeValidManager.ScreenType.Main else BarcodeValidManager.ScreenType.Expansion)
        }
    }

    /**
     * Each of the three extras falls back to the same decoded default when missing. The returned
     * Job is the one launched by setSimpleCard, because run yields its last expression.
     */
    fun setData(intent: Intent): Job = viewModelScope.run {
        Logger.log(TAG, "setData: $intent")
        val data = SimpleCardData(
            intent.getStringExtra(StringDecoder.decodeWithSplitKeys(-1309966232, -585438830, byteArrayOf(), -1191566206, 1427329380, false))
                ?: StringDecoder.decodeWithFourKeys(1405656063, 254140070, 593865961, 236055371, ByteArray(0), false),
            intent.getStringExtra(StringDecoder.decodeWithLeadingBytes(byteArrayOf(), -868053762, -1578747778, -924090972, -606418730, false))
                ?: StringDecoder.decodeWithFourKeys(1405656063, 254140070, 593865961, 236055371, ByteArray(0), false),
            intent.getStringExtra(StringDecoder.decodeWithTwoKeys(1899698718, -48975947, byteArrayOf(), false))
                ?: StringDecoder.decodeWithFourKeys(1405656063, 254140070, 593865961, 236055371, ByteArray(0), false),
        )
        setSimpleCard(data)
    }

    /**
     * Emitting on a MutableStateFlow replaces the current card, and collectors only see the newest
     * value.
     */
    fun setSimpleCard(card: SimpleCardData): Job = viewModelScope.launch {
        Logger.log(TAG, "setSimpleCard: $card")
        _simpleCard.emit(card)
    }

    override fun initialize() {}
}
