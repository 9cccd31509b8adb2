/*
 * Carries a web view's page load status, which is null unless one is given.
 */
package unnamed

data class WebViewEventState(
    val pageLoadStatus: PageLoadStatus? = null,
)
