// Stand-in for the app's hidden-string layer (text decoder): it decodes nothing and hands back
// what it is given, unchanged.
package ocs

class ResourceStrings(val source: Any?, val enabled: Boolean) {
    var showViewData: String? = null
    var viewSizeData: String? = null

    companion object {
        @JvmStatic fun decode(p0: String): String = p0
    }
}
