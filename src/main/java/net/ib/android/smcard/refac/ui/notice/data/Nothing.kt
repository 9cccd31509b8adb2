/*
 * Singleton NoticeEvent subtype; inside this package its name shadows Kotlin's built-in Nothing.
 */
package net.ib.android.smcard.refac.ui.notice.data

object Nothing : NoticeEvent()
