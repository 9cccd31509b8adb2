package obfuscation

/** Runtime dispatch key; the value is held by [dispatch.ConstantProvider]. */
object ConstantProvider {
    @JvmStatic fun constant(): Int = dispatch.ConstantProvider.KEY
}
