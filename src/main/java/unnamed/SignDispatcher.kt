package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object SignDispatcher {
    const val DIGEST: Int = 104001
    const val MEDIA_UNLOAD: Int = 104002

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun invokeByCode(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        DIGEST -> DispatchSupport.call(r, "digest", a)
        MEDIA_UNLOAD -> { (r as com.soltato.magicxsign.MagicXSign).MEDIA_UnLoad(); null }
        else -> null
    }
}
