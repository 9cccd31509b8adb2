package base

/** Runtime dispatch key; the value is held by [dispatch.ConstantProvider]. */
object ConstantProvider {
    @JvmStatic fun getConstant(): Int = dispatch.ConstantProvider.KEY
    @JvmStatic fun getValue(): Int = dispatch.ConstantProvider.KEY
}
