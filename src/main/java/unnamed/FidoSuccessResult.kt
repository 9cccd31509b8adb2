package unnamed

// A FIDO authenticator run that succeeded, with the data the SDK's manager gives after it.
class FidoSuccessResult(val data: HashMap<String, Any>) : SealedType()
