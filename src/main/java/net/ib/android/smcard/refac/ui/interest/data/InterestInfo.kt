/*
 * Titled list of interest items; no-argument construction yields an empty title and list.
 */
package net.ib.android.smcard.refac.ui.interest.data

data class InterestInfo(
    val title: String = "",
    val interests: List<InterestItem> = emptyList(),
)
