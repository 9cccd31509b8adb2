package net.ib.android.smcard.refac.ui.mscan.view.photo.data

// More images picked than the screen allows.
object SelectMaxCount : PhotoSelectEvent()
