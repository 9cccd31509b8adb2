/*
 * A PaperCameraEvent carrying a message string; it is a plain class, so equality is by identity
 * and not by message.
 */
package net.ib.android.smcard.refac.ui.mscan.view.camera.data

class RecognizeSuccess(val message: String) : PaperCameraEvent()
