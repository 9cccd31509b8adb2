/*
 * Keeps the arguments of one QuasarixPayItemCardUnit call in fields and makes that call again when
 * invoked with a Composer and an Int. The constructor copies every argument into its field. invoke
 * then builds a composable lambda that reads the stored card, modifier, four actions,
 * reorderableState, options and number, and calls QuasarixPayItemCardUnit with them in the same
 * order. The lambda is cast to a function of Composer and Int and called with the two incoming
 * values. Any caller therefore recomposes the card row with exactly the inputs it was built with,
 * without holding them itself.
 */
package com.quasarix.monimopay.presentation.main.feature.manage.screen.unit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.quasarix.common.model.apc.Card
import com.quasarix.monimopay.presentation.main.feature.manage.screen.component.ReorderableState


/**
 * Both parameters are typed Any? so the object fits any two-argument function slot; callers must
 * still pass a Composer first and an Int second.
 */
class QuasarixPayItemCardUnitRestart : Function2<Any?, Any?, Any?> {
    @JvmField val card: Card
    @JvmField val modifier: Modifier
    @JvmField val onFirstAction: Function0<Unit>
    @JvmField val onSecondAction: Function0<Unit>
    @JvmField val onThirdAction: Function0<Unit>
    @JvmField val onFourthAction: Function0<Unit>
    /**
     * The row gets the list's shared drag state, so its drag behaviour follows the same dragged
     * key and offset as the rest of the list.
     */
    @JvmField val reorderableState: ReorderableState<*>
    @JvmField val firstOption: Boolean
    @JvmField val secondOption: Boolean
    @JvmField val thirdOption: Boolean
    @JvmField val number: Int
    @JvmField val fourthOption: Boolean
    @JvmField val changed: Int
    @JvmField val changed1: Int
    @JvmField val defaults: Int

    constructor(card: Card,
            modifier: Modifier,
            onFirstAction: Function0<Unit>,
            onSecondAction: Function0<Unit>,
            onThirdAction: Function0<Unit>,
            onFourthAction: Function0<Unit>,
            reorderableState: ReorderableState<*>,
            firstOption: Boolean,
            secondOption: Boolean,
            thirdOption: Boolean,
            number: Int,
            fourthOption: Boolean,
            changed: Int,
            changed1: Int,
            defaults: Int) : super() {
        this.card = card
        this.modifier = modifier
        this.onFirstAction = onFirstAction
        this.onSecondAction = onSecondAction
        this.onThirdAction = onThirdAction
        this.onFourthAction = onFourthAction
        this.reorderableState = reorderableState
        this.firstOption = firstOption
        this.secondOption = secondOption
        this.thirdOption = thirdOption
        this.number = number
        this.fourthOption = fourthOption
        this.changed = changed
        this.changed1 = changed1
        this.defaults = defaults
    }

    /**
     * p1 and p2 are cast with as, so an argument of another type fails with a ClassCastException
     * instead of being ignored.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (@Composable { QuasarixPayItemCardUnit(this.card, this.modifier, this.onFirstAction, this.onSecondAction,
                this.onThirdAction, this.onFourthAction, this.reorderableState, this.firstOption, this.secondOption,
                this.thirdOption, this.number, this.fourthOption) } as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
    }
}
