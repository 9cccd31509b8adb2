/*
 * Wraps a key function taking index and card into one taking just an index, looking up that card.
 */
package com.quasarix.monimopay.presentation.main.feature.manage.screen.unit

import com.quasarix.common.model.apc.Card

class CardItemsKeyLambda(
    private val key: (Int, Card) -> Any,
    private val items: List<Card>
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
