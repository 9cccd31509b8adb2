package unnamed

sealed class Outcome2
