package guard

/** Runtime dispatch key; the value is held by [dispatch.ConstantProvider]. */
object DispatchKey {
    @JvmStatic fun get(): Int = dispatch.ConstantProvider.KEY
}
