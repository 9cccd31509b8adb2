package unnamed

sealed class HiddenBase
