/*
 * Startup step that makes two CallDispatcher2 calls, the second with completeTasks, and then runs
 * the initializer's app-data step.
 */
package unnamed

class InitAppDataTask(private val appInitializer: AppInitializer) {

    fun run(completeTasks: Any?) {
        CallDispatcher2.dispatch(null, CallDispatcher2.COROUTINE_SUSPENDED, arrayOf<Any>())
        CallDispatcher2.dispatch(null, CallDispatcher2.logResult, arrayOf<Any?>(completeTasks))
        appInitializer.invokeInitAppData()
    }
}
