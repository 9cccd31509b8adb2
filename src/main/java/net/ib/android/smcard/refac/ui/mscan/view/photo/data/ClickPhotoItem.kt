/*
 * PhotoSelectEvent that carries the tapped PhotoData; as a plain class, its instances are compared
 * by identity.
 */
package net.ib.android.smcard.refac.ui.mscan.view.photo.data

class ClickPhotoItem(val item: PhotoData) : PhotoSelectEvent()
