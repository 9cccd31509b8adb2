package net.ib.android.smcard.common.dataclass

/**
 * 공지사항 리스트 아이템 데이터 클래스
 */
data class NoticeItem(
    val icon: String = "",
    val contents: String = "",
    val time: String = "",
    var newYn: String = "",
    val notiData: NotiVO
)
