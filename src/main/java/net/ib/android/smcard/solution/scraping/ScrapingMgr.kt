package net.ib.android.smcard.solution.scraping

import android.content.Context
import android.os.Handler
import android.os.Looper

/**
 * Runs the old screen's scraping jobs. The on-device scraping engine is not in the build, so every run ends at
 * once with the failure callback: onScrapingEnd with no results and [ERR_NOT_AVAILABLE] for each job.
 */
class ScrapingMgr(val context: Context) {
    private val jobs = ArrayList<ScrapingJob>()
    private var listener: OnScrapingListener? = null
    private val handler = Handler(Looper.getMainLooper())

    fun addJobList(job: ScrapingJob) {
        jobs.add(job)
    }

    fun clearAllJob() {
        jobs.clear()
    }

    fun setOnScrapingListener(listener: OnScrapingListener) {
        this.listener = listener
    }

    fun excuteScraping() {
        val errors = ArrayList<Int>()
        repeat(maxOf(jobs.size, 1)) { errors.add(ERR_NOT_AVAILABLE) }
        jobs.clear()
        handler.post { listener?.onScrapingEnd(ArrayList(), errors) }
    }

    fun destroy() {
        handler.removeCallbacksAndMessages(null)
        jobs.clear()
        listener = null
    }

    companion object {
        /** The scraping engine is not available on this build. */
        const val ERR_NOT_AVAILABLE = -1
    }
}
