/*
 * Singleton detail handler that accepts a SimpleTerms value and ignores it.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.screen.unit

import net.ib.android.smcard.refac.ui.monimopay.main.model.data.SimpleTerms

object PreviewTermsDetailHandler : (SimpleTerms) -> Unit {
    override fun invoke(terms: SimpleTerms) {}
}
