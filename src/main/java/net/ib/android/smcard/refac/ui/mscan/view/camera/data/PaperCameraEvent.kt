/*
 * The sealed root of the camera events, so a `when` over it can be exhaustive; it also implements
 * BaseEvent.
 */
package net.ib.android.smcard.refac.ui.mscan.view.camera.data

import net.ib.android.smcard.refac.common.base.data.BaseEvent

sealed class PaperCameraEvent : BaseEvent
