package runtime

/** Runtime dispatch key; the value is held by [dispatch.ConstantProvider]. */
object ConstantProvider {
    @JvmStatic fun value(): Int = dispatch.ConstantProvider.KEY
    @JvmStatic fun getValue(): Int = dispatch.ConstantProvider.KEY
}
