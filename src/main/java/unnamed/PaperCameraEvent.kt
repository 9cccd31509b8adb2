/*
 * Events the paper-camera screen sends: four argument-less actions as singletons, plus classes
 * carrying a captured bitmap, a reason, a camera error code, or a URI to load.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

sealed class PaperCameraEvent : ViewEvent {
    object OnClickOk : PaperCameraEvent()
    object OnClickNoSecurityPaper : PaperCameraEvent()
    object OnClickGallery : PaperCameraEvent()
    object ResetUiState : PaperCameraEvent()
    class Success(val bitmap: Bitmap) : PaperCameraEvent()
    class Complete(val reason: String) : PaperCameraEvent()
    class Fail(val reason: String) : PaperCameraEvent()
    class FinishWithCameraError(val code: Int) : PaperCameraEvent()
    class LoadUri(val context: Context, val uri: Uri, val pageType: Int) : PaperCameraEvent()
}
