package com.quasarix.web.bridge.quasarix

import com.quasarix.web.domain.module.bridge.quasarix.BridgeFailException
import kotlinx.serialization.SerializationException
import unnamed.BaseModel
import unnamed.ErrorDetails
import unnamed.ErrorMapper
import unnamed.JsCommand

public class QuasarixJsExecutorFactory {

    // Builds the JS executor for a command; a serialization failure becomes a BridgeFailException.
    public fun createExecutor(command: JsCommand): BaseModel {
        return runCatching { getJsExecutor(command) }.getOrElse { e ->
            if (e is SerializationException) {
                // The error message describes the command, not the caught exception.
                throw BridgeFailException(ErrorDetails(ErrorMapper.describe(command)))
            }
            // Every other failure, including Error subclasses caught by runCatching, is rethrown
            // unchanged.
            throw e
        }
    }

    companion object
}
