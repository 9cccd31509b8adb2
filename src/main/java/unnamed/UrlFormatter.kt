package unnamed

// Formats a server URL for a link: trimmed, with https:// in front when it has no scheme.
object UrlFormatter {

    @JvmStatic
    fun urlFormatting(url: String?): String {
        val text = url?.trim().orEmpty()
        if (text.isEmpty() || text.contains("://")) return text
        return "https://$text"
    }
}
