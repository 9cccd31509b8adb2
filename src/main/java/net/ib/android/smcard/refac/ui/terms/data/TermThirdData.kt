/*
 * Holds one third-level term entry, identified by two parent codes and its own code, plus a
 * changeable selection flag.
 */
package net.ib.android.smcard.refac.ui.terms.data

import net.ib.android.smcard.refac.data.terms.TermDataType

/**
 * isSelected is mutable and part of equals and hashCode, so toggling it changes equality and
 * hash-based lookups.
 */
data class TermThirdData(
    val firstCode: String,
    val secondCode: String,
    val code: String,
    val title: String,
    val safetyChip: TermSafetyChipData?,
    val type: TermDataType = TermDataType.NORMAL,
    var isSelected: Boolean = false,
)
