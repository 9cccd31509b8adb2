package unnamed

// Business pages the web views treat apart. The login page's path is not in the tree:
// until it is known, LOGIN holds a path no page URL contains.
enum class CallBusinessResponse(private val pagePath: String) {
    LOGIN("\u0000");

    fun path(): String = pagePath
}
