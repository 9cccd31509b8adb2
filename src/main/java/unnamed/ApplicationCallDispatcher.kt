package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object ApplicationCallDispatcher {
    const val GENERATED_COMPONENT: Int = 3001

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        GENERATED_COMPONENT -> (r as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent()
        else -> null
    }
}
