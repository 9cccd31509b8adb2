package keys

/** Runtime dispatch key; the value is held by [dispatch.ConstantProvider]. */
object ConstantProvider {
    @JvmStatic fun getKey(): Int = dispatch.ConstantProvider.KEY
}
