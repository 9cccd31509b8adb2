// Stand-in for the app's hidden-string layer (text decoder): it decodes nothing and hands back
// what it is given, unchanged.
package com.dalleria.kswireless2.util

object KSW_Encoder {
    @JvmStatic fun decode(p0: String): String = p0
    @JvmStatic fun descramble(p0: String): String = p0
}
