/*
 * Suspend startup step that dispatches through CallDispatcher2, passing completeTasks second, and
 * then runs the initializer's device-info step.
 */
package unnamed

class InitDeviceInfoTask(private val appInitializer: AppInitializer) {

    suspend fun run(completeTasks: Any?) {
        CallDispatcher2.dispatch(null, CallDispatcher2.COROUTINE_SUSPENDED, arrayOf<Any>())
        CallDispatcher2.dispatch(null, CallDispatcher2.logResult, arrayOf<Any?>(completeTasks))
        appInitializer.invokeInitDeviceInfo()
    }
}
