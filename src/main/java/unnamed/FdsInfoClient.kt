/*
 * Fetches device results from an I3GServiceProc service and hands them to coroutine callers. Each
 * fetch builds a fresh I3GServiceProc, sets mode 2 and a service key, and installs a delegate that
 * turns the DeviceResult into FdsResultData and emits it on the shared resultFlow. It then calls
 * requestDeviceInfo and suspends on resultFlow.first(). getFdsInfo wraps fetchResultByCode in a
 * 5000 ms timeout on Dispatchers.IO and returns an empty FdsResultData on any exception. getToken
 * is a separate blocking call to getDeviceKey.
 */
package unnamed

import android.app.Application
import com.bradevan.mobile.android.I3GAsyncResponse
import com.bradevan.mobile.android.I3GServiceProc
import com.bradevan.mobile.android.info.DeviceResult
import com.quasarix.core_libs.fds.model.FdsApcServiceType
import com.quasarix.core_libs.fds.model.FdsResultData
import com.quasarix.util.android.AppUtil
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first

internal class FdsInfoClient(
    private val application: Application
) : FdsInfoSource {

    companion object {
        @JvmField
        val CLIENT_TAG = STLcnt.STLcoh(-1384390464, byteArrayOf(), 1818687823, false)

        @JvmField
        val RESULT_KEY_ONE = STLcnt.STLcor(-1024139044, 373628138, 1707436160, 771636372, byteArrayOf(), false)
        @JvmField
        val RESULT_KEY_TWO = STLcnt.STLcor(-350165845, 814593786, -191598836, 1955927826, byteArrayOf(), false)

        @JvmField
        val SERVICE_NAME_TAG = STLcnt.STLcoj(byteArrayOf(), -173916022, 199712986, -1371376150, false)
        /**
         * RETRY_INTERVAL, READ_TIMEOUT (0x03E8 = 1000) and WRITE_TIMEOUT (0x019A = 410) go to
         * getDeviceKey, while CONNECT_TIMEOUT (0x0BB8 = 3000) and SERVICE_PORT (0x14B4 = 5300) go
         * to requestDeviceInfo in fetchResultByCode.
         */
        const val RETRY_INTERVAL = 400
        const val SERVICE_PORT = 0x14B4
        const val CONNECT_TIMEOUT = 0x0BB8
        const val READ_TIMEOUT = 0x03E8
        const val WRITE_TIMEOUT = 0x019A

        /**
         * Runs from the delegate callback and copies resultStr into data and natip into natIp.
         * tryEmit never suspends, and since the flow has no replay, the value reaches only
         * collectors already subscribed; it is dropped if the one-slot buffer is full.
         */
        private fun handleDeviceResult(client: FdsInfoClient, result: DeviceResult) {
            val transportType = result.resultStr

            val transportData = result.natip

            val content = FdsResultData(
                data = transportType,
                natIp = transportData
            )

            client.resultFlow.tryEmit(content)
        }
    }

    /**
     * Shared by both fetch methods and every call on this instance, so each emission goes to every
     * collector waiting at that moment, whichever request produced it.
     */
    private val resultFlow = MutableSharedFlow<FdsResultData>(extraBufferCapacity = 1)

    private fun createDeviceCallback(): I3GAsyncResponse {
        return I3GAsyncResponse { result ->
            handleDeviceResult(this, result)
        }
    }


    override fun getToken(): String {
        val hookDeviceKey = I3GServiceProc()
        val deviceKey = hookDeviceKey.getDeviceKey(
            application,
            RETRY_INTERVAL,
            READ_TIMEOUT,
            WRITE_TIMEOUT
        )

        Logger.d(
            STLcnt.STLcol(-855237678, -1379786318, byteArrayOf(), 649921326, false),
            "getDeviceKey : $deviceKey"
        )

        // Throws NullPointerException if getDeviceKey returned null.
        return deviceKey!!
    }

    override suspend fun getFdsInfo(fdsApcServiceType: FdsApcServiceType): FdsResultData {
        return suspendCancellableCoroutine { continuation ->
            val dispatcher = Dispatchers.IO

            CoroutineScope(dispatcher).launch {
                try {
                    // TimeoutCancellationException is an Exception, so a timeout reaches the catch
                    // below like any other failure.
                    withTimeout(5000L) {
                        val data = fetchResultByCode(fdsApcServiceType.code)
                        data.serviceId = fdsApcServiceType.code
                        // The isActive check skips resume once the continuation is cancelled or
                        // already resumed, since a second resume would throw.
                        if (continuation.isActive) continuation.resume(data)
                    }
                } catch (e: Exception) {
                    Logger.e(
                        STLcnt.STLcoo(468826773, byteArrayOf(), -1128234660, -1075039392, 1281720724, false),
                        STLcnt.STLcoo(237264900, byteArrayOf(), 1309663537, 1367024738, 1541680469, false)
                    )
                    // Failures and timeouts give a default FdsResultData() rather than an
                    // exception, without the serviceId assignment above.
                    if (continuation.isActive) continuation.resume(FdsResultData())
                }
            }
        }
    }

    override suspend fun fetchResultByCode(serviceCode: String): FdsResultData {
        val hookServiceProcess = I3GServiceProc()
        hookServiceProcess.setServiceMode(2)
        hookServiceProcess.setServiceKey(SERVICE_NAME_TAG)
        val callback = createDeviceCallback()
        hookServiceProcess.delegate = callback
        // userId is the stored deviceId and appName is the app's version name, both passed to
        // requestDeviceInfo.
        val userId = AppPreferenceStore(application).deviceId
        val appName = AppUtil.getVersionName(application)

        // The device result arrives through the delegate, which emits it to resultFlow.
        hookServiceProcess.requestDeviceInfo(
            application,
            userId,
            STLcnt.STLcor(-1138655845, 1079024491, 1454870977, -626186715, byteArrayOf(), false).toInt(),
            CONNECT_TIMEOUT,
            CLIENT_TAG,
            SERVICE_PORT,
            appName,
            serviceCode,
            RESULT_KEY_ONE,
            RESULT_KEY_TWO
        )

        // Suspends until the delegate emits; there is no timeout here, so callers other than
        // getFdsInfo wait until a result arrives or they are cancelled.
        return resultFlow.first()
    }

    override suspend fun fetchResultById(requestId: String): FdsResultData {
        val hookServiceProcess = I3GServiceProc()
        hookServiceProcess.setServiceMode(2)
        // Unlike fetchResultByCode, the same STLcoj value fills the service key and every string
        // argument but appName and requestId, the numeric arguments are 0, and requestId sits
        // where the service code goes.
        hookServiceProcess.setServiceKey(STLcnt.STLcoj(byteArrayOf(), 2140562732, 2131037739, -752442156, false))

        val callback = createDeviceCallback()
        hookServiceProcess.delegate = callback

        val appName = AppUtil.getVersionName(application)

        // The device result arrives through the delegate, which emits it to resultFlow.
        hookServiceProcess.requestDeviceInfo(
            application,
            STLcnt.STLcoj(byteArrayOf(), 2140562732, 2131037739, -752442156, false),
            0,
            0,
            STLcnt.STLcoj(byteArrayOf(), 2140562732, 2131037739, -752442156, false),
            0,
            appName,
            requestId,
            STLcnt.STLcoj(byteArrayOf(), 2140562732, 2131037739, -752442156, false),
            STLcnt.STLcoj(byteArrayOf(), 2140562732, 2131037739, -752442156, false)
        )

        // Any result emitted on resultFlow, from either fetch method, ends this wait.
        return resultFlow.first()
    }
}
