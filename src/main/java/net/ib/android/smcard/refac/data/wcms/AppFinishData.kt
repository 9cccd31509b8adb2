/*
 * Holds a list of AppFinishItem entries, empty by default.
 */
package net.ib.android.smcard.refac.data.wcms

data class AppFinishData(
    val list: List<AppFinishItem> = listOf()
)
