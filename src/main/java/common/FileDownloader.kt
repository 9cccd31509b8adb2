/*
 * Streams an HTTP download to a file on a worker thread and reports start, progress, completion
 * and failure to a FileDownloadListener through the main looper. start posts onStart, then starts
 * a new thread. That thread creates the directory, runs one OkHttp call, copies the body in 8 KB
 * chunks and posts onComplete. Any exception deletes the target and posts onFail instead. The
 * listener is read only when each posted runnable runs, so events that run before setListener is
 * called are dropped.
 */
package common

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request

/** Events of a FileDownloader, delivered on the main thread. */
interface FileDownloadListener {
    fun onStart()
    fun onProgress(percent: Int)
    fun onComplete(file: File)
    fun onFail(error: Throwable)
}

/**
 * Downloads [url] into [dir]/[fileName] on a background thread (NewVersionDownloadActivity's
 * build download); a partly written file is deleted when the download fails.
 */
class FileDownloader(
    context: Context,
    private val url: String,
    private val dir: String,
    private val fileName: String,
) {
    private val appContext = context.applicationContext
    private val main = Handler(Looper.getMainLooper())
    private var listener: FileDownloadListener? = null

    fun setListener(listener: FileDownloadListener) {
        this.listener = listener
    }

    fun start() {
        // Posted before the worker thread starts, so onStart is queued on the main thread ahead of
        // any progress or result event.
        main.post { listener?.onStart() }
        Thread {
            val target = File(dir, fileName)
            try {
                // The result of mkdirs is ignored because it is false when the directory already
                // exists; a directory that can't be made surfaces as a failure when the output
                // stream is opened.
                File(dir).mkdirs()
                OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (!response.isSuccessful) throw IllegalStateException("HTTP ${response.code}")
                    val body = response.body ?: throw IllegalStateException("empty body")
                    // contentLength is -1 when the server sends no length; total > 0 below then
                    // skips progress events, but the copy still runs to the end.
                    val total = body.contentLength()
                    body.byteStream().use { input ->
                        target.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            var done = 0L
                            var lastPercent = -1
                            while (true) {
                                val n = input.read(buffer)
                                if (n < 0) break
                                output.write(buffer, 0, n)
                                done += n
                                if (total > 0) {
                                    // Example: 300,000 of 1,200,000 bytes gives 25; posting only
                                    // when the whole percent changes limits this to about one
                                    // event per percent.
                                    val percent = (done * 100 / total).toInt()
                                    if (percent != lastPercent) {
                                        lastPercent = percent
                                        main.post { listener?.onProgress(percent) }
                                    }
                                }
                            }
                        }
                    }
                }
                main.post { listener?.onComplete(target) }
            } catch (e: Exception) {
                // Runs for a non-success status and for a read that fails mid-copy alike, so no
                // partial file stays at the target path.
                target.delete()
                main.post { listener?.onFail(e) }
            }
        }.start()
    }
}
