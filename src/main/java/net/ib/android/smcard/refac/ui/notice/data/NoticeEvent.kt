/*
 * Sealed root of notice events, so its subclasses must share this module and package.
 */
package net.ib.android.smcard.refac.ui.notice.data

sealed class NoticeEvent
