/*
 * Immutable web view screen settings; change fields with copy(), and title and systemBarColor
 * default to the same decoded string.
 */
package unnamed

data class WebViewUiState(
    val title: String = StringDecoder.decodeFourKeysThenData(125227048, -517932223, 574907665, -405144393, byteArrayOf(), false),
    val useHeader: Boolean = false,
    val isBackButton: Boolean = true,
    val changeSystemBarColor: Boolean = false,
    val systemBarColor: String = StringDecoder.decodeFourKeysThenData(125227048, -517932223, 574907665, -405144393, byteArrayOf(), false)
)
