// Stand-in for the request payloads of the Evvatec FakeFinder SDK's server API (not on any public registry): the
// packages to send and the request's ids.
package com.evvatec.android.sdk.internal.api

class EvvatecPayload(val payload: List<String>) {
    var installId: String? = null
    var requestId: String? = null
    var refresh: Boolean = false
    var meta: String? = null
}
