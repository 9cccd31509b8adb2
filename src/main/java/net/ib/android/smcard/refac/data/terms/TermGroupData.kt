/*
 * Immutable record of a terms group, serializable through kotlinx and Java serialization.
 */
package net.ib.android.smcard.refac.data.terms

import kotlinx.serialization.Serializable

/**
 * Decoding allows isMandatory to be absent; it then defaults to false.
 */
@Serializable
data class TermGroupData(
    val code: String,
    val title: String,
    val url: String,
    val isMandatory: Boolean = false,
) : java.io.Serializable
