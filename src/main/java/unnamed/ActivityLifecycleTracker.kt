/*
 * Tracks the app's activities to decide when it moves between foreground and background, and when
 * to end the process. The start and stop callbacks keep a running count. When the count reaches 1
 * or 0, they set appStatus, reset or record the background time on the token manager, and send the
 * status through EventFlow for BaseActivity instances. The create and destroy callbacks keep a map
 * keyed by class name. When that map empties, a delayed runnable checks it again and, if it is
 * still empty, stops the injected services and exits. The bridgePageShown flag links the start and
 * resume callbacks so that the resume right after returning to the foreground skips callPageShow.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.quasarix.base.BaseActivity
import com.quasarix.common.model.enums.QuasarixAppStatus
import com.quasarix.core_libs.selvedex.SelveDexManager
import com.quasarix.util.android.EventFlow
import com.quasarix.web.bridge.BridgeActivity
import javax.inject.Inject
import kotlin.system.exitProcess

class ActivityLifecycleTracker @Inject constructor(
    private val sessionManager: SessionTimer,
    private val cacheCleaner: ScanController,
    private val tamperDetector: TamperDetector,
    private val backgroundTimer: TokenManager,
    private val resourceManager: MagicXSignManager,
    private val selveDexManager: SelveDexManager,
    private val analyticsTracker: AppDataStore
) : Application.ActivityLifecycleCallbacks {

    private var runningActivityCount: Int = 0

    private var bridgePageShown = false

    /**
     * Keyed by class name, so two live instances of one activity class share a single entry, and
     * destroying either of them removes it.
     */
    private val activityStack: MutableMap<String, Activity> = mutableMapOf()

    private var currentActivityName: String = STLcnt.STLcog(byteArrayOf(), 695308952, -1216264511, false)

    var appStatus: QuasarixAppStatus =
        QuasarixAppStatus.FOREGROUND
        private set

    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityStack.put(activity::class.java.name, activity)
        AppLogger.d(msg = "[LifeCycle] onActivityCreated : $activity", showLog = true)
    }


    override fun onActivityDestroyed(activity: Activity) {
        activityStack.remove(activity::class.java.name)
        AppLogger.d(msg = "[LifeCycle] onActivityDestroyed : $activity, stack size : ${activityStack.size}", showLog = true)
        selveDexManager.onDestroy(activity)

        if (activityStack.isEmpty()) {
            mainHandler.removeCallbacks(checkApplicationStateRunnable)
            // Removing any pending runnable first means repeated empty events leave only one check
            // queued. The one-second delay lets a newly created activity refill the map before the
            // check runs.
            mainHandler.postDelayed(checkApplicationStateRunnable, 1000)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        selveDexManager.onPause()
    }

    override fun onActivityResumed(activity: Activity) {
        AppLogger.d(msg = "[LifeCycle] onActivityResumed : $activity", showLog = true)
        currentActivityName = activity.toString()
        sessionManager.reset()
        selveDexManager.onResume(activity)
        // The first resume after coming to the foreground does not trigger a page show.
        if (activity is BridgeActivity) {
            if (!bridgePageShown) {
                activity.callPageShow()
            }
        }
        // Cleared on every resume, so only the first resume after the count reaches 1 is skipped.
        bridgePageShown = false
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
        runningActivityCount++
        AppLogger.d(
            msg = "[LifeCycle] onActivityStarted : $activity , runningActivityCount : $runningActivityCount",
            showLog = true
        )
        // Only the move from 0 to 1 counts as a return to the foreground. Switching activities
        // starts the new one before stopping the old one, so the count goes 1, 2, 1 and the status
        // does not change.
        if (runningActivityCount == 1) {
            bridgePageShown = true
            backgroundTimer.setBackgroundTime(0L)
            appStatus = QuasarixAppStatus.FOREGROUND

            if (activity is BaseActivity) {
                EventFlow.sendChannel(appStatus)
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        runningActivityCount--
        AppLogger.d(
            msg = "[LifeCycle] onActivityStopped : $activity, runningActivityCount : $runningActivityCount",
            showLog = true
        )

        when (runningActivityCount) {
            // A count of 0 means no activity is visible, so the current time is stored as the
            // moment the app went to the background.
            0 -> {
                appStatus = QuasarixAppStatus.BACKGROUND
                backgroundTimer.setBackgroundTime(System.currentTimeMillis())
                backgroundTimer.backgroundFlag = true
                if (activity is BaseActivity) {
                    EventFlow.sendChannel(appStatus)
                }
            }
        }
    }

    private val checkApplicationStateRunnable = Runnable {
        AppLogger.i(msg = "[LifeCycle] checkApplicationStateRunnable ${activityStack.size}", showLog = true)
        // Checked again because an activity may have been created during the one-second delay.
        if (activityStack.isEmpty()) {
            cacheCleaner.stop()
            tamperDetector.shutdown()
            resourceManager.cleanup()
            analyticsTracker.clearCache()
            AppLogger.i(
                msg = STLcnt.STLcop(-509158284, -1389884597, byteArrayOf(), 569913480, 1299356685, false),
                showLog = true
            )
            exitProcess(0)
        }
    }
}
