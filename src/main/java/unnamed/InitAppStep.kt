/*
 * Runs app start-up work as coroutines in the caller's scope and signals when it is finished.
 * Eleven tasks start together with async; the receivers task runs on the Main dispatcher and the
 * others use the scope's context. The device-info and set-values tasks then run in sequence while
 * those tasks are still in flight, and complete runs only after every task has finished.
 */
package unnamed

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun CoroutineScope.initAppStep(appInitializer: AppInitializer, complete: (() -> Unit)) {
    val initTasks = listOf(
        async(block = InitLoggingTask(appInitializer)),
        async(block = InitAppDataTask(appInitializer)),
        async(block = InitSdkAsyncTask(appInitializer)),
        async(block = InitKakaoSdkCoroutine(appInitializer)),
        async(block = InitSelveDexCoroutine(appInitializer)),
        async(block = StartEventTrackingCoroutine(appInitializer)),
        async(block = StartServiceStarterCoroutine(appInitializer)),
        async(block = InitCacheCoroutine(appInitializer)),
        async(block = StartJobSchedulerCoroutine(appInitializer)),
        async(block = StartWorkersTask(appInitializer)),
        async(block = StartReceiversTask(appInitializer),context =  Dispatchers.Main)
    )

    // These two steps run one after the other while the init tasks above are still in flight
    async(block = InitDeviceInfoTask(appInitializer)).await()
    async(block = InitAppSetValuesTask(appInitializer)).await()
    // If any deferred fails, awaitAll throws, so the log call and complete are skipped.
    awaitAll(*initTasks.toTypedArray())
    Logger.T(message = "aIkdoSTrZFb4DRvC")
    complete()

}
