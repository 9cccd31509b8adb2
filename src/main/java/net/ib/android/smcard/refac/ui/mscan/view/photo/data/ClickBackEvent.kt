/*
 * PhotoSelectEvent singleton with no data; one instance serves every back click.
 */
package net.ib.android.smcard.refac.ui.mscan.view.photo.data

object ClickBackEvent : PhotoSelectEvent()
