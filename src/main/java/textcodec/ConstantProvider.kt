package textcodec

/** Runtime dispatch key; the value is held by [dispatch.ConstantProvider]. */
object ConstantProvider {
    @JvmStatic fun seed(): Int = dispatch.ConstantProvider.KEY
    @JvmStatic fun get(): Int = dispatch.ConstantProvider.KEY
}
