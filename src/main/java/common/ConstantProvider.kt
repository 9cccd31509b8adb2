/*
 * Exposes dispatch.ConstantProvider.KEY through six static accessors that all return that one
 * value. Because of @JvmStatic, Java code can call any of these names directly on the class.
 */
package common

/** Runtime dispatch key; the value is held by [dispatch.ConstantProvider]. */
object ConstantProvider {
    @JvmStatic fun key(): Int = dispatch.ConstantProvider.KEY
    @JvmStatic fun value(): Int = dispatch.ConstantProvider.KEY
    @JvmStatic fun getValue(): Int = dispatch.ConstantProvider.KEY
    @JvmStatic fun getConstant(): Int = dispatch.ConstantProvider.KEY
    @JvmStatic fun mask(): Int = dispatch.ConstantProvider.KEY
    @JvmStatic fun get(): Int = dispatch.ConstantProvider.KEY
}
