package com.soltato.magicmrs.support

/**
 * Process-wide mutable flags with no synchronization; values reset when the process restarts.
 */
object Settings2 {
    var screenOn: Boolean = false
    var backEnabled: Boolean = true
    var manualAuth: Boolean = false
    var baseUrl: String = ""
    var message: String = ""
    var retrying: Boolean = false
    var loading: Boolean = false
    var finished: Boolean = false
    var checkEnabled: Boolean = false
}
