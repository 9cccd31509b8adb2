/*
 * Immutable UI state holding a single image Uri, which defaults to Uri.EMPTY rather than null.
 */
package unnamed

import android.net.Uri

data class PaperCameraUiState(
    val imageUri: Uri = Uri.EMPTY
)
