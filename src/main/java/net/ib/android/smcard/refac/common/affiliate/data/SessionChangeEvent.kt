/*
 * Holds an Int id, an AflType and a nullable message that defaults to empty.
 */
package net.ib.android.smcard.refac.common.affiliate.data

data class SessionChangeEvent(
    val resId: Int,
    val message: String? = "",
    val aflType: AflType
)
