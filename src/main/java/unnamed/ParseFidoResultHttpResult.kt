package unnamed

// Body of the suspend lambda that posts the FIDO result parameters.
internal class ParseFidoResultHttpResult(private val param: Map<String, String>) {
    suspend operator fun invoke(): HttpResult {
        CallDispatcher.dispatch(null, CallDispatcher.requestCode, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-177720525, -1200880648, byteArrayOf(114), 1445400485, 1248178363, false)) > 1) 1 else 0))

        val logResultWrapperArr = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(1285472182, byteArrayOf(57), -1672914426, false)) > 0) 1 else 0)
        logResultWrapperArr[if (Integer.parseInt(StringDecoder.decode(-177720525, -1200880648, byteArrayOf(114), 1445400485, 1248178363, false)) > 1) 1 else 0] = Unit

        CallDispatcher.dispatch(null, CallDispatcher.logResult, logResultWrapperArr)

        val sender = HttpRequestSender
        val provider = SystemNameRegistry.INSTANCE.provider
        Integer.parseInt(StringDecoder.decode(-177720525, -1200880648, byteArrayOf(114), 1445400485, 1248178363, false))

        // Host URL comes from the provider, using its default argument when the mask is set
        return sender.postForm(
            SystemNameProvider.Defaults.getSystemName(provider, null, if (Integer.parseInt(StringDecoder.decode(1285472182, byteArrayOf(57), -1672914426, false)) <= 0) 0 else 1, null),
            param
        )
    }
}
