package unnamed

// Normalizes server text (entity replacement, system name); hands on to AppInfoUtil.
object TextNormalizer {

    @JvmStatic
    fun normalizeText(text: String): String = with(AppInfoUtil) { text.normalizeText() }
}
