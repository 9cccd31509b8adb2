package shared

/** Runtime dispatch key; the value is held by [dispatch.ConstantProvider]. */
object ConstantProvider {
    @JvmStatic fun value(): Int = dispatch.ConstantProvider.KEY
    @JvmStatic fun constant(): Int = dispatch.ConstantProvider.KEY
    @JvmStatic fun get(): Int = dispatch.ConstantProvider.KEY
    @JvmStatic fun getKey(): Int = dispatch.ConstantProvider.KEY
}
