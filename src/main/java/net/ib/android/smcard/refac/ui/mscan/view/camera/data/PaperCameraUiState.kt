/*
 * Holds the camera screen state; imageUri defaults to Uri.EMPTY, so a fresh state has no image
 * until copy() supplies one.
 */
package net.ib.android.smcard.refac.ui.mscan.view.camera.data

import android.net.Uri

data class PaperCameraUiState(val imageUri: Uri = Uri.EMPTY)
