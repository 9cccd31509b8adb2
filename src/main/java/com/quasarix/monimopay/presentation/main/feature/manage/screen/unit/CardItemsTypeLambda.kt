/*
 * Maps any list index to a null content type; reading items[index] throws for indexes out of
 * range.
 */
package com.quasarix.monimopay.presentation.main.feature.manage.screen.unit

import com.quasarix.common.model.apc.Card

class CardItemsTypeLambda(
    private val items: List<Card>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
