package support

import android.graphics.Bitmap
import android.view.View
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import net.ib.android.smcard.activity.camera.OcrResultActivity
import shared.hideProgressDialog

/**
 * Coroutine body of the OCR result screen (main thread): shows the masked card image (none: the image row is
 * hidden), keeps it on the screen, and closes the progress dialog.
 */
class OcrImageShowTask(
    private val activity: OcrResultActivity,
    private val bitmap: Bitmap?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        activity.bitmap = bitmap
        if (!activity.isFinishing) {
            activity.binding.ivCardImage.setImageBitmap(bitmap)
            activity.binding.ivCardImage.visibility = if (bitmap != null) View.VISIBLE else View.GONE
            activity.hideProgressDialog()
        }
        return Unit
    }
}
