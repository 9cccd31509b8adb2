package unnamed

// Base URL that the health banners' relative image paths are joined to; hands on to EnvironmentHolder.
object Servers {
    object Default {
        fun getBaseUrl(): String = EnvironmentHolder.CdnServer.url()
    }
}
