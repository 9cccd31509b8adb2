/*
 * A PaperCameraSideEffect carrying the message text; it is a plain class, so equality is by
 * identity, not by message.
 */
package net.ib.android.smcard.refac.ui.mscan.view.camera.data

class ShowFailSnackbar(val message: String) : PaperCameraSideEffect()
