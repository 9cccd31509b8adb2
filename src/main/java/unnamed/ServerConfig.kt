package unnamed

/**
 * The server environments as the server selection screen and the keypad name them; the
 * environment in force is the one EnvironmentHolder holds.
 */
interface ServerConfig {

    enum class System {
        DEVELOP,
        STAGE,
        STAGE_LIFE_QUALITY,
        PRODUCT_STOCK_STAGE,
        PRODUCT,
    }

    // The web server the app's own pages are served from
    enum class Server {
        DEFAULT;

        fun getBaseUrl(): String = EnvironmentHolder.CommonServer.url()
    }

    companion object {
        @JvmStatic
        fun currentSystem(): System = System.valueOf(EnvironmentHolder.currentSystem().name)
    }
}
