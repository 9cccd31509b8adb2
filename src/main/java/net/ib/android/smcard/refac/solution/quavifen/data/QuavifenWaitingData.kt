/*
 * A value holder for minutes, seconds and person count, compared by value.
 */
package net.ib.android.smcard.refac.solution.quavifen.data

data class QuavifenWaitingData(
    val minute: Int,
    val second: Int,
    val personCount: Int
)
