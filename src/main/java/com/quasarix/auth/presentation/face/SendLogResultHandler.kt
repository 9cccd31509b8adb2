package com.quasarix.auth.presentation.face

import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.network.StandardCountResult

class SendLogResultHandler {
    // The log request's result is not used.
    suspend operator fun invoke(result: RequestResult<StandardCountResult>) {
    }
}
