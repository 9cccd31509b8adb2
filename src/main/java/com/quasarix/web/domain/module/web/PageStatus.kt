/*
 * Two load states of a web page, STARTED and FINISHED.
 */
package com.quasarix.web.domain.module.web

enum class PageStatus {
    STARTED,
    FINISHED,
}
