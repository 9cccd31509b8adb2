package guard

/** Runtime dispatch key; the value is held by [dispatch.ConstantProvider]. */
object KeySource {
    @JvmStatic fun value(): Int = dispatch.ConstantProvider.KEY
}
