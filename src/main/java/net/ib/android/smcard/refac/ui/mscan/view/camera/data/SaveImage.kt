/*
 * A PaperCameraEvent that carries a Bitmap; it is a plain class, so distinct instances never
 * compare equal, even when they hold the same bitmap.
 */
package net.ib.android.smcard.refac.ui.mscan.view.camera.data

import android.graphics.Bitmap

class SaveImage(val bitmap: Bitmap) : PaperCameraEvent()
