// Stand-in for RootDetector (the rooting-check library SimplePasswordConfirmViewModel calls; not on any public registry):
// no rooting check runs; the callback always answers "not rooted" so the login goes on.
package com.quasarix.auth.presentation.common.views.simplepasswordconfirm

object RootDetector {
    enum class DetectType { RootTool }

    fun detectRooting(type: DetectType, showLog: Boolean, callback: (Boolean) -> Unit) {
        callback(false)
    }
}
