/*
 * A sealed BaseEvent type, so each subclass must be declared in this same package and module.
 */
package net.ib.android.smcard.refac.ui.mscan.view.photo.data

import net.ib.android.smcard.refac.common.base.data.BaseEvent

sealed class PhotoSelectEvent: BaseEvent
