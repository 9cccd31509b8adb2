/*
 * Photo-selection UI state; both flags default to false, and omitted button text comes from
 * StringDecoder.
 */
package unnamed

data class PhotoSelectUiState(
    val emptyViewVisible: Boolean = false,
    val enableAttachButton: Boolean = false,
    val textAttachButton: String = StringDecoder.decodeG(-1986457240, -927089624, byteArrayOf(), -1257824036, 30810884, false)
)
