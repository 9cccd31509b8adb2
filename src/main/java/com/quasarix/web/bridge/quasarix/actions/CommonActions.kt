/*
 * Fallback for unsupported bridge requests: logs the request source at verbose level and returns
 * ExecuteResults itself, since also yields its receiver.
 */
package com.quasarix.web.bridge.quasarix.actions

import unnamed.SigninHandler
import unnamed.ExecuteResult
import unnamed.ExecuteResults
import unnamed.Logger
import unnamed.describe

fun executeNothing(request: SigninHandler): ExecuteResult = ExecuteResults.also {
    Logger.v(message = "Not Support Bridge!! : ${request.source.describe()}")
}
