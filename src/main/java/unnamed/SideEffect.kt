package unnamed

// One-shot effects the ID card camera view model sends to its activity.
sealed class SideEffect

object CloseCheck : SideEffect()

typealias CloseState = CloseCheck
