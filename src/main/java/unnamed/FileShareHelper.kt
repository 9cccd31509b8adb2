/*
 * Turns files and picker results into things the user sees or the web page receives: a posted
 * notification for a saved file, a chooser intent for a Uri, a camera target Uri, and the Uri
 * array handed to a WebView file callback. Most platform calls go through dispatcher objects with
 * an integer code and an argument array, so the real call behind each step is decided by those
 * dispatchers. The only shared state is the notification id counter used by showNotification.
 * createCaptureImageUri returns a Uri and path whose types match the captured-image parameters of
 * handleFileChooserResult.
 */
package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ClipData
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.webkit.ValueCallback

import androidx.activity.result.ActivityResult
import androidx.core.content.FileProvider
import androidx.core.os.BundleCompat

import com.quasarix.util.android.DateUtil
import com.quasarix.util.compose.theme.color_FFFFFF
import com.quasarix.web.R

import java.io.File

object FileShareHelper {

    /**
     * Next id passed with each posted notification; it lives on the object, so it keeps counting
     * across all calls until it wraps.
     */
    private var notificationId = 0

    /**
     * Builds a PendingIntent and gets a NotificationManager through dispatchers, then configures a
     * Notification.Builder and posts it under a fresh id with the given text as content.
     */
    private fun showNotification(context: Context, text: String) {
        val intent = Intent(STLcnt.STLcoj(byteArrayOf(), 1440481897, 233012015, 1385885223, false))
        val requestCode =
            if (STLcnt.STLcor(1365339020, -2066556342, -2082758687, 1993224962, byteArrayOf(), false).toInt() > 1) 1 else 0
        // A worked case: if STLcoj's result as Int is 67108866 the flags are 67108865; at 67108865
        // or below they are 67108864.
        val flags =
            if (STLcnt.STLcoj(byteArrayOf(), -2055287727, 1767825959, 1089404509, false).toInt() > 67108865) 67108865 else 67108864

        // Argument slots of the dispatched calls are resolved at runtime.
        val pendingIntentArgs = arrayOfNulls<Any>(
            if (STLcnt.STLcom(2127583554, -1234677646, -758939708, byteArrayOf(-108), false).toInt() > 3) 4 else 3
        )
        pendingIntentArgs[if (STLcnt.STLcor(1365339020, -2066556342, -2082758687, 1993224962, byteArrayOf(), false).toInt() > 1) 1 else 0] =
            context
        pendingIntentArgs[if (STLcnt.STLcoo(37216065, byteArrayOf(-114), 2039609489, -1583784454, -1949156065, false).toInt() > 0) 1 else 0] =
            requestCode
        pendingIntentArgs[if (STLcnt.STLcoo(-597630751, byteArrayOf(58), -705286517, 586236822, -194004669, false).toInt() > 3) 3 else 2] =
            intent
        pendingIntentArgs[if (STLcnt.STLcoh(255225908, byteArrayOf(), -953469472, false).toInt() <= 2) 2 else 3] =
            flags
        val pendingIntent =
            ApiDispatcher.dispatch(null, ApiDispatcher.pendingIntentCode, pendingIntentArgs) as PendingIntent?

        val serviceArgs = arrayOfNulls<Any>(
            if (STLcnt.STLcoo(37216065, byteArrayOf(-114), 2039609489, -1583784454, -1949156065, false).toInt() > 0) 1 else 0
        )
        serviceArgs[if (STLcnt.STLcor(1365339020, -2066556342, -2082758687, 1993224962, byteArrayOf(), false).toInt() > 1) 1 else 0] =
            STLcnt.STLcoq(-1298134484, -449362046, -1958013532, byteArrayOf(), -1904191268, false)
        val notificationManager =
            IntentDispatcher.dispatch(context, IntentDispatcher.systemServiceCode, serviceArgs) as NotificationManager

        // The channel and the two-argument Builder constructor exist only from API 26, so older
        // devices take the one-argument constructor with no channel.
        val builder = if (Build.VERSION.SDK_INT >= 26) {
            // Importance 4 matches NotificationManager.IMPORTANCE_HIGH; the id comes from the same
            // STLcoi call with the same arguments as on the builder below, so the builder names
            // this channel.
            val channel = NotificationChannel(
                STLcnt.STLcoi(1282075271, 729915893, byteArrayOf(), false),
                STLcnt.STLcon(byteArrayOf(), -377415079, 2006479328, -1808237418, 1223796737, false),
                4
            )
            ApiDispatcher.dispatch(channel, ApiDispatcher.setShowBadgeCode, arrayOf<Any?>(true))
            // The channel goes to the manager only after its own dispatched setup call on it.
            ApiDispatcher.dispatch(notificationManager, ApiDispatcher.createChannelCode, arrayOf<Any?>(channel))
            Notification.Builder(context, STLcnt.STLcoi(1282075271, 729915893, byteArrayOf(), false))
        } else {
            Notification.Builder(context)
        }
        ApiDispatcher.dispatch(builder, ApiDispatcher.setPriorityCode, arrayOf<Any?>(1))
        ApiDispatcher.dispatch(builder, ApiDispatcher.noArgCode, arrayOf<Any?>())
        ApiDispatcher.dispatch(builder, ApiDispatcher.setContentTextCode, arrayOf<Any?>(text))
        ApiDispatcher.dispatch(builder, ApiDispatcher.setAutoCancelCode, arrayOf<Any?>(true))
        ApiDispatcher.dispatch(builder, ApiDispatcher.setSmallIconCode, arrayOf<Any?>(R.drawable.icon_logo_24_px))
        // The Compose colour's packed value is widened with toLong before dispatch, and the
        // dispatcher's result is cast to an Int colour for the builder.
        val color =
            ApiDispatcher.dispatch(null, ApiDispatcher.toArgbCode, arrayOf<Any?>(color_FFFFFF.value.toLong())) as Int
        ApiDispatcher.dispatch(builder, ApiDispatcher.setColorCode, arrayOf<Any?>(color))
        ApiDispatcher.dispatch(builder, ApiDispatcher.setContentIntentCode, arrayOf<Any?>(pendingIntent))

        // Resets at Int.MAX_VALUE so the post-increment never wraps into negative ids: at
        // 2147483646 the id used is 2147483646, and the next call resets to 0 and uses 0.
        if (notificationId >= 2147483647) {
            notificationId = 0
        }
        // Post-increment means i is the value before counting up, so successive calls get distinct
        // ids until the reset.
        val i = notificationId++
        val notification = ApiDispatcher.dispatch(builder, ApiDispatcher.buildCode, arrayOf<Any?>()) as Notification?
        ApiDispatcher.dispatch(
            notificationManager,
            ApiDispatcher.notifyCode,
            arrayOf<Any?>(i, notification)
        )
    }

