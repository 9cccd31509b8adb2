/*
 * Holds a notice tab link's menu name, type and URL, and reports clicks by wrapping itself in a
 * ClickNoticeLinkItem event.
 */
package net.ib.android.smcard.refac.ui.notice.data

import java.io.Serializable
import net.ib.android.smcard.refac.ui.notice.util.NoticeTab

/**
 * 이용가이드 - 공지사항 뷰타입
 */
data class NoticeLinkItem(
    val noticeTab: NoticeTab,
    val menuName: String,
    val linkType: String,
    val linkUrl: String,
    val clickEvent: ((NoticeEvent) -> Unit)? = null,
) : Serializable {
    fun onItemClick() {
        // Does nothing when no clickEvent was given.
        clickEvent?.invoke(ClickNoticeLinkItem(this))
    }
}
