package unnamed

// Turns a server image field (imgInf) into the path appended to the image base URL, with the app's text replacements.
object ImagePathUtil {
    @JvmStatic
    fun toPath(imgInf: String): String = with(AppInfoUtil) { imgInf.resolveText() }
}
