package codec

/** Runtime dispatch key; the value is held by [dispatch.ConstantProvider]. */
object ConstantProvider {
    @JvmStatic fun value(): Int = dispatch.ConstantProvider.KEY
    @JvmStatic fun seed(): Int = dispatch.ConstantProvider.KEY
    @JvmStatic fun modulusKey(): Int = dispatch.ConstantProvider.KEY
    @JvmStatic fun key(): Int = dispatch.ConstantProvider.KEY
    @JvmStatic fun mask(): Int = dispatch.ConstantProvider.KEY
}
