package kh

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import android.util.TypedValue
import android.view.View
import java.io.ByteArrayOutputStream

/** dp conversion and image encoding for the old screens. */
object DensityHolder {

    @JvmStatic
    val instance: DensityHolder
        get() = this

    @JvmStatic
    fun dp(context: Context, value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.resources.displayMetrics)

    @JvmStatic
    fun dpToPx(context: Context, value: Float): Float = dp(context, value)

    @JvmStatic
    fun toPixels(context: Context, value: Float): Float = dp(context, value)

    /** Reads the image at [uri], compresses it as JPEG at [quality] and encodes it with the Base64 [flags]. */
    @JvmStatic
    fun uriToBase64Str(context: Context, uri: Uri, quality: Int, flags: Int): String {
        val bitmap = context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
        val out = ByteArrayOutputStream()
        bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, quality, out)
        return Base64.encodeToString(out.toByteArray(), flags)
    }

    @JvmStatic
    fun hideKeyboard(context: Context, view: View) = unnamed.KeyboardUtils.hideKeyboard(context, view)

    @JvmStatic
    fun showKeyboard(context: Context, view: View) = unnamed.KeyboardUtils.showKeyboard(context, view)
}
