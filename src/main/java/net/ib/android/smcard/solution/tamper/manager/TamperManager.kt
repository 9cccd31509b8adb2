/*
 * Keeps one lazily created TamperManager in a companion and routes init, data setup and teardown
 * through it; onDestroy clears the reference, so the next getInstance builds a fresh manager.
 */
package net.ib.android.smcard.solution.tamper.manager

import android.app.Application

class TamperManager {

    companion object {

        private var instance: TamperManager? = null

        fun getInstance(): TamperManager {
            return instance ?: TamperManager().also { instance = it }
        }

        @JvmStatic
        fun init(context: Application) {
            getInstance().initSdk(context)
            getInstance().clearEvent()
        }

        fun initData() {
            getInstance().initDetectEvent()
            getInstance().initData()
        }

        fun onDestroy(context: Application) {
            getInstance().stop(context)
            // Must follow stop, so that stop runs on the existing manager rather than on a newly
            // created one.
            instance = null
        }
    }
}
