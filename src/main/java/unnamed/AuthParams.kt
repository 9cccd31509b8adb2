/*
 * Carries the values for an authentication step as read-only properties and extends AuthBase.
 */
package unnamed

/**
 * Only authSerialNumber is required; the other three fall back to one StringDecoder.decode call
 * with identical arguments.
 */
class AuthParams constructor(
    val authSerialNumber: String,
    val sesInfCn: String = StringDecoder.decode(ByteArray(0), 896051796, 1761228073, 1183979109, false),
    val token: String = StringDecoder.decode(ByteArray(0), 896051796, 1761228073, 1183979109, false),
    val transactionId: String = StringDecoder.decode(ByteArray(0), 896051796, 1761228073, 1183979109, false)
) : AuthBase()
