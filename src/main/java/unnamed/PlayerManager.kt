package unnamed

import com.quasarix.web.domain.media.MediaData
import kotlinx.coroutines.flow.Flow

// The app's audio player as MediaSessionPresenter drives it; also the popup's view model.
interface PlayerManager : ExpandViewModel {
    fun isPlayingFlow(): Flow<Boolean>

    fun getState(): MediaState

    fun cancel()

    fun hide()

    fun setMediaList(list: List<MediaData>)
}
