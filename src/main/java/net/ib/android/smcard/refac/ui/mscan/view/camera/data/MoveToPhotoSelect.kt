/*
 * A singleton case of PaperCameraSideEffect that carries no data; handlers match it by type or
 * identity.
 */
package net.ib.android.smcard.refac.ui.mscan.view.camera.data

object MoveToPhotoSelect : PaperCameraSideEffect()
