/*
 * Immutable media view state, hidden and not playing by default.
 */
package net.ib.android.smcard.component.media.data

data class MediaState(
    val isVisible: Boolean = false,
    val isPlaying: Boolean = false,
    val title: String = "",
)
