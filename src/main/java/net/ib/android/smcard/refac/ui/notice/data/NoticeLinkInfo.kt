/*
 * Holds a notice tab, its link items and an optional click callback. getAdapter builds a yk for
 * item_notice_link_menu from copies of the items, each wired to that one callback.
 */
package net.ib.android.smcard.refac.ui.notice.data

import java.io.Serializable
import kh.BTC
import kh.yk
import net.ib.android.smcard.R
import net.ib.android.smcard.refac.ui.notice.util.NoticeTab

data class NoticeLinkInfo(
    val noticeTab: NoticeTab = NoticeTab.CARD,
    val noticeLinks: List<NoticeLinkItem> = listOf(),
    val clickEvent : ((NoticeEvent) -> Unit)? = null
): Serializable {

    fun getAdapter(isDetail: Boolean = false): yk<NoticeLinkItem, BTC> {
        val adapter = yk<NoticeLinkItem, BTC>(R.layout.item_notice_link_menu).apply {
            // Outside the detail view, items without a link URL are left out
            if(!isDetail){
                yL(noticeLinks.filter { it.linkUrl != "" }.map {
                    // Each copy calls this object's clickEvent, and clicks do nothing while it is
                    // null; noticeLinks itself stays unchanged.
                    it.copy(clickEvent =  {clickEvent?.invoke(it)})
                })
            }else{
                // The detail view keeps every item, even ones whose linkUrl is empty.
                yL(noticeLinks.map {
                    it.copy(clickEvent =  { clickEvent?.invoke(it)})
                })
            }
        }

        return adapter
    }
}
