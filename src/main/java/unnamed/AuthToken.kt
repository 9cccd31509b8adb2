/*
 * TokenState holding one token string, defaulting to an STLcnt.STLcog result.
 */
package unnamed

class AuthToken(
    val token: String = STLcnt.STLcog(byteArrayOf(), 2001502552, 528834940, false)
) : TokenState()
