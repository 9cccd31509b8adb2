/*
 * Holds one terms entry: its identifiers, title, link, a mutable checked state, a mandatory flag
 * and its SubListPrv.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.model.data

import net.ib.android.smcard.net.dataclass.SubListPrv

data class SimpleTerms(
    val id: String,
    val code: String,
    val title: String,
    val linkUrl: String,
    var checked: Boolean = false,
    val isMandatory: Boolean = false,
    val subListPrv: SubListPrv
)
