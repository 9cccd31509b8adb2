/*
 * Five result values for a bridge call: SUCCESS and four FAIL variants.
 */
package com.quasarix.web.domain.module.bridge.quasarix

enum class WebResult {
    SUCCESS,
    FAIL,
    FAIL_PARAM,
    FAIL_PARSING,
    FAIL_NOT_SUPPORT,
}
