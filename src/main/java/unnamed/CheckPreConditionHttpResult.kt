package unnamed

// Body of the suspend lambda that sends the precondition check request.
internal class CheckPreConditionHttpResult (
    private val hostUrl: String,
    private val fidoMessage: Map<String, String>
) {
    /**
     * Posts the FIDO message to the host URL and returns the server's result.
     */
    suspend operator fun invoke(): HttpResult {
        CallDispatcher.dispatch(null, CallDispatcher.requestCode, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-74), 110190351, -1390407555, -356402854, 2091494300, false)) > 1) 1 else 0))

        CallDispatcher.dispatch(null, CallDispatcher.logResult, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(1597514578, byteArrayOf(19), 1044783425, 2003285021, 793246250, false)) > 0) 1 else 0).also { logResultWrapperArr ->
            logResultWrapperArr[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-74), 110190351, -1390407555, -356402854, 2091494300, false)) <= 1) 0 else 1] = Unit
        })
        return HttpRequestSender.postForm(hostUrl, fidoMessage)
    }
}
