package app

/** Runtime dispatch key; the value is held by [dispatch.ConstantProvider]. */
object DispatchKey {
    @JvmStatic fun current(): Int = dispatch.ConstantProvider.KEY
}
