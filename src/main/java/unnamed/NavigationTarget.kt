package unnamed

typealias NavigationTarget = MoveTarget2
