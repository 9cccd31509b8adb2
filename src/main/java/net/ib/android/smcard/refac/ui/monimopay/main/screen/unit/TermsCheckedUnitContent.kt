/*
 * Forwards the title, terms item, toggle callback and link callback to TermsCheckedUnit by
 * position, so their order must match that function's parameter order.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.screen.unit

import androidx.compose.runtime.Composable

import net.ib.android.smcard.refac.ui.monimopay.main.model.data.SimpleTerms

/**
 * Recomposes [TermsCheckedUnit] with the given arguments.
 */
@Composable
fun TermsCheckedUnitContent(
    title: String,
    terms: SimpleTerms,
    onChecked: (Boolean) -> Unit,
    onLinkInvoke: () -> Unit
) {
    TermsCheckedUnit(
        title,
        terms,
        onChecked,
        onLinkInvoke
    )
}
