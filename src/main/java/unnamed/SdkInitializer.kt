/*
 * Configures and starts an SDK once per injected instance, then forwards HTTP client, WebView and
 * logging calls to it. Every SDK call goes through ApiDispatcher with an operation code and an
 * argument array. Each array's size and the slot each value lands in are computed at run time by
 * parsing StringDecoder results with Integer.parseInt, so a decoded value that is not a decimal
 * integer makes the call throw NumberFormatException. initializeSdk builds a BelbeNiaConfig whose
 * base URL and tag follow EnvironmentHolder.current(), and only it checks the configured guard.
 */
package unnamed

import android.app.Application
import android.webkit.WebView
import com.quasarix.util.android.DeviceUtil
import belbenia.android.BelbeNiaConfig
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import okhttp3.OkHttpClient

/**
 * The injected Application is used both to read the device ID and as the first argument when the
 * SDK is started.
 */
class SdkInitializer @Inject constructor(
    @JvmField val application: Application
) {
    /**
     * Starts false and is passed to CallDispatcher as the run-once guard for initializeSdk, so the
     * check holds across threads.
     */
    @JvmField
    val configured = AtomicBoolean(false)

    fun initializeSdk() {
        // True only when the decoded text parses to a number above zero; it becomes the single
        // argument of the guard call.
        val flag = Integer.parseInt(
            StringDecoder.decode(byteArrayOf(-57), -2093869538, 1423791644, -2144184233, false)
        ) > 0
        // Holds one slot when the same decoded value is above zero and none otherwise; with no
        // slots, the store below throws ArrayIndexOutOfBoundsException.
        val flagArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(
                    StringDecoder.decode(byteArrayOf(-57), -2093869538, 1423791644, -2144184233, false)
                ) > 0) 1 else 0
        )
        // Slot 1 is picked only when this second decoded value exceeds 1, which overflows a
        // one-slot array, so the store succeeds only when the index resolves to 0.
        flagArgs[if (Integer.parseInt(
                StringDecoder.decode(-1219460215, byteArrayOf(), -329569218, -1143602656, false)
            ) > 1) 1 else 0] = flag
        // Only the first call configures and starts the SDK.
        if (CallDispatcher.invokeByCode(configured, CallDispatcher.GET_AND_SET_CONFIGURED, flagArgs) as Boolean) {
            return
        }
        val config = BelbeNiaConfig().apply {
            Integer.parseInt(
                StringDecoder.decode(-1219460215, byteArrayOf(), -329569218, -1143602656, false)
            )
            // For environments other than PRODUCT and PRODUCT_STOCK_STAGE the choice comes from
            // one decoded comparison (above 1), and for those two from another (above 0).
            val useProductionUrl = if (EnvironmentHolder.current() != EnvironmentHolder.System.PRODUCT &&
                EnvironmentHolder.current() != EnvironmentHolder.System.PRODUCT_STOCK_STAGE) {
                Integer.parseInt(
                    StringDecoder.decode(-1219460215, byteArrayOf(), -329569218, -1143602656, false)
                ) > 1
            } else {
                Integer.parseInt(
                    StringDecoder.decode(byteArrayOf(-57), -2093869538, 1423791644, -2144184233, false)
                ) > 0
            }
            // The URL goes through the same one-slot array pattern as flagArgs before it is
            // dispatched against this config.
            val url = if (useProductionUrl) productionBaseUrl else developBaseUrl
            val urlArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(
                        StringDecoder.decode(byteArrayOf(-57), -2093869538, 1423791644, -2144184233, false)
                    ) > 0) 1 else 0
            )
            urlArgs[if (Integer.parseInt(
                    StringDecoder.decode(-1219460215, byteArrayOf(), -329569218, -1143602656, false)
                ) > 1) 1 else 0] = url
            ApiDispatcher.dispatch(this, ApiDispatcher.SET_BASE_URL, urlArgs)
            // Only DEVELOP gets the develop tag; PRODUCT_STOCK_STAGE and every other environment
            // use the production tag, even though URL selection treats the two production
            // environments apart.
            val tag = if (EnvironmentHolder.current() == EnvironmentHolder.System.DEVELOP) {
                developTag
            } else {
                productionTag
            }
            val tagArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(
                        StringDecoder.decode(byteArrayOf(-57), -2093869538, 1423791644, -2144184233, false)
                    ) > 0) 1 else 0
            )
            // The test is written as "<= 1 then 0", which picks the same slot as "> 1 then 1 else
            // 0" used elsewhere.
            tagArgs[if (Integer.parseInt(
                    StringDecoder.decode(-1219460215, byteArrayOf(), -329569218, -1143602656, false)
                ) <= 1) 0 else 1] = tag
            ApiDispatcher.dispatch(this, ApiDispatcher.SET_TAG, tagArgs)
            // Debug is always switched off, whatever the environment.
            ApiDispatcher.dispatch(this, ApiDispatcher.SET_DEBUG, arrayOf<Any?>(false))
            ApiDispatcher.dispatch(this, ApiDispatcher.SET_DEVICE_ID, arrayOf<Any?>(DeviceUtil.getDeviceId(application)))
        }
        // Runs after the apply block has finished, so the SDK receives a config with URL, tag,
        // debug and device ID already set.
        ApiDispatcher.dispatch(null, ApiDispatcher.START_SDK, arrayOf<Any?>(application, config))
    }

    fun configureClient(okHttpClient: OkHttpClient): OkHttpClient {
        val args = arrayOfNulls<Any>(
            if (Integer.parseInt(
                    StringDecoder.decode(byteArrayOf(-57), -2093869538, 1423791644, -2144184233, false)
                ) > 0) 1 else 0
        )
        args[if (Integer.parseInt(
                StringDecoder.decode(-1219460215, byteArrayOf(), -329569218, -1143602656, false)
            ) > 1) 1 else 0] = okHttpClient
        // The cast throws if the dispatcher returns anything other than an OkHttpClient, null
        // included.
        val result = ApiDispatcher.dispatch(null, ApiDispatcher.CREATE_CLIENT, args) as OkHttpClient
        return result
    }

    fun configureWebView(webView: WebView) {
        val debugArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(
                    StringDecoder.decode(byteArrayOf(-57), -2093869538, 1423791644, -2144184233, false)
                ) > 0) 1 else 0
        )
        debugArgs[if (Integer.parseInt(
                StringDecoder.decode(-1219460215, byteArrayOf(), -329569218, -1143602656, false)
            ) > 1) 1 else 0] = webView
        // The Boolean result is discarded, but the cast still throws if the dispatcher returns
        // something else; debug setup is dispatched before attaching.
        ApiDispatcher.dispatch(null, ApiDispatcher.WEBVIEW_DEBUG, debugArgs) as Boolean
        val attachArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(
                    StringDecoder.decode(byteArrayOf(-57), -2093869538, 1423791644, -2144184233, false)
                ) > 0) 1 else 0
        )
        attachArgs[if (Integer.parseInt(
                StringDecoder.decode(-1219460215, byteArrayOf(), -329569218, -1143602656, false)
            ) > 1) 1 else 0] = webView
        ApiDispatcher.dispatch(null, ApiDispatcher.WEBVIEW_ATTACH, attachArgs) as Boolean
    }

    fun logMessage(message: String) {
        val args = arrayOfNulls<Any>(
            if (Integer.parseInt(
                    StringDecoder.decode(byteArrayOf(-57), -2093869538, 1423791644, -2144184233, false)
                ) > 0) 1 else 0
        )
        // Same slot rule as the other logging methods: index 0 unless the decoded value exceeds 1.
        args[if (Integer.parseInt(
                StringDecoder.decode(-1219460215, byteArrayOf(), -329569218, -1143602656, false)
            ) <= 1) 0 else 1] = message
        ApiDispatcher.dispatch(null, ApiDispatcher.LOG_DEBUG, args) as Boolean
    }

    fun logVerbose(message: String) {
        val args = arrayOfNulls<Any>(
            if (Integer.parseInt(
                    StringDecoder.decode(byteArrayOf(-57), -2093869538, 1423791644, -2144184233, false)
                ) > 0) 1 else 0
        )
        args[if (Integer.parseInt(
                StringDecoder.decode(-1219460215, byteArrayOf(), -329569218, -1143602656, false)
            ) <= 1) 0 else 1] = message
        ApiDispatcher.dispatch(null, ApiDispatcher.LOG_VERBOSE, args) as Boolean
    }

    fun logWarning(message: String) {
        val args = arrayOfNulls<Any>(
            if (Integer.parseInt(
                    StringDecoder.decode(byteArrayOf(-57), -2093869538, 1423791644, -2144184233, false)
                ) > 0) 1 else 0
        )
        args[if (Integer.parseInt(
                StringDecoder.decode(-1219460215, byteArrayOf(), -329569218, -1143602656, false)
            ) <= 1) 0 else 1] = message
        ApiDispatcher.dispatch(null, ApiDispatcher.LOG_WARNING, args) as Boolean
    }

    fun logError(message: String, throwable: Throwable) {
        val flag = Integer.parseInt(
            StringDecoder.decode(byteArrayOf(-57), -2093869538, 1423791644, -2144184233, false)
        ) > 0
        // Three slots when the decoded value exceeds 2, otherwise two; the write to index 2 below
        // only succeeds with three.
        val args = arrayOfNulls<Any>(
            if (Integer.parseInt(
                    StringDecoder.decode(byteArrayOf(-80), 155870078, -853673572, 94792569, false)
                ) > 2) 3 else 2
        )
        args[if (Integer.parseInt(
                StringDecoder.decode(-1219460215, byteArrayOf(), -329569218, -1143602656, false)
            ) > 1) 1 else 0] = message
        // Slot 1 unless the decoded value is zero or less, so message and throwable end up in
        // different slots only when the message index resolves to 0.
        args[if (Integer.parseInt(
                StringDecoder.decode(byteArrayOf(-57), -2093869538, 1423791644, -2144184233, false)
            ) <= 0) 0 else 1] = throwable
        // The flag from the top of the method always goes in the last slot of the three.
        args[2] = flag
        ApiDispatcher.dispatch(null, ApiDispatcher.LOG_ERROR, args) as Boolean
    }

    companion object {
        /**
         * All five strings are decoded once, when the companion object is first initialized.
         */
        @JvmField
        val productionBaseUrl = StringDecoder.decode(1396796173, byteArrayOf(), -1830238731, 1995257957, false)

        @JvmField
        val developBaseUrl = StringDecoder.decode(-2161373, byteArrayOf(), 1207024117, -1050847287, -1629084510, false)

        @JvmField
        val developTag = StringDecoder.decode(1367961579, -1298546654, byteArrayOf(), false)

        @JvmField
        val productionTag = StringDecoder.decode(829095473, -35696705, byteArrayOf(), -1253897108, 320434967, false)

        @JvmField
        val sdkName = StringDecoder.decode(358138830, -760507170, -2056981249, byteArrayOf(), false)
    }
}
