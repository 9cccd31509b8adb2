package com.quasarix.util.android

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import unnamed.ErrorLogger
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

object FileUtil {

    /* Decode Base64 string to Bitmap*/
    fun byteArrayToBitmap(encoded: String, flag: Int = Base64.DEFAULT): Bitmap? {
        return try {
            val decodedString = Base64.decode(encoded, flag)
            BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
        } catch (exception: Exception) {
            // Covers Base64 input that is not valid. decodeByteArray itself returns null for bytes
            // that aren't an image.
            null
        }
    }

    /* Remove quotes and line breaks*/
    private fun replaceEncode(encodedByteArray: String): String {
        // "\r\n" is tried before "\r" and "\n", so a Windows line break is removed as one match.
        val regex = "'|\\r\\n|\\r|\\n|\\n\\r"
        return encodedByteArray.replace(regex.toRegex(), "")
    }

    /**
     * Decodes a Base64 string and writes it to a FILE in the app's files dir.
     * */
    fun convertFile(
        context: Context, encoded: String, name: String
    ): File? {

        var file: File? = null
        var fileOutputStream: FileOutputStream? = null
        // Holds the Base64 text with quotes and line breaks removed, not a file extension.
        val extension = replaceEncode(encoded)
        try {
            /* Target FILE in the files dir*/
            file = File(context.filesDir.absolutePath, name)

            /* Write data to the file*/
            fileOutputStream = FileOutputStream(file)

            val bos = BufferedOutputStream(fileOutputStream)
            val bytes = android.util.Base64.decode(extension, 0)
            bos.write(bytes)
            try {
                // Closing the buffered stream flushes its bytes to the file before the finally
                // block closes the file stream.
                bos.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } catch (e: Exception) {
            e.printStackTrace()
            file = null
        } finally {
            try {
                fileOutputStream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return file
    }

    /* copy file to the public Downloads directory*/
    @Throws(FileNotFoundException::class)
    fun fileMove(
        context: Context, filePath: String, fileName: String
    ): Boolean {

        /* open Input Stream */
        val inputStream = FileInputStream(File(filePath, fileName))

        /* destination Directory to move */
        val destFile = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath,
            fileName
        )

        /* create new file if not exists*/
        val newFileCreated = if (!destFile.exists()) {
            try {
                destFile.createNewFile()
            } catch (e: IOException) {
                ErrorLogger.logException(e)
                inputStream.close()
                return false
            }
        } else true

        /* write to file*/
        if (newFileCreated) {
            var fileOutputStream: FileOutputStream? = null
            try {
                // Overwrite mode: if a file with this name already exists in Downloads, its old
                // content is replaced.
                fileOutputStream = FileOutputStream(destFile, false)
                // The copy buffer is 20 KB (1024 * 20 = 20480 bytes).
                val buffer = ByteArray(1024 * 20)
                do {
                    val byteRead = inputStream.read(buffer)
                    // read returns -1 at end of stream. Only the counted bytes of each chunk are
                    // written, so a short last read doesn't copy stale buffer data.
                    if (byteRead != -1) {
                        fileOutputStream.write(buffer, 0, byteRead)
                    }
                } while (byteRead != -1)

                inputStream.close()
                fileOutputStream.close()
                return true
            } catch (e: Exception) {
                ErrorLogger.logException(e)
                return false
            } finally {
                inputStream.close()
                fileOutputStream?.close()
            }
        }
        // Reached only when createNewFile returns false, meaning the file appeared between the
        // exists check and the create. Nothing is copied in that case.
        inputStream.close()
        return false
    }

    /* copy file to Downloads through MediaStore*/
    @Throws(IOException::class)
    fun fileMoveQ(
        context: Context, filePath: String, fileName: String
    ): Boolean {

        val values = ContentValues().apply {
            put(MediaStore.Downloads.DISPLAY_NAME, fileName)
            put(MediaStore.Downloads.MIME_TYPE, "*/*")
            // The entry stays pending while the bytes are copied, so other apps don't see a
            // half-written download until the flag is cleared below.
            put(MediaStore.Downloads.IS_PENDING, 1)
        }

        val collection = MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        val uri = context.contentResolver.insert(collection, values)

        // A null from insert means no entry was created, so nothing is written and false is
        // returned.
        if (uri != null) {
            try {
            context.contentResolver.openFileDescriptor(uri, "w", null).use { pfd ->
                FileOutputStream(pfd!!.fileDescriptor).use { outputStream ->
                    FileInputStream(File(filePath, fileName)).use { inputStream ->
                    val buffer = ByteArray(1024 * 20)
                    do {
                        val byteRead = inputStream.read(buffer)
                        if (byteRead != -1) {
                            outputStream.write(buffer, 0, byteRead)
                        }
                    } while (byteRead != -1)
                    inputStream.close()
                    outputStream.close()
                    }
                }
            }
            } catch (e: IOException) {
                context.contentResolver.delete(uri, null, null)
                throw e
            }

            // Clearing the pending flag publishes the entry. The other values are sent again
            // unchanged with this update.
            values.put(MediaStore.Downloads.IS_PENDING, 0)
            context.contentResolver.update(uri, values, null, null)
            return true
        }

        return false
    }

    fun getUriForFile(context: Context, fileName: String?): Uri? {
        // Null or empty names return null before any path is built.
        if (fileName.isNullOrEmpty()) return null

        val path = context.getExternalFilesDir(Environment.DIRECTORY_DCIM).toString()
        val finalPath = "$path/upload"

        return try {
            Uri.fromFile(File("/$finalPath/$fileName"))
        } catch (e: Exception) {
            null
        }
    }

    // Function to save bitmap as PNG in the app's documents directory
    fun saveBitmapInternalStorage(
        context: Context,
        path: String,
        bitmap: Bitmap,
        fileName: String,
        deleteAllInFolder: Boolean = false
    ): Boolean {
        val dirPath = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).toString() + "/$path"

        val dir = File(dirPath)

        // Set once the stream has been opened, closed again in finally
        var outputStream: OutputStream? = null

        try {
            // Check if the directory exists, if not, create it
            if (!dir.exists()) {
                dir.mkdirs()
            } else {
                // Only plain deletes inside the folder. A folder that has just been created is
                // empty anyway. If listFiles returns null, nothing is removed.
                if (deleteAllInFolder) dir.listFiles()?.forEach { it.delete() } // Delete the files in the directory
            }

            // Full path for the new file
            val fileFullPath = File("/$dirPath/$fileName")

            // Create the new file
            fileFullPath.createNewFile()

            // Open a file output stream to write the bitmap to
            val fOut = FileOutputStream(fileFullPath)
            outputStream = fOut

            // Compress the bitmap as PNG and write it to the file
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut)

            // Flush and close the file output stream
            fOut.flush()
            fOut.close()
            // The stream has already been closed here, so the close in finally
            // runs on a closed stream.
            outputStream = fOut

            // Log file path for debugging
            ErrorLogger.log("FILE PATH", "${fileFullPath.absolutePath}")

            // Return true if the file was saved successfully
            return true
        } catch (e: Exception) {
            // Log the failure
            ErrorLogger.log(message = "File not found")
        } finally {
            try {
                outputStream?.close()
            } catch (e: IOException) {
                ErrorLogger.log(message = "File close error")
                // A return inside finally replaces the result of the try block, so a failing close
                // turns an earlier true into false.
                return false
            }
        }

        return false // Return false if an exception occurred
    }
}
