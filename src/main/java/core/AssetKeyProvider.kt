package core

/** Runtime dispatch key; the value is held by [dispatch.ConstantProvider]. */
object AssetKeyProvider {
    @JvmStatic fun key(): Int = dispatch.ConstantProvider.KEY
    @JvmStatic fun value(): Int = dispatch.ConstantProvider.KEY
}
