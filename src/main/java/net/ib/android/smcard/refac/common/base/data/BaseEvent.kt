/*
 * Marker type for events passed to BaseEventViewModel.handleEvent.
 */
package net.ib.android.smcard.refac.common.base.data

interface BaseEvent
