/*
 * Immutable notice record; every field defaults to empty, so NoticeInfo() is blank.
 */
package net.ib.android.smcard.refac.ui.notice.data

data class NoticeInfo(
    val title: String = "",
    val contents: String = "",
    val dateTime: String = "",
    val links: List<NoticeLinkInfo> = listOf()
)
