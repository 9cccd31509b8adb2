/*
 * One selectable interest category; isChecked is mutable and takes part in equals and hashCode.
 */
package net.ib.android.smcard.refac.ui.interest.data

data class InterestItem(
    val categoryCode: String,
    val categoryName: String,
    val imageUrl: String,
    val order: Int,
    var isChecked: Boolean = false
)