    /**
     * Does nothing when createFile or toFile yields null or the validity test fails; otherwise
     * cleans up the file and posts a notification whose text is the file's dispatched path string.
     */
    fun saveAndOpenFile(
        context: Context,
        fileName: String,
        mimeType: String
    ) {
        val file: File? =
            FileContent.createFile(fileName, mimeType)?.toFile(context)

        // isValid is compared to a Boolean computed at runtime, so the branch runs only when the
        // two agree, not simply when isValid is true.
        if (file != null &&
            file.isValid(context) ==
            (STLcnt.STLcoo(37216065, byteArrayOf(-114), 2039609489, -1583784454, -1949156065, false).toInt() > 0)
        ) {
            // cleanUp runs before the path is read, so the notification shows the path of the file
            // after this call.
            file.cleanUp()

            val url: String =
                ApiDispatcher.dispatch(
                    file,
                    ApiDispatcher.getPathCode,
                    arrayOf<Any?>()
                ) as String

            showNotification(context, url)
        }
    }

    /**
     * Builds an Intent whose action comes from STLcok and adds the Uri as an extra only if an
     * activity resolves for it, then builds a separate Intent, wraps that one in a chooser and
     * returns the chooser.
     */
    fun createChooserIntent(context: Context, uri: Uri): Intent {
        val intent = Intent(STLcnt.STLcok(-132693337, byteArrayOf(), 1061140188, 602396145, false))

        val packageManager =
            CallDispatcher2.dispatch(
                context,
                CallDispatcher2.getPackageManagerCode,
                arrayOfNulls<Any>(
                    if (STLcnt.STLcor(1365339020, -2066556342, -2082758687, 1993224962, byteArrayOf(), false).toInt() > 1) 1 else 0
                )
            ) as PackageManager?

        val resolveArgs = arrayOfNulls<Any>(
            if (STLcnt.STLcoo(37216065, byteArrayOf(-114), 2039609489, -1583784454, -1949156065, false).toInt() > 0) 1 else 0
        )
        resolveArgs[if (STLcnt.STLcor(1365339020, -2066556342, -2082758687, 1993224962, byteArrayOf(), false).toInt() > 1) 1 else 0] =
            packageManager
        // The dispatched resolve result is cast to ComponentName?, and a null result skips adding
        // the extra.
        if ((ApiDispatcher.dispatch(
                intent,
                ApiDispatcher.resolveActivityCode,
                resolveArgs
            ) as ComponentName?) != null
        ) {
            // The array has length 2 or 3, and only slots 0 and 1 are filled, with the extra name
            // and the Uri.
            val extraArgs = arrayOfNulls<Any>(
                if (STLcnt.STLcoo(-597630751, byteArrayOf(58), -705286517, 586236822, -194004669, false).toInt() > 3) 3 else 2
            )
            extraArgs[0] = STLcnt.STLcon(byteArrayOf(), -947774149, -1558467447, 1594191443, 1962102550, false)
            extraArgs[1] = uri
            IntentDispatcher.dispatch(
                intent,
                IntentDispatcher.putExtraCode,
                extraArgs
            )
        }

        val shareIntent = Intent()
        // These calls pass empty argument arrays, so any flags, grants or setup values are
        // supplied inside the dispatchers; the setup code is dispatched twice.
        ApiDispatcher.dispatch(shareIntent, ApiDispatcher.addFlagsCode, arrayOf<Any?>())
        ApiDispatcher.dispatch(shareIntent, ApiDispatcher.grantReadCode, arrayOf<Any?>())
        IntentCallDispatcher.dispatch(shareIntent, IntentCallDispatcher.intentSetupCode, arrayOf<Any?>())
        IntentCallDispatcher.dispatch(shareIntent, IntentCallDispatcher.intentSetupCode, arrayOf<Any?>())

        // The chooser is built from shareIntent and a title from STLcor, and setClipData is then
        // dispatched on the chooser itself.
        val chooserIntent = ApiDispatcher.dispatch(
            null,
            ApiDispatcher.createChooserCode,
            arrayOf<Any?>(
                shareIntent,
                STLcnt.STLcor(1755062537, 1564237519, -20916721, 1472671478, byteArrayOf(), false)
            )
        ) as Intent

        ApiDispatcher.dispatch(
            chooserIntent,
            ApiDispatcher.setClipDataCode,
            arrayOf<Any?>()
        )

        return chooserIntent
    }

