package unnamed

sealed class SealedState : UiState
