package unnamed

// The result a FIDO operation gives when it could not be run.
object FallbackHolder {
    @JvmField
    val FALLBACK: HiddenBase = NullOperation
}