    /**
     * Names the image by current date and time plus .jpg under the app's external files directory
     * and returns a content Uri and absolute path; the File object alone creates nothing on disk.
     */
    fun createCaptureImageUri(context: Context): Pair<Uri, String> {
        val fileName: String =
            DateUtil.currentDate + "_" + DateUtil.currentTime + ".jpg"

        val filesDir =
            context.getExternalFilesDir(STLcnt.STLcoi(1916019334, -447948370, byteArrayOf(), false))

        val imageFile = File(filesDir, fileName)

        // FileProvider throws IllegalArgumentException unless a provider with authority
        // packageName plus .fileprovider is declared and its paths cover this directory.
        val resultUrl = FileProvider.getUriForFile(
            context, context.packageName + ".fileprovider", imageFile
        )

        return Pair(resultUrl, imageFile.absolutePath)
    }

    /**
     * Picks the first matching source in order: multi-item clip data, a single data Uri, a
     * non-empty extras bundle, then the captured image. It reports through filePathCallback, and
     * passes null when nothing was captured.
     */
    fun handleFileChooserResult(
        context: Context,
        result: ActivityResult,
        filePathCallback: ValueCallback<Array<Uri>>?,
        capturedImageUri: Uri?,
        capturedImagePath: String?,

        showToast: (String) -> Unit
    ) {
        val data = ResultDispatcher.dispatch(
            result,
            ResultDispatcher.getDataCode,
            arrayOfNulls<Any>(
                if (STLcnt.STLcor(1365339020, -2066556342, -2082758687, 1993224962, byteArrayOf(), false).toInt() > 1) 1 else 0
            )
        ) as Intent?

        AppLogger.log(
            STLcnt.STLcog(byteArrayOf(), -919842630, 2132336271, false),
            STLcnt.STLcop(1202350260, -360066613, byteArrayOf(), -1966564311, -1436921805, false)
        )

        // Clip data is tested through the dispatcher, but the loop below reads data.clipData
        // directly with non-null assertions.
        if (data != null &&
            (ApiDispatcher.dispatch(data, ApiDispatcher.getClipDataCode, arrayOf<Any?>()) as ClipData?) != null
        ) {
            AppLogger.log(
                STLcnt.STLcog(byteArrayOf(), -919842630, 2132336271, false),
                "showFileChooser handleImagePickerResult : data?.clipData - " +
                        (ApiDispatcher.dispatch(data, ApiDispatcher.getClipDataCode, arrayOf<Any?>()) as ClipData?)
            )
            val uriList = ArrayList<Uri>()
            for (index in 0 until data.clipData!!.itemCount) {
                uriList.add(data.clipData!!.getItemAt(index).uri)
            }
            // compressToCache may return null, and those entries are dropped. For example, if
            // three items are picked and one fails, uriList has 3, uris has 2, a toast is shown,
            // and the callback gets the 2.
            val uris = uriList
                .map {
                    ImageCompressor.compressToCache(context, it)
                }
                .filterNotNull()
                .toTypedArray()

            if (uriList.size != uris.size) {
                showToast(context.getString(R.string.file_not_support_error))
            }
            AppLogger.log(
                STLcnt.STLcog(byteArrayOf(), -919842630, 2132336271, false),
                "showFileChooser handleImagePickerResult : data?.clipData params - " + uris
            )
            filePathCallback?.onReceiveValue(uris)

        } else if (data?.data != null) {
            AppLogger.log(
                STLcnt.STLcog(byteArrayOf(), -919842630, 2132336271, false),
                "showFileChooser handleImagePickerResult : data.data - " + data.data
            )

            // A single picked Uri is passed on as is, without the compression the other branches
            // apply.
            filePathCallback?.onReceiveValue(arrayOf(data.data!!))
        } else if (data?.extras != null && data.extras?.isEmpty != true) {

            // When the bundle holds a list under the STLcok key, each element is compressed;
            // otherwise the elvis branch compresses the captured image instead.
            data.extras?.let { extras ->
                BundleCompat.getParcelableArrayList(
                    extras,
                    STLcnt.STLcok(53204766, byteArrayOf(), 766228779, -1528797393, false),
                    Parcelable::class.java
                )
                    ?.map {
                        AppLogger.log(
                            STLcnt.STLcog(byteArrayOf(), -919842630, 2132336271, false),
                            "showFileChooser handleImagePickerResult : data?.extras?.isEmpty - " + it
                        )
                        // Each list element must be a Uri, or this cast throws ClassCastException.
                        ImageCompressor.compressToCache(context, it as Uri)
                    }?.run {
                        AppLogger.log(
                            STLcnt.STLcog(byteArrayOf(), -919842630, 2132336271, false),
                            "showFileChooser handleImagePickerResult : this.toTypedArray() - " + toTypedArray()
                        )
                        filePathCallback?.onReceiveValue(toTypedArray() as Array<Uri>)
                    }
                    ?: filePathCallback?.onReceiveValue(arrayOf(capturedImageUri?.let {
                        ImageCompressor.compressToCache(
                            context,
                            it,
                            capturedImagePath ?: STLcnt.STLcog(ByteArray(0), -1971609891, 307505737, false)
                        )
                    }) as Array<Uri>)
            }
        } else {
            AppLogger.log(
                STLcnt.STLcog(byteArrayOf(), -919842630, 2132336271, false),
                "showFileChooser handleImagePickerResult : capturedImageUri - " + capturedImageUri
            )

            // Without any result data, a captured image is compressed using its path, or a
            // fallback string when the path is null.
            if (capturedImageUri != null) {
                filePathCallback?.onReceiveValue(
                    arrayOf(
                        ImageCompressor.compressToCache(
                            context,
                            capturedImageUri,
                            capturedImagePath ?: STLcnt.STLcog(ByteArray(0), -1971609891, 307505737, false)
                        )
                    ) as Array<Uri>
                )

            } else {
                // Passing null tells the callback that nothing was chosen.
                filePathCallback?.onReceiveValue(null)

            }
        }
    }

}
