// Stand-in for the vendor scraping engine's end-of-run callback (not in the tree).
package unnamed

interface ResultCallback {
    fun onResult(result: Boolean)
}
