/*
 * Pairs one required term entry with its sub-entries, which default to an empty list.
 */
package net.ib.android.smcard.refac.ui.terms.data

data class TermViewData(
    val first: TermFirstData,
    val subData: List<TermSubViewData> = emptyList()
)
