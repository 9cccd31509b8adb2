package unnamed

// Screen state of a web view model: native header use, page title and service block
data class UiState(
    val isUseHeader: Boolean = false,
    val title: String? = null,
    val isBlockService: Boolean = false,
)
