/*
 * Holds one card's three text values in a StateFlow, filled from an Intent's string extras by
 * setData, which hands them to setSimpleCard to emit on viewModelScope. Collectors of simpleCard
 * see null until that first emit runs. The sign image flow is passed straight through from the
 * barcode manager, and pause requests go to the valid manager tagged as the main or expansion
 * screen.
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
import unnamed.AppSession
import unnamed.Logger
import unnamed.STLcnt

class QuasarixPayBarcodeExpansionViewModel @Inject constructor(
    val mPayConfigValue: AppSession,
    val barcodeManager: BarcodeManager,
    val validManager: BarcodeValidManager
) : BaseViewModel() {

    override fun initialize() {
    }

    val signImage: StateFlow<String>
        get() = barcodeManager.signImage

    @JvmField
    var _simpleCard: MutableStateFlow<SimpleCardData?> = MutableStateFlow(null)
    /**
     * Read-only view of _simpleCard, so collectors see every value emitted there.
     */
    val simpleCard: StateFlow<SimpleCardData?>
        get() {
            return _simpleCard.asStateFlow()
        }

    /**
     * isMainScreen defaults to true, so pauseBarcode(true) pauses the Main timer, not the
     * Expansion one.
     */
    fun pauseBarcode(isPause: Boolean, isMainScreen: Boolean = true) {
        viewModelScope.run {
            Logger.d(TAG, "pauseBarcode: $isPause")
        }
        validManager.setPauseTimer(
            isPause,
            if (isMainScreen) BarcodeValidManager.ScreenType.Main
            else BarcodeValidManager.ScreenType.Expansion
        )
    }

    /**
     * Returns the Job from setSimpleCard, so a caller can join it before reading simpleCard.
     */
    fun setData(intent: Intent): Job {
        viewModelScope.run {
            Logger.d(TAG, "setData: $intent")
        }
        // Missing extras fall back to the default value
        return setSimpleCard(
            SimpleCardData(
                intent.getStringExtra(STLcnt.STLcon(byteArrayOf(), 555578281, -1016807071, 918715067, -80071745, false))
                    ?: STLcnt.STLcog(ByteArray(0), -1412885780, 968923987, false),
                intent.getStringExtra(STLcnt.STLcon(byteArrayOf(), 602589260, -1202380630, -1875279134, -1760736752, false))
                    ?: STLcnt.STLcog(ByteArray(0), -1412885780, 968923987, false),
                intent.getStringExtra(STLcnt.STLcoo(1924595459, byteArrayOf(), 5563713, -174673906, -1323195593, false))
                    ?: STLcnt.STLcog(ByteArray(0), -1412885780, 968923987, false)
            )
        )
    }

    /**
     * A StateFlow does not notify collectors when the new card equals the current value.
     */
    fun setSimpleCard(card: SimpleCardData): Job {
        return viewModelScope.launch {
            Logger.d(TAG, "setSimpleCard: $card")
            _simpleCard.emit(card)
        }
    }

    companion object {
        /**
         * simpleName is nullable in Kotlin, hence the String? type.
         */
        @JvmField
        val TAG: String? = QuasarixPayBarcodeExpansionViewModel::class.simpleName
    }
}
