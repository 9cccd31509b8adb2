/*
 * A PaperCameraSideEffect carrying the message text; two instances with equal text are still
 * distinct, because it is not a data class.
 */
package net.ib.android.smcard.refac.ui.mscan.view.camera.data

class ShowSuccessSnackbar(val message: String) : PaperCameraSideEffect()
