/*
 * Gives each media player state its drawable; PLAY shows the pause icon and PAUSE the play icon.
 */
package com.quasarix.web.media.data

import androidx.annotation.DrawableRes
import com.quasarix.web.R

enum class MediaLogoType(@DrawableRes val res: Int) {
    NONE(R.drawable.ic_pic_player_wave),
    PLAY(R.drawable.ic_play_pause_pause),
    PAUSE(R.drawable.ic_play_pause_play),
}
