/*
 * Six getters that all return dispatch.ConstantProvider.KEY, so callers using any of these names
 * get the same value, and it changes only there.
 */
package guard

/** Runtime dispatch key; the value is held by [dispatch.ConstantProvider]. */
object ConstantProvider {
    @JvmStatic fun value(): Int = dispatch.ConstantProvider.KEY
    @JvmStatic fun getConstant(): Int = dispatch.ConstantProvider.KEY
    @JvmStatic fun constant(): Int = dispatch.ConstantProvider.KEY
    @JvmStatic fun key(): Int = dispatch.ConstantProvider.KEY
    @JvmStatic fun getKey(): Int = dispatch.ConstantProvider.KEY
    @JvmStatic fun seed(): Int = dispatch.ConstantProvider.KEY
}
