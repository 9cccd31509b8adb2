/*
 * Holds one photo's metadata and turns it into a SelectImageData carrying the name, the size as
 * text and a Base64 copy of the image; each toSelectImageData call reads and decodes the full
 * image from the stored uri.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Base64

import com.quasarix.core_libs.quariro.data.SelectImageData
import com.quasarix.util.android.ImgUtils

data class PhotoData(
    val id: Long,
    val filePath: String,
    val uri: Uri,
    val name: String,
    val date: String,
    val dateAdd: String,
    val size: Int,
    var isChecked: Boolean = false
) {
    // Decodes the image at the given uri and returns it as a Base64 string (empty fallback if encoding fails)
    private fun loadThumbnailBase64(context: Context, uri: Uri): String {
        // API 28 and up decode through ImageDecoder, older releases use the deprecated MediaStore
        // call, and in both branches !! turns a null bitmap into an exception.
        val bitmap: Bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val source =
                ImageDecoder.createSource(context.contentResolver, uri)
            val bmp = ImageDecoder.decodeBitmap(source)
            bmp!!
        } else {
            @Suppress("DEPRECATION")
            val bmp = MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
            bmp!!
        }
        // Quality 90 with NO_WRAP yields one unbroken string.
        return ImgUtils.bitmapToBase64String(bitmap, 90, Base64.NO_WRAP)
            ?: STLcnt.STLcoo(-1927342254, byteArrayOf(), -188931060, 680561168, 527471974, false)
    }
    fun toSelectImageData(context: Context): SelectImageData {
        val name = this.name
        val thumb = loadThumbnailBase64(context, uri)
        // The Int becomes decimal text, so 2048 becomes "2048".
        val size = this.size.toString()

        return SelectImageData(name, size, thumb)
    }
}
