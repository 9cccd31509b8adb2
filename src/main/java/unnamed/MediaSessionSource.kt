/*
 * Plays a list of MediaData items through the shared session's player and mirrors the player into
 * a MediaState flow for the popup. A Player.Listener copies playing state, prev/next availability
 * and title into that state on each event batch. A separate active flag, exposed by isPlayingFlow,
 * is set when a list starts and cleared on end of playback, hide or cancel. handleEvent turns
 * popup taps and animation events into player calls or expand flags.
 */
package unnamed

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import com.quasarix.web.domain.media.MediaData
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

// The player behind the media popup: plays the page's list in MediaManager's session (the one MediaService serves).
@Singleton
class MediaSessionSource @Inject constructor(private val mediaManager: MediaManager) : PlayerManager {
    private val mutableState = MutableStateFlow(MediaState())
    /**
     * Separate from MediaState.isPlaying: it stays true while paused and turns false on hide
     * without stopping playback.
     */
    private val active = MutableStateFlow(false)
    /**
     * The player the listener is attached to, compared by identity so that a new player from a
     * rebuilt session gets the listener once.
     */
    private var listenedPlayer: Player? = null

    override val state: StateFlow<MediaState> = mutableState.asStateFlow()

    /**
     * Each access goes through MediaManager, so touching player also builds the session when none
     * exists yet.
     */
    private val player: Player
        get() = mediaManager.mediaSession.player.also { if (it !== listenedPlayer) { listenedPlayer = it; it.addListener(listener) } }

    private val listener = object : Player.Listener {
        override fun onEvents(player: Player, events: Player.Events) {
            // update keeps isExpand, which only handleEvent and cancel change.
            mutableState.update {
                it.copy(
                    isPlaying = player.isPlaying,
                    enablePrev = player.hasPreviousMediaItem(),
                    enableNext = player.hasNextMediaItem(),
                    title = player.mediaMetadata.title?.toString().orEmpty(),
                )
            }
            // Reaching the end of the list clears the active flag but leaves the items and the
            // mirrored state in place.
            if (player.playbackState == Player.STATE_ENDED) active.value = false
        }
    }

    override fun isPlayingFlow(): Flow<Boolean> = active

    override fun getState(): MediaState = mutableState.value

    override fun setMediaList(list: List<MediaData>) {
        // Items with a null or empty fileLink are dropped, and the link serves as both media id
        // and URI; for example, three items where one has no link give two media items.
        val items = list.filter { !it.fileLink.isNullOrEmpty() }.map {
            val metadata = MediaMetadata.Builder()
                .setTitle(it.title)
                .setArtist(it.artistName)
                .setArtworkUri(it.imageLink?.let(Uri::parse))
                .build()
            MediaItem.Builder().setMediaId(it.fileLink!!).setUri(it.fileLink).setMediaMetadata(metadata).build()
        }
        // A list with no playable link changes nothing: the current playlist and both flags stay
        // as they were.
        if (items.isEmpty()) return
        // Replaces any current playlist, starting from its first item.
        player.setMediaItems(items)
        player.prepare()
        player.play()
        active.value = true
    }

    /**
     * Stops and empties the player and resets state to a default MediaState, so the title and the
     * expand flag are lost.
     */
    override fun cancel() {
        player.stop()
        player.clearMediaItems()
        mutableState.value = MediaState()
        active.value = false
    }

    override fun hide() {
        active.value = false
    }

    /**
     * StartModel, Expand and LogoExpand all set isExpand; EndState collapses the popup, or with
     * isEnd does a full cancel; events not listed here are ignored.
     */
    override fun handleEvent(event: ModelBase) {
        when (event) {
            is PlayLogoClick -> player.pause()
            is PauseLogoClick -> player.play()
            is Previous -> player.seekToPreviousMediaItem()
            is Next -> player.seekToNextMediaItem()
            is LogoExpand, is StartModel, is Expand -> mutableState.update { it.copy(isExpand = true) }
            is EndFlag -> mutableState.update { it.copy(isExpand = false) }
            is EndState -> if (event.isEnd) cancel() else mutableState.update { it.copy(isExpand = false) }
            is DismissedEvent -> cancel()
            else -> Unit
        }
    }
}
