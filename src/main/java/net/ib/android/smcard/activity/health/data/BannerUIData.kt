package net.ib.android.smcard.activity.health.data

/** A health banner with the action to run when it is clicked. */
data class BannerUIData(
    val data: BannerData,
    val onClick: (BannerData) -> Unit,
)
