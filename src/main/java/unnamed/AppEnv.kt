package unnamed

// The server environment under another name; hands on to EnvironmentHolder.
object AppEnv {

    val rtEnv: EnvironmentHolder.System get() = EnvironmentHolder.current()

    object System {
        @JvmField val PRODUCT = EnvironmentHolder.System.PRODUCT
    }
}
