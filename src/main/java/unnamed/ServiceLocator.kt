package unnamed

typealias UrlProvider = ServerUrlProvider

// The server that relative WCMS content paths (the sign-up popup's wcmsUrl) are joined to.
object ServiceLocator {
    val current: UrlProvider = object : UrlProvider {
        override fun getBaseUrl(): String = EnvironmentHolder.WcmsServer.url()
    }
}
