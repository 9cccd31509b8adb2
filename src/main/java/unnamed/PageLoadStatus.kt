/*
 * Holds a page status with its URL, compared by data-class equality.
 */
package unnamed

import com.quasarix.web.domain.module.web.PageStatus

data class PageLoadStatus(val status: PageStatus, val url: String)
