package kh

/** Runtime dispatch key; the value is held by [dispatch.ConstantProvider]. */
object ConstantProvider {
    @JvmStatic fun seed(): Int = dispatch.ConstantProvider.KEY
    @JvmStatic fun value(): Int = dispatch.ConstantProvider.KEY
    @JvmStatic fun key(): Int = dispatch.ConstantProvider.KEY
    @JvmStatic fun constant(): Int = dispatch.ConstantProvider.KEY
    @JvmStatic fun getValue(): Int = dispatch.ConstantProvider.KEY
}
