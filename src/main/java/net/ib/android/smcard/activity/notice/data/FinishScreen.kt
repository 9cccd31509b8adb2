/*
 * Stateless singleton side effect: every emission refers to one shared instance.
 */
package net.ib.android.smcard.activity.notice.data

object FinishScreen : AppNoticeSideEffect()
