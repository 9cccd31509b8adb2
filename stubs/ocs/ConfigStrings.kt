// Stand-in for the app's hidden-string layer (text decoder): it decodes nothing and hands back
// what it is given, unchanged.
package ocs

object ConfigStrings {
    @JvmStatic fun decode(p0: String): String = p0
    @JvmStatic fun getString(p0: String): String = p0
}
