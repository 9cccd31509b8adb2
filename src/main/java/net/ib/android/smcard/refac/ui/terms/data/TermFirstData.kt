/*
 * One term record whose mutable selection and expansion flags start false and count in equality.
 */
package net.ib.android.smcard.refac.ui.terms.data

data class TermFirstData(
    val code: String,
    val title: String,
    val isMandatory: Boolean,
    val url: String,
    var isSelected: Boolean = false,
    var isExpand: Boolean = false
)
