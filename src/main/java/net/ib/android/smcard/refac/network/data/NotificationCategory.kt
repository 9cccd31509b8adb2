package net.ib.android.smcard.refac.network.data

/** 알림카테고리 조회 */
data class NotificationCategory(

    val umsCtgList : List<NotificationCategoryData>? = null
)
