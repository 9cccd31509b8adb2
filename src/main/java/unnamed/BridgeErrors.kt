package unnamed

// The answer of a bridge command with no data, under the name the affiliate actions use; see ResponseBuilder.
object BridgeErrors {
    @JvmStatic
    fun fromHost(command: JsCommand): JsCommand = ResponseFactory.withoutData(command)
}
