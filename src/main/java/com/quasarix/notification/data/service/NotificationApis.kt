/*
 * Each constant holds a path that starts with a slash; only one endpoint is listed.
 */
package com.quasarix.notification.data.service

enum class NotificationApis(val url: String) {
    API_SEARCH_UMS_CATEGORY("/restapi/cmn/noty/selUmsCtg"),
}
