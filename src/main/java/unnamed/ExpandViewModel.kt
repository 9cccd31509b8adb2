package unnamed

import kotlinx.coroutines.flow.StateFlow

// The state and event sink behind ExpandablePopupWindow's media popup.
interface ExpandViewModel {
    val state: StateFlow<MediaState>

    fun handleEvent(event: ModelBase)
}
