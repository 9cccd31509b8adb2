/*
 * Groups three independent lists of term entries; each list defaults to empty when omitted.
 */
package net.ib.android.smcard.refac.ui.terms.data

data class TermViewContainerData(
    val first: List<TermFirstData> = emptyList(),
    val second: List<TermSecondData> = emptyList(),
    val third: List<TermThirdData> = emptyList(),
)
