/*
 * Immutable media-control state whose flags all default to false; an omitted title is obtained
 * from StringDecoder on each construction.
 */
package unnamed

data class MediaState(
    val isExpand: Boolean = false,
    val isPlaying: Boolean = false,
    val enablePrev: Boolean = false,
    val enableNext: Boolean = false,
    val isLocked: Boolean = false,
    val title: String = StringDecoder.decodeE(-1596537514, byteArrayOf(), 331319208, 1133072575, false),
)
