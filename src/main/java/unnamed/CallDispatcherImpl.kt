package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object CallDispatcherImpl {
    const val getStringResource: Int = 16001
    const val isSameDay: Int = 16002

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(target: Any?, function: Int, params: Array<out Any?>): Any? {
        val r = target
        val a = params
        return when (function) {
            getStringResource -> (r as android.content.res.Resources).getString(a[0] as Int)
            isSameDay -> a[0] == a[1]
            else -> null
        }
    }
}
