/*
 * Writes a Base64 payload into the app's external Downloads folder, copies it to the shared
 * downloads through ImageSaver and removes the folder holding it; DownloadFileUtils exposes the
 * three steps, and each reports failure as null or false instead of throwing.
 */
package unnamed

import android.content.Context
import android.os.Environment
import android.util.Base64
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

fun writeFileData(fileData: FileData, context: Context): File? {
    var file: File? = null
    try {
        val folder = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        // The payload is decoded before the folder is checked, so a malformed Base64 string fails
        // here and the function returns null.
        val byteArray = Base64.decode(fileData.component1(), if (decodeChars(1110073288, 216108529, byteArrayOf(-17), false).toInt() > 1) 1 else 0)
        if ((folder == null || (if (folder.exists() == (decodeLiteral(1711569994, 1517740902, -648380093, byteArrayOf(-105), false).toInt() > 0)) decodeLiteral(1711569994, 1517740902, -648380093, byteArrayOf(-105), false).toInt() <= 0 else decodeChars(1110073288, 216108529, byteArrayOf(-17), false).toInt() <= 1)) && folder != null) {
            folder.mkdirs()
        }
        val newFile = File(folder, fileData.fileName)
        // Canonical paths resolve .. and links; the trailing separator keeps a sibling such as
        // Downloads2 from passing the prefix test for Downloads.
        val basePath = (folder ?: File("")).canonicalPath.trimEnd(File.separatorChar) + File.separator
        // A name such as ../x resolves outside the folder and is rejected before anything is
        // written.
        if (!newFile.canonicalPath.startsWith(basePath)) {
            throw IOException("File name resolves outside of the target folder")
        }
        newFile.createNewFile()
        val stream = FileOutputStream(newFile)
        stream.write(byteArray)
        stream.close()
        file = newFile
    } catch (e: Exception) {
        Logger.INSTANCE.logError(e)
    }
    return file
}

fun saveFileToDownloads(file: File, context: Context): Boolean {
    // Any exception from ImageSaver turns into false.
    return runCatching {
        ImageSaver.saveToDownloads(context, file.parent ?: decodeConstant(-1331125193, 1680514216, byteArrayOf(), 1773559753, false), file.name)
    }.getOrDefault(false)
}

fun deleteParentDirectory(file: File): Boolean {
    return runCatching {
        val parentDir = file.parent?.let { File(it) }
        if (if (parentDir != null) {
                if (parentDir.exists() == (decodeLiteral(1711569994, 1517740902, -648380093, byteArrayOf(-105), false).toInt() > 0)) decodeLiteral(1711569994, 1517740902, -648380093, byteArrayOf(-105), false).toInt() > 0 else decodeChars(1110073288, 216108529, byteArrayOf(-17), false).toInt() > 1
            } else {
                decodeChars(1110073288, 216108529, byteArrayOf(-17), false).toInt() > 1
            }
        ) {
            // File.delete removes a directory only when it is empty; its result is not what this
            // function returns.
            parentDir!!.delete()
        }
        decodeLiteral(1711569994, 1517740902, -648380093, byteArrayOf(-105), false).toInt() > 0
    }.getOrDefault(false)
}

// The file steps of the download actions, by the functions above.
object DownloadFileUtils {
    @JvmStatic
    fun createFile(fileData: FileData, context: Context): File? = writeFileData(fileData, context)

    @JvmStatic
    fun saveToDownloadFolder(file: File, context: Context): Boolean = saveFileToDownloads(file, context)

    @JvmStatic
    fun deleteFile(file: File): Boolean = deleteParentDirectory(file)
}
