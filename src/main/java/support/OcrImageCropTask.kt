package support

import android.graphics.Bitmap
import android.graphics.Rect
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import net.ib.android.smcard.solution.selvyocr.ImageMaskRunable

/**
 * Coroutine body of the OCR result screen: decrypts the captured card image and masks it (registration and
 * licence numbers blacked out, photo outlined) with [ImageMaskRunable], then hands (success, image) to [onDone].
 */
class OcrImageCropTask(
    private val encryptedImage: ByteArray?,
    private val rrnRect: Rect?,
    private val licenseNumberRect: Rect?,
    private val photoRect: Rect?,
    private val onDone: (Boolean, Bitmap?) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        ImageMaskRunable(encryptedImage, rrnRect, licenseNumberRect, photoRect) { success, bitmap ->
            onDone(success, bitmap)
        }.run()
        return Unit
    }
}
