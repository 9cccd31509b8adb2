/*
 * Holds one term entry's codes, title, type and safety fields, serializable by both kotlinx and
 * Java.
 */
package net.ib.android.smcard.refac.data.terms

import kotlinx.serialization.Serializable

/**
 * Keys missing from decoded input take the defaults: NORMAL type and empty safety fields.
 */
@Serializable
data class DetailTermData(
    val firstCode: String,
    val parentCode: String,
    val code: String,
    val title: String,
    val type: TermDataType = TermDataType.NORMAL,
    val safetyCode: String = "",
    val safetyName: String = ""
): java.io.Serializable
