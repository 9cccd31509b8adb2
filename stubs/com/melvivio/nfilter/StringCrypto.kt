// Stand-in for the app's hidden-string layer (text decoder): it decodes nothing and hands back
// what it is given, unchanged.
package com.melvivio.nfilter

object StringCrypto {
    @JvmStatic fun decodeString(p0: String): String = p0
}
