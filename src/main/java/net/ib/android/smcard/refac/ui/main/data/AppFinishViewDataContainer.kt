/*
 * Pairs a shown flag with the finish-view list; the defaults are false and an empty list.
 */
package net.ib.android.smcard.refac.ui.main.data

data class AppFinishViewDataContainer(
    val didShow: Boolean = false,
    val appFinishData : List<AppFinishViewData> = emptyList(),
)
