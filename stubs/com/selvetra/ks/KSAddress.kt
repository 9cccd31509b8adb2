// Stand-in for the app's hidden-string layer (text decoder): it decodes nothing and hands back
// what it is given, unchanged.
package com.selvetra.ks

object KSAddress {
    @JvmStatic fun anyValidIdentifierName(p0: String): String = p0
    @JvmStatic fun decodeString(p0: String): String = p0
}
