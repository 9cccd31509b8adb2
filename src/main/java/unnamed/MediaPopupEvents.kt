package unnamed

// The media popup's events (MediaPopupView -> ExpandablePopupWindow -> PlayerManager.handleEvent), beside StartModel,
// EndFlag, EndState, EmptyModel and DismissedEvent.
class Expand(val isStart: Boolean = false) : ModelBase()

class LogoExpand(val isStart: Boolean = false) : ModelBase()

data object PlayLogoClick : ModelBase()

data object PauseLogoClick : ModelBase()

data object Previous : ModelBase()

data object Next : ModelBase()

typealias PlayerState = MediaState

fun MediaState.hasPlayableTitle(): Boolean = title.isNotEmpty()

// While the popup is locked the taps wait; the popup's own animation events pass.
fun ModelBase.bypassesLock(): Boolean = when (this) {
    is PlayLogoClick, is PauseLogoClick, is Previous, is Next, is LogoExpand -> false
    else -> true
}
