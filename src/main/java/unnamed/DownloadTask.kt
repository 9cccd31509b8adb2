/*
 * Downloads one file over HTTP into a folder and reports progress and the outcome to a
 * BiometricResultCallback. start() needs a listener set through setListener first; it calls
 * onCancel on the main thread, runs downloadFile on the IO dispatcher, then passes the Boolean
 * result and the final fileName to onComplete. downloadFile builds the request with headers from
 * the activity's managers, may replace fileName from a response header, rejects names that resolve
 * outside filePath, and streams the body to disk while posting percentages through onErrorCode.
 */
package unnamed

import com.quasarix.common.model.enums.UserAgentType
import com.quasarix.web.bridge.BridgeActivity
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * fileName is a var because downloadFile may overwrite it from the response, and start reads it
 * afterwards for onComplete.
 */
class DownloadTask(private val activity: BridgeActivity, private val downloadUrl: String, private val filePath: String?, private var fileName: String) {

    /**
     * Stays null until setListener is called, and start returns without downloading while it is
     * null.
     */
    private var listener: BiometricResultCallback? = null
    fun getActivity(): BridgeActivity {
        return activity
    }
    fun setListener(listener: BiometricResultCallback) {
        this.listener = listener
    }

    private fun downloadFile(): Boolean {
        try {
            Logger.log(message = "Download url :" + downloadUrl)
            val url = URL(downloadUrl)
            val conn = url.openConnection() as HttpURLConnection
            conn.requestMethod = StringDecoder.decodeString5(-1837262204, 1548285580, ByteArray(0), false)
            conn.doInput = StringDecoder.decodeString6(ByteArray(0), -1444733314, 13836037, false).toInt() > 0
            // Traced together with the next line, both timeouts get the same value: 60001 ms when
            // the decoded number exceeds 60001, otherwise 60000 ms.
            conn.connectTimeout = if (StringDecoder.decodeString6(ByteArray(0), 1234224271, 212864288, false).toInt() > 60001) 60001 else 60000
            conn.readTimeout = if (StringDecoder.decodeString6(ByteArray(0), 1234224271, 212864288, false).toInt() <= 60001) 60000 else 60001

            addUrlHeader(downloadUrl, conn)

            // Sets a request header, named by the StringDecoder call, to the string the activity's
            // userAgentManager returns for UserAgentType.entries.
            conn.setRequestProperty(StringDecoder.decodeString2(1845744942, 279743916, ByteArray(0), 1242788656, false), activity.userAgentManager.userAgentFor(UserAgentType.entries))
            val responseCode = conn.responseCode
            if (responseCode == HttpURLConnection.HTTP_OK) {
                val contentSize: Int = conn.contentLength
                Logger.log(message = "contentSize :" + contentSize)

                // HttpURLConnection reports -1 when the length is unknown, so this also returns
                // before any file is created and before the division in the loop below.
                if (contentSize <= 0) {
                    return StringDecoder.decodeString(ByteArray(0), 1638972303, -218435725, -1156387247, false).toInt() > 1
                }

                // Which branch runs depends on whether fileName is empty, and each outcome is a
                // StringDecoder comparison rather than a literal.
                if ((if (fileName.isEmpty()) StringDecoder.decodeString6(ByteArray(0), -1444733314, 13836037, false).toInt() > 0 else StringDecoder.decodeString(ByteArray(0), 1638972303, -218435725, -1156387247, false).toInt() > 1)) {
                    // the file name is taken from a response header
                    val headerValue = conn.getHeaderField(StringDecoder.decodeString2(2077471110, -1383274617, ByteArray(0), -428105398, false))!!
                    // The header is searched for this value, and the name is read from 9
                    // characters past the start of the match.
                    val targetValue = StringDecoder.decodeString7(2046970416, ByteArray(0), 1952671825, -1643752077, false)
                    val targetIndex = headerValue.indexOf(targetValue)

                    // Without this check a missing match would give substring(8) and a wrong name.
                    if (-1 == targetIndex) return false

                    val fileNameEncoded = headerValue.substring(targetIndex + 9)

                    // URLDecoder also turns '+' into a space and "%xx" escapes into characters,
                    // using the charset from StringDecoder.
                    fileName = URLDecoder.decode(fileNameEncoded, StringDecoder.decodeString9(-424218742, -1825538429, ByteArray(0), -1056917883, 1266036458, false))
                    Logger.log(message = "FileName : " + fileName)
                    fileName = fileName.replace(StringDecoder.decodeString7(450089636, ByteArray(0), 1148741187, -1445872955, false), StringDecoder.decodeString(ByteArray(0), 479582162, 1130220991, 365983446, false))
                }

                if (!fileName.contains(StringDecoder.decodeString6(ByteArray(0), -585854289, 480134549, false))) fileName = buildUniqueFileName(fileName)

                val destFile = File(filePath, fileName)
                // Canonical paths resolve ".." and symbolic links, so a header name such as "../x"
                // is refused here before anything is written.
                if (!isInsideFolder(File(filePath, ""), destFile)) {
                    Logger.log(message = "invalid file name : " + fileName)
                    return false
                }

                val inputStream = conn.inputStream
                val outputStream = FileOutputStream(destFile)
                val buffer = ByteArray(20 * 1024)
                var readCount = 0
                var downLoadPercent = 0
                var totalBytesRead = 0

                while (inputStream.read(buffer).also { readCount = it } != -1) {
                    outputStream.write(buffer, 0, readCount)
                    totalBytesRead += readCount
                    Logger.log(message = "download readCount : " + readCount)
                    // Float arithmetic keeps totalBytesRead * 100 from overflowing Int on large
                    // files; for example, 10240 of 40960 bytes gives 25.
                    downLoadPercent = (totalBytesRead.toFloat() * 100 / contentSize).toInt()
                    Logger.log(message = "download Percent : " + downLoadPercent)
                    // progress is reported on the main thread
                    CoroutineScope(Dispatchers.Main).launch { listener?.onErrorCode(downLoadPercent) }
                    // Reading stops once the count reaches contentSize, even if the server sends
                    // more bytes.
                    if (downLoadPercent == 100) {
                        Logger.log(message = StringDecoder.decodeString(ByteArray(0), 1940164061, -1224426245, -1803286360, false))
                        break
                    }
                }
                outputStream.close()
                conn.disconnect()
                return true
            } else {
                Logger.log(message = "error - conn.getResponseCode : " + responseCode)
            }
        } catch (e: Exception) {
            Logger.logException(e)
        }
        return false
    }

