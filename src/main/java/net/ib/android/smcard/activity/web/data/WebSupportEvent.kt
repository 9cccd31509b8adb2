/*
 * Sealed root for web support events, typed as BaseEvent. Its subclasses must share its package
 * and module.
 */
package net.ib.android.smcard.activity.web.data

import net.ib.android.smcard.refac.common.base.data.BaseEvent

sealed class WebSupportEvent : BaseEvent
