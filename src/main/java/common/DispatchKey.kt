package common

/** Runtime dispatch key; the value is held by [dispatch.ConstantProvider]. */
object DispatchKey {
    @JvmStatic fun getConstant(): Int = dispatch.ConstantProvider.KEY
    @JvmStatic fun value(): Int = dispatch.ConstantProvider.KEY
}
