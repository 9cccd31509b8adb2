package unnamed

// A FIDO authentication that succeeded, with the certificate serial, session and token it gave.
class FidoSuccess(
    val mnmCtfSn: String,
    val sesInfCn: String = "",
    val token: String = "",
) : FidoResult()
