// Stand-in for the vendor scraping engine's job runner (not in the tree): it holds the jobs and the
// callback; it cannot scrape, so a run reports that the scraping did not succeed.
package unnamed

import javax.inject.Inject

class ScrapingManager @Inject constructor() {
    private val jobs = mutableListOf<String>()
    private var callback: ResultCallback? = null

    fun clearLists() {
        jobs.clear()
    }

    fun addJob(job: String) {
        jobs.add(job)
    }

    fun setCallback(callback: ResultCallback) {
        this.callback = callback
    }

    fun handleContentEventWithDebounce() {
        callback?.onResult(false)
    }
}
