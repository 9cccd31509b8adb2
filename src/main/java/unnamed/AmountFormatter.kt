/*
 * Converts between comma-grouped amount text and numbers, tolerating commas and surrounding
 * whitespace.
 */
package unnamed

import java.text.DecimalFormat

// Formats amounts with thousands separators and reads them back.
object AmountFormatter {

    private const val CURRENCY_UNIT = "원"

    @JvmStatic
    fun formatNumber(value: String?, withCurrencyUnit: Boolean): String? {
        // Null or unparseable input returns null; "1234567" and "1,234,567" both become
        // "1,234,567".
        val number = value?.replace(",", "")?.trim()?.toLongOrNull() ?: return null
        val text = DecimalFormat("#,###").format(number)
        return if (withCurrencyUnit) text + CURRENCY_UNIT else text
    }

    /**
     * Any failure, including a value beyond Int range, yields 0.
     */
    @JvmStatic
    fun parseIntWithComma(value: String?): Int = value?.replace(",", "")?.trim()?.toIntOrNull() ?: 0
}
