package unnamed

// Base of the screen states.
abstract class BaseState
