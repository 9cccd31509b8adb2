package protection

/** Runtime dispatch key; the value is held by [dispatch.ConstantProvider]. */
object ConstantProvider {
    @JvmStatic fun value(): Int = dispatch.ConstantProvider.KEY
    @JvmStatic fun getKey(): Int = dispatch.ConstantProvider.KEY
    @JvmStatic fun seed(): Int = dispatch.ConstantProvider.KEY
}
