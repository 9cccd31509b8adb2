/*
 * Pairs a terms list with a button-enabled flag, disabled by default.
 */
package net.ib.android.smcard.refac.ui.monimopay.terms.data

import net.ib.android.smcard.net.dataclass.SubListPrv

/**
 * Each new instance gets a fresh nanoTime id, while copy() keeps the existing id.
 */
data class AllAgreeTermsData (
    val id: Long = System.nanoTime(),
    val termsList: List<SubListPrv>,
    val buttonEnabled: Boolean = false
)
