package unnamed

// The content checks of the share action, by the two matchers of StringMatcher.kt.
object StringMatcher {
    @JvmStatic
    fun isHtml(str: String): Boolean = contains(str)

    @JvmStatic
    fun isImageType(mimeType: String): Boolean = containsIgnoreCase(mimeType)
}
