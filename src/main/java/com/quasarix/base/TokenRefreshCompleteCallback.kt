/*
 * A no-argument function that runs the given activity's tokenRefreshComplete, bound when the
 * callback is constructed.
 */
package com.quasarix.base

class TokenRefreshCompleteCallback(receiver: BaseActivity)
    : (() -> Unit) by receiver::tokenRefreshComplete
