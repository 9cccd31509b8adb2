package unnamed

// Entry check of the interceptors' non-null parameters.
object HppMitigation {
    @JvmStatic
    fun checkInterceptorInput(value: Any?, name: String) {
        if (value == null) throw NullPointerException("Parameter specified as non-null is null: $name")
    }
}
