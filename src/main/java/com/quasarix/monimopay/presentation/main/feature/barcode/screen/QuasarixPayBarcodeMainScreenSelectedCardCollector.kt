/*
 * Passes each selected card emitted by a flow into a Compose state holder, logging it first and
 * replacing the earlier value as a whole.
 */
package com.quasarix.monimopay.presentation.main.feature.barcode.screen

import androidx.compose.runtime.MutableState
import com.quasarix.monimopay.presentation.main.feature.barcode.SimpleCardData
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Logger

class QuasarixPayBarcodeMainScreenSelectedCardCollector(
    private val simpleCard: MutableState<SimpleCardData>,
) : FlowCollector<SimpleCardData> {

    override suspend fun emit(_value: SimpleCardData) {
        Logger.log(message = "SelectedCard : $_value")
        simpleCard.value = _value
    }
}
