/*
 * Events that drive a media view: ShowMedia requires data, play, pause and resume can carry it,
 * and CloseMedia carries nothing.
 */
package net.ib.android.smcard.component.media.data

sealed class MediaEvent {

    data class ShowMedia(val mediaData: MediaData, val isR2: Boolean = false) : MediaEvent()

    data class PlayMedia(val mediaData: MediaData? = null) : MediaEvent()

    data class PauseMedia(val mediaData: MediaData? = null) : MediaEvent()

    data class ResumeMedia(val mediaData: MediaData? = null) : MediaEvent()

    object CloseMedia : MediaEvent()
}
