package unnamed

// The logger as the face certification screens name it; hands on to Logger.
object LOG {
    fun d(tag: Any? = null, msg: Any? = null) = Logger.d(tag, msg = msg)

    fun i(tag: Any? = null, msg: Any? = null) = Logger.info(tag, msg = msg)
}
