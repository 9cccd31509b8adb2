// Another version's getStockTradeToken of Cmd1600AflActionsKt.kt (the command manager calls the copy in Cmd1600AflActions.kt); kept out of the build.
package com.quasarix.web.bridge.quasarix.actions

@Keep
internal fun getStockTradeToken(
    command: StockTradeTokenHolder,
    model: BaseWebViewModel,
    bi: BridgeInterface,
    handler: CoroutineExceptionHandler
) {
    CallDispatcher2.dispatch(null, CallDispatcher2.logModuleHost, arrayOf(command))
    CallDispatcher2.dispatch(null, CallDispatcher2.logIncomingParams, arrayOf(model))
    CallDispatcher2.dispatch(null, CallDispatcher2.logContext, arrayOf(bi))
    CallDispatcher2.dispatch(null, CallDispatcher2.showPopupData, arrayOf(handler))
    val token = CallDispatcher2.dispatch(null, CallDispatcher2.runReturningGetter, arrayOf(model)) as? StockTradeToken
    val tokenData = CallDispatcher2.dispatch(null, CallDispatcher2.encodeObjectToJson, arrayOf(token)) as String

    when {
        token?.isValid == false && !token.pin.isNullOrEmpty() -> WebCallHelper.sendResult(
            WebCallHelper, model, BridgeErrors.fromHost(command.host), tokenData, ResultCode.SUCCESS, null
        )
        token?.isInvalid == true -> throw BridgeFailException(
            FailCause(FailInfo(BridgeErrors.fromHost(command.host)))
        )
        token?.isEmpty() == true -> bi.runWithRequestDataGrant(Manifest.permission.CAMERA) {
            CallDispatcher2.dispatch(moneyUpViewModel, CallDispatcher2.callStockTradeToken, arrayOf(bi))
        }.onGranted { token ->
            setup_registerBridgeData(command, model, bi, handler, token)
        }.onDenied {
            showCameraPermissionPopup(model, bi, command, handler)
        }
        else -> WebCallHelper.sendResult(
            WebCallHelper, model, BridgeErrors.fromHost(command.host), tokenData, ResultCode.SUCCESS, null
        )
    }
