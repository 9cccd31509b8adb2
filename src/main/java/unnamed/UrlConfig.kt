/*
 * Groups URL accessors for app roles. Each accessor reads its server's url() at call time, so it
 * follows whatever EnvironmentHolder's servers answer then.
 */
package unnamed

// Server URLs by role; they come from the servers EnvironmentHolder holds.
object UrlConfig {

    @JvmStatic
    var cachedText: String = ""

    class ServiceUrl(private val server: EnvironmentHolder.Server) {
        fun baseUrl(): String = server.url()
    }

    object Service {
        /**
         * Builds a new ServiceUrl on every read, always for CommonServer.
         */
        val current: ServiceUrl
            get() = ServiceUrl(EnvironmentHolder.CommonServer)
    }

    enum class Host(private val server: EnvironmentHolder.Server) {
        WEB(EnvironmentHolder.CardServer);

        fun getUrl(): String = server.url()
    }

    interface UrlProvider {
        fun getImageUrl(): String
    }

    object Holder {
        val urlProvider: UrlProvider = object : UrlProvider {
            // Reads CdnServer's url on each call rather than caching it.
            override fun getImageUrl(): String = EnvironmentHolder.CdnServer.url()
        }
    }
}
