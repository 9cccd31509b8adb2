package unnamed

// The server environment under another name; hands on to EnvironmentHolder.
object AppEnvironment {

    object System {
        @JvmField val DEVELOP = unnamed.EnvironmentHolder.System.DEVELOP
        @JvmField val STAGE = unnamed.EnvironmentHolder.System.STAGE
        @JvmField val STAGE_LIFE_QUALITY = unnamed.EnvironmentHolder.System.STAGE_LIFE_QUALITY
        @JvmField val PRODUCT_STOCK_STAGE = unnamed.EnvironmentHolder.System.PRODUCT_STOCK_STAGE
        @JvmField val PRODUCT = unnamed.EnvironmentHolder.System.PRODUCT
    }

    object EnvironmentHolder {
        val environment: unnamed.EnvironmentHolder.System
            get() = unnamed.EnvironmentHolder.environment()

        fun currentSystem(): unnamed.EnvironmentHolder.System = unnamed.EnvironmentHolder.currentSystem()
    }

    // The web server the app's pages and links go to (SystemNameHolder's server)
    @JvmField
    val webServer: unnamed.EnvironmentHolder.Server = unnamed.EnvironmentHolder.CommonServer

    @JvmStatic
    fun getCurrent(): unnamed.EnvironmentHolder.System = unnamed.EnvironmentHolder.current()
}
