// Stand-in for the vendor scraping engine's result handler (not in the tree): job results as JSON and error codes.
package unnamed

interface ResultHandler {
    fun onScrapingEnd(jobResultJsonList: ArrayList<String>, errcodeList: ArrayList<Int>)
}
