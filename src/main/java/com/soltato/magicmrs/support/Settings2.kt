/*
 * Process-wide mutable flags and strings shared by all code that refers to this object, with no
 * synchronization. Each is-prefixed property delegates to its plain counterpart, so both names
 * read and write the same value. @set:JvmName gives Java callers setters such as setIsScreenOn
 * alongside setScreenOn.
 */
package com.soltato.magicmrs.support

object Settings2 {
    /**
     * The auth-code screen sets this to true when the import is cancelled.
     */
    var screenOn: Boolean = false
    var backEnabled: Boolean = true
    var manualAuth: Boolean = false
    var baseUrl: String = ""
    var message: String = ""
    var retrying: Boolean = false
    var loading: Boolean = false
    var finished: Boolean = false
    var checkEnabled: Boolean = false
    @set:JvmName("setIsScreenOn")
    var isScreenOn: Boolean by ::screenOn
    @set:JvmName("setIsBackEnabled")
    var isBackEnabled: Boolean by ::backEnabled
    @set:JvmName("setIsManualAuth")
    var isManualAuth: Boolean by ::manualAuth
    @set:JvmName("setIsLoading")
    var isLoading: Boolean by ::loading
    @set:JvmName("setIsFinished")
    var isFinished: Boolean by ::finished
    @set:JvmName("setIsCheckEnabled")
    var isCheckEnabled: Boolean by ::checkEnabled
}
