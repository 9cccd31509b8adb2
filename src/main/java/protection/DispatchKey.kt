package protection

/** Runtime dispatch key; the value is held by [dispatch.ConstantProvider]. */
object DispatchKey {
    @JvmStatic fun value(): Int = dispatch.ConstantProvider.KEY
}
