/*
 * Builds activity-call and permission-request executors, each given the application context and
 * one shared listener object.
 */
package net.ib.android.smcard.component.launcher

import android.content.Context
import net.ib.android.smcard.component.launcher.executor.CallActivity
import net.ib.android.smcard.component.launcher.executor.ReqPerm
import net.ib.android.smcard.component.launcher.listener.LauncherResultsListener
import net.ib.android.smcard.component.launcher.listener.PermissionResultsListener

object Launcher {

    /**
     * Passing only the application context keeps the caller's own context out of the executor.
     */
    fun withAct(context: Context): CallActivity = CallActivity(context.applicationContext, LauncherResultsListener)

    fun withPerm(context: Context): ReqPerm = ReqPerm(context.applicationContext, PermissionResultsListener)
}
