package core

/** Runtime dispatch key; the value is held by [dispatch.ConstantProvider]. */
object ConstantProvider {
    @JvmStatic fun value(): Int = dispatch.ConstantProvider.KEY
    @JvmStatic fun getSeed(): Int = dispatch.ConstantProvider.KEY
}
