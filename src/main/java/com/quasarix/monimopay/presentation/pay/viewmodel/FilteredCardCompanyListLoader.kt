/*
 * Narrows a card list to the cards whose company code prefix matches the view model's
 * cardCompanyId, then passes the result to the onList callback. Iteration, prefix extraction,
 * comparison and list building all go through CallDispatcher2 and CallDispatcher3 with operation
 * constants instead of direct calls. The work runs synchronously on the caller's thread. The
 * callback is invoked once, after the whole list has been scanned.
 */
package com.quasarix.monimopay.presentation.pay.viewmodel

import com.quasarix.common.model.apc.Card
import unnamed.CallDispatcher2
import unnamed.CallDispatcher3
import unnamed.Logger
import unnamed.StringDecoder

internal class FilteredCardCompanyListLoader(
    private val cardList: List<Card>,
    private val onList: (List<Card>) -> Unit,
    private val model: QuasarixPayPayViewModel
) {
    operator fun invoke() {
        val filterList = ArrayList<Card>()
        // The trailing vararg array is either empty or holds one null, depending on the decoded
        // value; the same expression is repeated for HAS_NEXT and NEXT.
        val iterator = CallDispatcher2.dispatch(cardList, CallDispatcher2.ITERATOR, *arrayOfNulls<Any>(if (StringDecoder.decodeString(-825019211, byteArrayOf(-9), -1674861361, -1916301616, false).toInt() > 1) 1 else 0))

        while (CallDispatcher2.dispatch(iterator, CallDispatcher2.HAS_NEXT, *arrayOfNulls<Any>(if (StringDecoder.decodeString(-825019211, byteArrayOf(-9), -1674861361, -1916301616, false).toInt() > 1) 1 else 0)) as Boolean) {
            val element = CallDispatcher2.dispatch(iterator, CallDispatcher2.NEXT, *arrayOfNulls<Any>(if (StringDecoder.decodeString(-825019211, byteArrayOf(-9), -1674861361, -1916301616, false).toInt() > 1) 1 else 0))
            val card = element as Card
            val cardCompanyCode = card.oacdCdcoDvC
            // Length of the card company code prefix that is compared with the selected company
            val prefixLength = if (StringDecoder.decodeString(2013384061, -1160942424, byteArrayOf(66), 1622049154, false).toInt() > 4) 4 else 3
            // With a prefix length of 3, for example, only the first three characters of the
            // company code are compared.
            val cardCompanyPrefix = CallDispatcher3.dispatch(null, CallDispatcher3.TAKE, cardCompanyCode, prefixLength) as String
            // A card is kept only when this dispatch returns true; the result must be a Boolean or
            // the cast throws.
            if (CallDispatcher3.dispatch(null, CallDispatcher3.STRING_EQUALS, cardCompanyPrefix, model.cardCompanyId, true) as Boolean) {
                CallDispatcher2.dispatch(filterList, CallDispatcher2.ADD, element)
            }
        }

        // The match count is logged before delivery, and an empty list is still passed to onList.
        Logger.log(QuasarixPayPayViewModel.TAG, "getFilteredCardCompanyList filterList " + (CallDispatcher2.dispatch(filterList, CallDispatcher2.SIZE, *arrayOfNulls<Any>(0)) as Int))
        // onList receives the ArrayList built here, not a copy.
        onList(filterList)
    }
}
