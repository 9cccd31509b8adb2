// Stand-in for the app's hidden-string layer (text decoder): it decodes nothing and hands back
// what it is given, unchanged.
package ocs

object ServiceStrings {
    @JvmStatic fun decode(p0: String): String = p0
}
