/*
 * Saves bitmaps as JPEG files into an "upload" subfolder of the app's external DCIM files
 * directory, builds file URIs for that folder, removes it, and copies a named file into shared
 * storage. saveBitmap, fileUri and deleteExisting each rebuild the folder path from
 * getExternalFilesDir(DIRECTORY_DCIM) plus "/upload", so they agree on one location.
 * saveToDownloads chooses by SDK level: below Q it copies straight into the public Downloads
 * directory, and from Q on it inserts a MediaStore entry and streams bytes through that entry's
 * file descriptor.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.webkit.MimeTypeMap
import androidx.core.content.contentValuesOf
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

object ImageSaver {
    @JvmField
    val DEFAULT_MIME_TYPE = StringDecoder.decodeAfterFourKeys(-2015369265, -1604355749, 257490449, -1257382900, byteArrayOf(), false)

    /**
     * Saves a bitmap as JPEG into the "upload" folder of the app's external DCIM files dir.
     * [context], Context your call is within.
     * [bitmap], Bitmap you want to save.
     * [fileName], File name you wish to save the bitmap with.
     * [quality], Quality you wish to save the bitmap with.
     */
    fun saveBitmap(context: Context, bitmap: Bitmap, fileName: String?, quality: Int = 100): Boolean {
        // Null and "" both return false before the file system is touched.
        if (fileName.isNullOrEmpty()) {
            return false
        }
        val dcimMountPoint = context.getExternalFilesDir(Environment.DIRECTORY_DCIM)
        val dcimDirPath = dcimMountPoint.toString() + "/upload"
        val dir = File(dcimDirPath)
        var out: FileOutputStream? = null
        try {
            if (!dir.exists()) {
                // mkdirs also creates any missing parent directories.
                dir.mkdirs()
            }
            val dcimFileDest = File("/" + dcimDirPath + "/" + fileName)
            // createNewFile returns false without error when the file already exists; the
            // FileOutputStream below then truncates and overwrites it.
            dcimFileDest.createNewFile()
            out = FileOutputStream(dcimFileDest)
            // quality is handed to compress for JPEG, in the range 0 to 100, and defaults to 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
            out.flush()
            out.close()
        } catch(e: Exception) {
            Logger.log(
                msg = StringDecoder.decodeAfterFirstOfFourKeys(-1948979600, byteArrayOf(), -1843233473, 1556334853, 546005464, false)
            )
            // Any exception from the steps above is logged, and the method returns true.
            return true
        }
        return try {
            // out was already closed on success, and closing a closed FileOutputStream again has
            // no effect.
            out?.close()
            true
        } catch (io: IOException) {
            Logger.log(
                msg = StringDecoder.decodeAfterFirstOfThreeKeys(1471726160, byteArrayOf(), -2119308667, 650075687, false)
            )
            false
        }
    }

    /**
     * Returns a file URI for [fileName] in the "upload" folder of the app's external DCIM files dir,
     * or null if the name is empty.
     * [context], Context your call is within.
     * [fileName], File name you wish to retrieve.
     */
    fun fileUri(context: Context, fileName: String?): Uri? {
        // Null and "" both return null, matching saveBitmap's check.
        if (fileName.isNullOrEmpty()) {
            return null
        }
        val dcimMountPoint = context.getExternalFilesDir(Environment.DIRECTORY_DCIM)
        val dcimDirPath = dcimMountPoint.toString() + "/upload"
        return try {
            // The URI is built from the path alone, so the file does not have to exist yet.
            Uri.fromFile(File("/" + dcimDirPath + "/" + fileName))
        } catch(e: Exception) {
            null
        }
    }

    /**
     * Deletes the "upload" folder of the app's external DCIM files dir if it exists.
     */
    fun deleteExisting(context: Context) {
        val dcimMountPoint = context.getExternalFilesDir(Environment.DIRECTORY_DCIM)
        val dcimDirPath = dcimMountPoint.toString() + "/upload"
        val file = File(dcimDirPath)
        try {
            if (file.exists()) {
                // File.delete removes a directory only when it is empty; otherwise it returns
                // false and the folder stays.
                file.delete()
            }
        } catch(e: Exception) {
            Logger.log(
                msg = StringDecoder.decodeAfterThreeKeys(1191366472, 79440700, -546404573, byteArrayOf(), 1016304109, false)
            )
        }
    }

    /**
     * Copies a file to shared storage; through MediaStore on Android 10 and later.
     */
    fun saveToDownloads(context: Context, dcimDirPath: String, imageName: String): Boolean {
        // Q is API 29, so Android 9 and older take the legacy public-directory copy.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            saveToLegacyDownloads(context, dcimDirPath, imageName)
        } else {
            saveToMediaStore(context, dcimDirPath, imageName)
        }
    }

    /**
     * Copies the file into a MediaStore collection (Android 10+)
     */
    fun saveToMediaStore(context: Context, dcimDirPath: String, imageName: String): Boolean {
        // The type comes from the extension only on exactly API 29. For example, "photo.png" gives
        // "png" and its mapped type, while unknown extensions and later versions use
        // DEFAULT_MIME_TYPE.
        val mimeType = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                MimeTypeMap.getFileExtensionFromUrl(imageName)
            ) ?: DEFAULT_MIME_TYPE
        } else {
            DEFAULT_MIME_TYPE
        }
        // Each result is cast to Pair, and its key and value types are not checked at runtime.
        @Suppress("UNCHECKED_CAST")
        val values = contentValuesOf(
            KotlinDispatcher.dispatch(null, KotlinDispatcher.MAKE_PAIR, arrayOf()) as Pair<String, Any?>,
            KotlinDispatcher.dispatch(null, KotlinDispatcher.MAKE_PAIR, arrayOf()) as Pair<String, Any?>,
            KotlinDispatcher.dispatch(null, KotlinDispatcher.MAKE_PAIR, arrayOf()) as Pair<String, Any?>
        )
        // Target collection for the new entry
        val collection = AndroidDispatcher.dispatch(null, AndroidDispatcher.CONTENT_URI, arrayOf()) as Uri
        // insert returns null when the provider can't create the entry, and then nothing is copied
        // and false is returned.
        val imageUri = context.contentResolver.insert(collection, values) ?: return false
        val mode = StringDecoder.decodeAfterTwoKeys(-863462993, -2010052991, byteArrayOf(), 2008191713, false)
        try {
        // pfd!! throws NullPointerException when no descriptor is returned, which the IOException
        // handler below does not catch.
        context.contentResolver.openFileDescriptor(imageUri, mode, null).use { pfd ->
            FileOutputStream(pfd!!.fileDescriptor).use { output ->
                FileInputStream(File(dcimDirPath, imageName)).use { input ->
                val buffer = ByteArray(20480)
                var length: Int
                // read returns -1 at end of stream, and length limits each write to the bytes
                // actually read. For example, a 50000-byte file is read as 20480, 20480 and 9040
                // bytes.
                while (input.read(buffer).also { length = it } != -1) {
                    output.write(buffer, 0, length)
                }
                input.close()
                output.close()
                }
            }
        }
        } catch (e: IOException) {
            // The partly written entry is deleted so no truncated item remains, and then the
            // exception is rethrown to the caller instead of returning false.
            context.contentResolver.delete(imageUri, null, null)
            throw e
        }
        values.clear()
        context.contentResolver.update(imageUri, values, null, null)
        return true
    }

    /**
     * Saves file to Downloads using legacy method (Android 9 and below)
     */
    fun saveToLegacyDownloads(context: Context, dcimDirPath: String, imageName: String): Boolean {
        val sourceFile = File(dcimDirPath, imageName)
        // A missing source throws FileNotFoundException to the caller before any destination file
        // is created.
        val inputStream = FileInputStream(sourceFile)
        val destDownloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath
        val destImage = File(destDownloadDir, imageName)
        val created: Boolean
        // A missing destination is created, and an existing one counts as created and is
        // overwritten because append is false.
        if (!destImage.exists()) {
            try {
                created = destImage.createNewFile()
            } catch (e: IOException) {
                Logger.logException(e)
                inputStream.close()
                return false
            }
        } else {
            created = true
        }
        if (created) {
            var output: FileOutputStream? = null
            try {
                output = FileOutputStream(destImage, false)
                val buffer = ByteArray(20480)
                var length: Int
                while (inputStream.read(buffer).also { length = it } != -1) {
                    output.write(buffer, 0, length)
                }
                inputStream.close()
                output.close()
                // The finally block still runs before this value is returned.
                return true
            } catch (e: Exception) {
                Logger.logException(e)
                return false
            } finally {
                inputStream.close()
                output?.close()
            }
        }
        // Reached only when createNewFile returned false.
        inputStream.close()
        return false
    }
}
