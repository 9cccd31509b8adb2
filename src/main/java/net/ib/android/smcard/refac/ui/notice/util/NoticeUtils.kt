/*
 * Turns CDN notice data into the notice screen's models. getNoticeInfo copies the title and
 * contents, joins the inspection start and end times with a decoded separator, and builds the link
 * groups through getNoticeItem. Each group's links are then filtered through
 * convertToNoticeLinkItem using the same app version.
 */
package net.ib.android.smcard.refac.ui.notice.util

import kh.CharDecoder
import kh.CodePointReader
import kh.ConstantProvider
import kh.KeyTable
import net.ib.android.smcard.refac.data.cdn.LinksItem
import net.ib.android.smcard.refac.data.cdn.NoticeData
import net.ib.android.smcard.refac.data.cdn.NoticeLinksItem
import net.ib.android.smcard.refac.ui.notice.data.NoticeInfo
import net.ib.android.smcard.refac.ui.notice.data.NoticeLinkInfo
import net.ib.android.smcard.refac.ui.notice.data.NoticeLinkItem

/**
 * Returns null when menu name, link type or URL is null or empty, or when isShow rejects
 * appVersion, so the caller's mapNotNull drops the link.
 */
private fun LinksItem.convertToNoticeLinkItem(
    appVersion: String,
    noticeTab: NoticeTab
): NoticeLinkItem? {
    if (this.menuName.isNullOrEmpty() || this.linkType.isNullOrEmpty() || this.linkUrl.isNullOrEmpty() || !isShow(
            appVersion = appVersion
        )
    ) {
        return null
    } else {
        return NoticeLinkItem(
            noticeTab = noticeTab,
            menuName = this.menuName,
            linkType = this.linkType,
            linkUrl = this.linkUrl,
        )
    }
}

fun NoticeData.getNoticeInfo(appVersion: String): NoticeInfo {
    // Decodes the separator placed between the inspection start and end times
    val seed = (ConstantProvider.value() xor 0x7739).toShort()
    val encoded = "&5x"
    val codePoints = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.nextCodePoint()
        val decoder = CharDecoder.forCodePoint(codePoint)
        val keys = KeyTable.keys
        // Each code point is shifted by the key-table entry at index modulo table size, XORed with
        // twice the seed plus index, then re-encoded.
        codePoints[index] = decoder.encode((keys[index % keys.size].toInt() xor (seed + seed + index)) + decoder.decode(codePoint))
        index++
    }
    // Only the first index slots are filled, so index bounds the resulting string.
    val separator = String(codePoints, 0, index)

    return NoticeInfo(
        title = this.noticeTitle.orEmpty(),
        contents = this.noticeContents.orEmpty(),
        dateTime = "${(noticeInspectionStartDateTime ?: "")}${separator}${(noticeInspectionEndDateTime ?: "")}",
        links = this.getNoticeItem(appVersion = appVersion)
    )
}

private fun NoticeLinksItem.convertToNoticeLinkInfo(
    appVersion: String
): NoticeLinkInfo? {
    val matchedNoticeTab = NoticeTab.entries.find { it.aflCode == this.aflCode }

    // A matched tab whose links are all filtered out still yields a group with an empty list.
    return if (this.aflCode.isNullOrEmpty() || this.links.isNullOrEmpty() || matchedNoticeTab == null) {
        null
    } else {
        val resultLinks = this.links.mapNotNull {
            it.convertToNoticeLinkItem(appVersion, matchedNoticeTab)
        }

        NoticeLinkInfo(matchedNoticeTab, resultLinks)
    }
}

private fun NoticeData.getNoticeItem(appVersion: String): List<NoticeLinkInfo> {
    // A null noticeLinks list gives an empty result rather than null.
    return this.noticeLinks?.mapNotNull { it.convertToNoticeLinkInfo(appVersion) } ?: emptyList()
}