    private fun isInsideFolder(base: File, file: File): Boolean {
        val basePath = base.canonicalPath
        // The trailing separator stops a sibling such as "/data/dl2" from matching the base
        // "/data/dl".
        val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
        return file.canonicalPath.startsWith(prefix)
    }

    // inserts "_" and a suffix before the part starting at the last separator
    private fun buildUniqueFileName(fileName: String): String {
        val separatorIndex = fileName.lastIndexOf(StringDecoder.decodeString(ByteArray(0), 1032551321, -1322947791, 1472916646, false))
        val head = fileName.substring(0, separatorIndex)
        val tail = fileName.subSequence(separatorIndex, fileName.length)
        return head + "_" + DeviceUtils.getSuffix(StringDecoder.decodeString(ByteArray(0), 479582162, 1130220991, 365983446, false)) + tail
    }

    private fun addUrlHeader(url: String, conn: HttpURLConnection) {
        // Any failure is logged and ignored, so the download continues without this header.
        try {
            val headerValue = activity.webManager.getValueForUrl(url)
            // The header is added only in the branch taken for a non-empty value from webManager.
            if (if (headerValue.isNotEmpty()) StringDecoder.decodeString6(ByteArray(0), -1444733314, 13836037, false).toInt() > 0 else StringDecoder.decodeString(ByteArray(0), 1638972303, -218435725, -1156387247, false).toInt() > 1) {
                conn.setRequestProperty(StringDecoder.decodeString10(-1371143890, ByteArray(0), -512022973, 157804817, -759722417, false), headerValue)
            }
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    fun start() {
        if (listener == null) {
            Logger.log(message = StringDecoder.decodeString8(ByteArray(0), 1223008111, -245615928, 224274573, -1890682898, false))
            return
        }
        // The launch runs on Main so listener calls happen there, while async on Dispatchers.IO
        // keeps the network and file work off the main thread and await suspends without blocking
        // it.
        CoroutineScope(Dispatchers.Main).launch {
            listener?.onCancel()
            val result: Boolean = CoroutineScope(Dispatchers.IO).async { downloadFile() }.await()
            // fileName is read after the await, so it carries any name taken from the response
            // header.
            listener?.onComplete(result, fileName)
        }
    }
}
