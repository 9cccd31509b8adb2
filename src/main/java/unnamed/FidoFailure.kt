package unnamed

// A FIDO authentication that failed, with the error or state it failed with.
class FidoFailure(val error: Any) : FidoResult() {

    val event: HiddenBase
        get() = error as? HiddenBase ?: EmptyState

    val failure: Any
        get() = error

    fun reason(): Any = error
}
