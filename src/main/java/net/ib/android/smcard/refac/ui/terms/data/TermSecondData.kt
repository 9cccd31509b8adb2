/*
 * Models one terms entry: two codes, a title, a URL, an optional safety chip and flags.
 */
package net.ib.android.smcard.refac.ui.terms.data

/**
 * Changing isSelected alters equals and hashCode, because it is a primary-constructor property.
 */
data class  TermSecondData(
    val firstCode : String,
    val code : String,
    val title : String,
    val url : String,
    val safetyChip: TermSafetyChipData?,
    val isNeedWebAgree : Boolean,
    val ignore : Boolean = false,
    var isSelected: Boolean = false
)
