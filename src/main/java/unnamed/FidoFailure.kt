package unnamed

// A FIDO authentication that failed, with the error or state it failed with.
class FidoFailure(val error: Any) : FidoResult() {

    val event: Any
        get() = error

    val failure: Any
        get() = error

    fun reason(): Any = error
}
