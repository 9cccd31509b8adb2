/*
 * Pairs a BlockUiType with title and message text, both defaulting to empty.
 */
package net.ib.android.smcard.refac.data.policy

data class BlockUiData(
    val type: BlockUiType,
    val title: String = "",
    val msg: String = "",
)
