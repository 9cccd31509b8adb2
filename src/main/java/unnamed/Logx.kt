package unnamed

// The logger as the face certification screens name it; hands on to Logger.
object Logx {
    fun i(tag: Any? = null, message: Any? = null) = Logger.info(tag, message)
}
