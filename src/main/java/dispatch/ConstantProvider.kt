package dispatch

/**
 * Runtime dispatch key of the flattened methods: `code % (0x67230008 xor key)` sends every
 * (method, code) pair to the case that does the method's work (divisor 9574).
 * Every other key getter hands on to [KEY].
 */
object ConstantProvider {
    const val KEY: Int = 0x6723256E

    @JvmStatic fun getConstant(): Int = KEY
    @JvmStatic fun getDispatchKey(): Int = KEY
    @JvmStatic fun dispatchKey(): Int = KEY
    @JvmStatic fun getValue(): Int = KEY
    @JvmStatic fun dispatchMask(): Int = KEY
}
