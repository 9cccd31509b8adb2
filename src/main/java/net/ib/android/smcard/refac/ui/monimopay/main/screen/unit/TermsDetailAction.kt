/*
 * Binds one terms item to a detail callback, giving a no-argument action that passes that item
 * when invoked.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.screen.unit

import net.ib.android.smcard.refac.ui.monimopay.main.model.data.SimpleTerms

class TermsDetailAction(
    private val onDetail: (SimpleTerms) -> Unit,
    private val terms: SimpleTerms
) : () -> Unit {
    override fun invoke() {
        onDetail(terms)
    }
}
