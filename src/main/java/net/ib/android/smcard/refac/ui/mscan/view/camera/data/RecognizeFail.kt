/*
 * A PaperCameraEvent carrying a message string; it is a plain class, so two instances with equal
 * messages still compare unequal.
 */
package net.ib.android.smcard.refac.ui.mscan.view.camera.data

class RecognizeFail(val message: String) : PaperCameraEvent()
