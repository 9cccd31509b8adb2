/*
 * Holds one sub-term entry tied to its parent term through parentCode, and can be serialized by
 * both kotlinx.serialization and Java serialization.
 */
package net.ib.android.smcard.refac.data.terms

import kotlinx.serialization.Serializable

/**
 * Only parentCode, code and title are required; the other fields take defaults, with needAgreeWeb
 * defaulting to true.
 */
@Serializable
data class SubTermData(

    val parentCode: String,

    val code: String,

    val title: String,

    val isMandatory: Boolean = false,

    val url: String = "",

    val safetyCode: String = "",

    val safetyName: String = "",

    val ignore: Boolean = false,

    val needAgreeWeb: Boolean = true
) : java.io.Serializable
