/*
 * Produces a rotated JPEG copy of the image behind a content Uri, and also offers Base64 image
 * decoding and URL prefixing. compressToCache loads the bitmap through the content resolver and
 * picks a name to read EXIF orientation from, using the Uri path, the provider's display name or
 * sourceUrl. It then rotates the bitmap with a Matrix and hands it to ImageSaver at quality 90.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.provider.MediaStore
import androidx.exifinterface.media.ExifInterface

object ImageCompressor {

    /**
     * Returns null when the Uri has no last path segment, the resolver is null, loading fails or
     * saving fails; paths accepted by needsNoConversion come back unchanged without being decoded.
     */
    fun compressToCache(
        context: Context,
        uri: Uri,
        sourceUrl: String = STLcnt.STLcor(1536967565, 1304908354, -1290628885, -1829376891, byteArrayOf(), false)
    ): Uri? {
        var result: Uri? = null
        if (!uri.lastPathSegment.isNullOrEmpty() && context.contentResolver != null) {
            // 无需转换时直接返回原 Uri
            if (needsNoConversion(uri.path)) return uri
            val bitmap = loadRotatedBitmapInternal(context, uri, sourceUrl) ?: return null
            // The millisecond suffix keeps repeated saves of the same segment apart, e.g.
            // photo_12345.jpg then photo_12399.jpg.
            val fileName = "${uri.lastPathSegment}_${System.currentTimeMillis()}"
            if (ImageSaver.saveBitmap(context, bitmap, "$fileName.jpg", 90)) {
                result = ImageSaver.fileUri(context, "$fileName.jpg")
            }
        }
        return result
    }

    private fun loadRotatedBitmapInternal(
        context: Context, 
        uri: Uri,
        sourceUrl: String = STLcnt.STLcor(1536967565, 1304908354, -1290628885, -1829376891, byteArrayOf(), false)
    ): Bitmap? {
        val contentResolver: ContentResolver = context.contentResolver
        val bitmap = loadBitmap(contentResolver, uri) ?: run {
            return null
        }

        // Uri 路径无法识别时改用查询到的文件名
        val resolvedSourceUrl = if (!isRecognizedName(uri.path)) getDisplayName(context, uri) ?: sourceUrl else sourceUrl
        val rotation = getExifRotation(resolvedSourceUrl)

        // 旋转位图
        val matrix = Matrix()
        
        // -1 means no usable EXIF rotation, so the matrix stays identity and createBitmap only
        // copies.
        if (rotation != -1f) matrix.postRotate(rotation)

        // filter=true smooths pixels when the matrix rotates.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * True when the lowercased path contains either of two fixed markers; a null path is never
     * recognized.
     */
    private fun isRecognizedName(path: String?): Boolean {
        if (path == null) return false
        val lower = path.lowercase()
        return lower.contains(STLcnt.STLcol(-1042599007, 466740963, byteArrayOf(), 2066142245, false)) ||
            lower.contains(STLcnt.STLcoo(209440410, byteArrayOf(), -115805303, 907519015, -73658941, false))
    }

    private fun needsNoConversion(path: String?): Boolean {
        if (path == null) return false
        val lower = path.lowercase()
        return lower.contains(STLcnt.STLcom(752067637, -832952183, 1246147218, byteArrayOf(), false))
    }

    /**
     * Reads a column from the first row of the query and keeps it only if it passes
     * isRecognizedName; any exception inside runCatching falls through to the fixed fallback.
     */
    private fun getDisplayName(context: Context, uri: Uri): String? {
        val result = runCatching {
            val cursor = context.contentResolver.query(uri, null, null, null, null)
            if (cursor != null) {
                // cursor.use closes the cursor even when reading throws.
                val readname = cursor.use {
                cursor.moveToNext()
                cursor.getString(
                    cursor.getColumnIndex(
                        STLcnt.STLcor(-1713171498, 167786016, 832611573, -771705094, byteArrayOf(), false)
                    )
                )
                }
                if (isRecognizedName(readname)) readname else null
            } else {
                null
            }
        }
        return result.getOrNull()
            ?: STLcnt.STLcor(1536967565, 1304908354, -1290628885, -1829376891, byteArrayOf(), false)
    }

    /**
     * Only the three rotate tags set a value, so flipped, undefined and unreadable orientations
     * all return -1.
     */
    private fun getExifRotation(uriText: String): Float {
        var rotation = -1f
        try {
            if (uriText.isNotEmpty()) {
                val orientation = ExifInterface(
                    Uri.parse(uriText).path
                        ?: STLcnt.STLcor(1536967565, 1304908354, -1290628885, -1829376891, byteArrayOf(), false)
                ).getAttributeInt(
                    STLcnt.STLcog(byteArrayOf(), 2079438832, 694313280, false),
                    ExifInterface.ORIENTATION_UNDEFINED
                )
                when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> rotation = 90f
                    ExifInterface.ORIENTATION_ROTATE_180 -> rotation = 180f
                    // A 270-degree clockwise turn equals -90.
                    ExifInterface.ORIENTATION_ROTATE_270 -> rotation = -90f
                }
            }
        } catch (e: Exception) {
            // 读取失败时不旋转
        }
        return rotation
    }

    /**
     * Any exception becomes null, so the caller returns null early.
     */
    private fun loadBitmap(contentResolver: ContentResolver, uri: Uri): Bitmap? = try {
        MediaStore.Images.Media.getBitmap(contentResolver, uri)
    } catch (e: Exception) {
        null
    }

    fun decodeBase64Bitmap(base64: String): Bitmap {
        // fromHtml unescapes entities such as &#43; back to + before Base64 decoding.
        val text = android.text.Html.fromHtml(base64).toString()
        val bytes = android.util.Base64.decode(text, android.util.Base64.DEFAULT)
        return android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    fun normalizeUrl(url: String): String {
        var normalized = DeviceUtils.formatText(url)
        if (!normalized.startsWith(STLcnt.STLcon(byteArrayOf(), 1110277638, -137001998, 1032362281, 117912019, false))) {
            if (!normalized.startsWith(STLcnt.STLcom(1761313802, -324510611, -716124499, byteArrayOf(), false))) {
                normalized = "https:$normalized"
            }
        }
        return normalized
    }
}
