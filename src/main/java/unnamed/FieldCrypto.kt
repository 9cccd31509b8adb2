/*
 * Groups the card-field helpers under Masker; all except mask forward to AppInfoUtil or
 * AmountFormatter.
 */
package unnamed

// Card field helpers: card-brand check, masking, amount formatting and the reading of encoded card fields.
object FieldCrypto {

    object Masker {

        @JvmStatic
        fun isValidInput(input: String): Boolean = AppInfoUtil.isValidInput(input)

        /**
         * Keeps the last visibleCount characters and puts one copy of maskChar for each hidden
         * character. For example, "1234567890" with "*" and 4 gives "******7890". Null gives an
         * empty string, and text no longer than visibleCount is returned unmasked.
         */
        @JvmStatic
        fun mask(text: String?, maskChar: String, visibleCount: Int): String {
            val value = text ?: return ""
            if (value.length <= visibleCount) return value
            return maskChar.repeat(value.length - visibleCount) + value.takeLast(visibleCount)
        }

        @JvmStatic
        fun formatNumber(value: String?, withCurrencyUnit: Boolean): String? =
            AmountFormatter.formatNumber(value, withCurrencyUnit)

        @JvmStatic
        fun resolveText(text: String): String = with(AppInfoUtil) { text.resolveText() }
    }
}
