/*
 * Keeps one process-wide System value, which is PRODUCT until setEnvironment replaces it, and five
 * getters that all return that same value. Each of the four Server objects keeps its own base URL,
 * which stays empty until setUrl is called.
 */
package unnamed

import android.net.Uri

// Holds the server environment the app runs against and the servers of that environment.
object EnvironmentHolder {

    enum class System(val serverName: String) {
        DEVELOP("DEVELOP"),
        STAGE("STAGE"),
        STAGE_LIFE_QUALITY("STAGE_LIFE_QUALITY"),
        PRODUCT_STOCK_STAGE("PRODUCT_STOCK_STAGE"),
        PRODUCT("PRODUCT"),
    }

    open class Server {
        private var baseUrl: String = ""

        fun setUrl(url: String) {
            baseUrl = url
        }

        fun url(): String = baseUrl

        /**
         * An empty or unparsable base URL gives a null host, and that null is returned as the
         * empty string.
         */
        fun host(): String = Uri.parse(baseUrl).host ?: ""

        fun getSystemName(): String = url()
    }

    object CardServer : Server()
    object CommonServer : Server()
    object WcmsServer : Server()
    object CdnServer : Server()

    /**
     * Volatile so that a value set on one thread is seen when any other thread reads it.
     */
    @Volatile
    private var system: System = System.PRODUCT

    /**
     * BUILD_CONFIG is fixed at PRODUCT and does not follow setEnvironment.
     */
    @JvmField
    val BUILD_CONFIG: System = System.PRODUCT

    @JvmStatic
    fun setEnvironment(system: System) {
        this.system = system
    }

    @JvmStatic
    fun current(): System = system

    @JvmStatic
    fun currentSystem(): System = system

    @JvmStatic
    fun environment(): System = system

    @JvmStatic
    fun currentServer(): System = system

    @JvmStatic
    fun getInstance(): System = system
}
