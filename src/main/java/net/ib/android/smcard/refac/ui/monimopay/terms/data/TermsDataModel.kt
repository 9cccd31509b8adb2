/*
 * Bundles four string fields and a mutable checked flag, defaulting to empty strings and false.
 */
package net.ib.android.smcard.refac.ui.monimopay.terms.data

/**
 * Equality and hashCode include isChecked, so changing it changes both.
 */
data class TermsDataModel(
    val spacdPrvId: String = "",
    val spacdPrvAgYn: String = "",
    val spacdPrvTpc: String = "",
    val spacdPrvMndtAgYn: String = "",
    var isChecked: Boolean = false
)
