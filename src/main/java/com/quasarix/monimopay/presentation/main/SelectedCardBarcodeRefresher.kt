/*
 * Turns a selected card pair into a barcode refresh. It pulls the card and a foreign flag out of
 * the pair through the call dispatchers, logs the card with its converted status, and hands the
 * card and flag to refreshBarcodeStatus. Because the class is itself a suspend function type, it
 * can be passed wherever such a collector is expected.
 */
package com.quasarix.monimopay.presentation.main

import com.quasarix.common.model.apc.Card
import com.quasarix.monimopay.presentation.main.model.data.convertPaymentCardStatus
import unnamed.CallDispatcher2
import unnamed.CallDispatcher3
import unnamed.Logger
import unnamed.StringDecoder

class SelectedCardBarcodeRefresher(
    private val model: QuasarixPayMainViewModel,
) : suspend (Pair<Card?, Boolean>?) -> Unit {
    override suspend fun invoke(selectedCard: Pair<Card?, Boolean>?) {
        // A null pair yields a null card, so both the status below and the refresh see no card.
        val card = if (selectedCard != null) {
            CallDispatcher3.dispatch(
                selectedCard,
                CallDispatcher3.FIRST,
                arrayOfNulls<Any>(if (StringDecoder.decodeText(740111118, 1577671531, byteArrayOf(), false).toInt() > 1) 1 else 0),
            ) as Card?
        } else {
            null
        }
        val isForeign = if (selectedCard != null) {
            val second = CallDispatcher3.dispatch(
                selectedCard,
                CallDispatcher3.SECOND,
                arrayOfNulls<Any>(if (StringDecoder.decodeText(740111118, 1577671531, byteArrayOf(), false).toInt() > 1) 1 else 0),
            )
            // The Boolean? taken from the pair goes through a second dispatch and is cast to a
            // non-null Boolean.
            CallDispatcher2.dispatch(
                second as Boolean?,
                CallDispatcher2.BOOLEAN_VALUE,
                arrayOfNulls<Any>(if (StringDecoder.decodeText(740111118, 1577671531, byteArrayOf(), false).toInt() > 1) 1 else 0),
            ) as Boolean
        } else {
            StringDecoder.decodeText(740111118, 1577671531, byteArrayOf(), false).toInt() > 1
        }
        val status = card?.cardStc?.convertPaymentCardStatus()
        // isForeignLogged feeds only the log line; the refresh gets isForeign itself.
        val isForeignLogged = if (isForeign) {
            StringDecoder.decodeConstant(1637392353, byteArrayOf(21), 1843126714, -610959150, -1603746376, false).toInt() > 0
        } else {
            StringDecoder.decodeText(740111118, 1577671531, byteArrayOf(), false).toInt() > 1
        }
        Logger.d(
            Logger.TAG,
            QuasarixPayMainViewModel.TAG,
            "selectedCard status[$status/$isForeignLogged]: $card",
            StringDecoder.decodeText(740111118, 1577671531, byteArrayOf(), false).toInt() > 1,
            4,
            null,
        )
        // Runs on every call, even when card is null.
        model.refreshBarcodeStatus(card, isForeign)
    }
}
