/*
 * The sealed root of the camera side effects; unlike PaperCameraEvent, it implements no base
 * interface.
 */
package net.ib.android.smcard.refac.ui.mscan.view.camera.data

sealed class PaperCameraSideEffect
