// Stand-in for com.dalvebex.idcr.result.ResultCode (Dalvebex ID-card recognition SDK, not on any public registry).
package com.dalvebex.idcr.result;

public enum ResultCode {
    OK, SUCCESS, ERR_EXECUTION, ERR_EXPIRED, ERR_FAILED_TO_LOAD_MODELS, ERR_FAILED_WITH_UNKNOWN, ERR_INTERRUPTED,
    ERR_LICENSED, ERR_LICENSE_CORVERAGE, ERR_NO_IMAGE, ERR_NO_MODEL_FILES, ERR_TIMEOUT
}
