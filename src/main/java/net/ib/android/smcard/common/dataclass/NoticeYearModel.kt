package net.ib.android.smcard.common.dataclass

/**
 * 공지사항 년도 데이터 클래스
 */
data class NoticeYearModel(
    val year: String = "",
    val noticeList: List<NoticeItem>
)
