/*
 * A function object that, when called, sends the opposite of the item's checked flag to the
 * callback; this class never modifies the terms object itself.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.screen.unit

import net.ib.android.smcard.refac.ui.monimopay.main.model.data.SimpleTerms

/**
 * Term toggle action.
 *
 */
class TermsToggleAction(private val terms: SimpleTerms, private val onChecked: (Boolean) -> Unit) :
    () -> Unit {
    override fun invoke() {
        // The flag is read at call time rather than at construction time.
        onChecked.invoke(!terms.checked)
    }
}
