package com.quasarix.auth.presentation.idcard

import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.network.StandardCountResult

// The response of the log request is ignored.
internal suspend fun sendLogResult(result: RequestResult<StandardCountResult>) {
}
