/*
 * Holds state for an agree-to-all terms view: the term groups, whether its button is enabled, and
 * a title.
 */
package com.quasarix.monimopay.presentation.register.terms.data

import com.quasarix.monimopay.domain.terms.model.GroupListPrv
import unnamed.STLcnt

/**
 * The id defaults to System.nanoTime(), so instances built at different times with equal fields
 * compare unequal.
 */
data class AllAgreeTermsData(
    val id: Long = System.nanoTime(),
    val termsList: List<GroupListPrv> = emptyList(),
    val buttonEnabled: Boolean = false,
    val termsTitle: String = STLcnt.STLcop(-1502808723, -1439690165, byteArrayOf(), -1737594554, 851937481, false),
)
