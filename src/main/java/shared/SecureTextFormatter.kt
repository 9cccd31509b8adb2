package shared

/** Masks an identity number for display: the first 7 characters (birth date and gender digit) stay, the rest are '*'. */
object SecureTextFormatter {
    @JvmStatic
    fun mask(value: String): String =
        if (value.length <= 7) value else value.take(7) + "*".repeat(value.length - 7)
}
