package unnamed

object CloseEvent : ViewEvent
