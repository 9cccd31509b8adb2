/*
 * Wraps the activity's lambdaRun as a Runnable so it can be scheduled.
 */
package net.ib.android.smcard.activity.web

class QuickLinkWebActivityLambda3(private val activity: QuickLinkWebActivity) : Runnable {
    override fun run() {
        activity.lambdaRun()
    }
}
