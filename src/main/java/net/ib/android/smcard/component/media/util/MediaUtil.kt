/*
 * Extension helpers that turn MediaData into playable media3 items, supply a default artist string
 * and an icon URI built from app resources, and check whether media data and state can be used.
 */
package net.ib.android.smcard.component.media.util

import android.app.Application
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import net.ib.android.smcard.R
import net.ib.android.smcard.component.media.data.MediaData
import net.ib.android.smcard.component.media.data.MediaState

/**
 * The item's URI comes from getLinkUrl, and its artwork and artist come from getImageUri and
 * getArtistName with the application passed in.
 */
fun MediaData.convertMediaItem(application: Application): MediaItem =
    MediaItem.Builder()
        .setUri(getLinkUrl())
        .setMediaMetadata(
            MediaMetadata.Builder()
                .setArtworkUri(getImageUri(application))
                .setTitle(title)
                .setArtist(getArtistName(application))
                .build()
        )
        .build()

fun Application.getDefaultArtistName(): String =
    getString(R.string.ai_player_artist_title)

/**
 * The URI uses the drawable's package name as its authority, then its type and entry names as the
 * two path segments.
 */
fun Application.getDefaultMediaIconUri(): Uri =
    resources.run {
        Uri.Builder().scheme(
            ""
            )
            .authority(
                getResourcePackageName(R.drawable.media_background)
            )
            .appendPath(
                getResourceTypeName(R.drawable.media_background)
            )
            .appendPath(
                getResourceEntryName(R.drawable.media_background)
            )
            .build()
    }

/**
 * A null title or link fails this check, and so does an empty one.
 */
val MediaData.isValid : Boolean get() =
    !title.isNullOrEmpty() && !fileLink.isNullOrEmpty()

/**
 * The state counts as visible only when its isVisible flag is set and its title is non-empty.
 */
val MediaState.isVisible : Boolean get() =
    isVisible && title.isNotEmpty()
