/*
 * Holds the terms list, the checked terms and both callbacks, so this object can stand in as a
 * composable lambda that renders FastPaymentTermsUnit with them on each composition.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.screen.unit

import androidx.compose.runtime.Composable
import net.ib.android.smcard.refac.ui.monimopay.main.model.data.SimpleTerms

class FastPaymentTermsUnitContent(
    private val termsList: List<SimpleTerms>,
    private val checkedTerms: SimpleTerms,
    private val onAgree: (Boolean) -> Unit, // 동의 핸들러
    private val onDetail: (SimpleTerms) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        FastPaymentTermsUnit(termsList, checkedTerms, onAgree, onDetail)
    }
}
