/*
 * Stateless singleton NoticeEvent subtype, so every reference is one shared instance.
 */
package net.ib.android.smcard.refac.ui.notice.data

object GoAppStore : NoticeEvent()
