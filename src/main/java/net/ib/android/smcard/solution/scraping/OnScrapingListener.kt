/*
 * Called for each page index with any arguments, then given collected JSON results and error
 * codes.
 */
package net.ib.android.smcard.solution.scraping

interface OnScrapingListener {
    operator fun invoke(pageIdx: Int, vararg params: Any): Any?
    fun onScrapingEnd(jobResultJsonList: ArrayList<String>, errcodeList: ArrayList<Int>)
}
