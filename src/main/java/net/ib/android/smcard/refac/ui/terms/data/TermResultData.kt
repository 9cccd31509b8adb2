/*
 * Serializable holder pairing a list of term entries with transfer-method entries.
 */
package net.ib.android.smcard.refac.ui.terms.data

import kotlinx.serialization.Serializable

/**
 * Neither list has a default, so decoding requires both fields.
 */
@Serializable
data class TermResultData(
    val termData : List<TermData>,
    val transferMethodData : List<TransferMethodData>
)
