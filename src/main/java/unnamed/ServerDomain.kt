package unnamed

// Base URL of the server that the screens' resource paths (lottie, images) are relative to.
object ServerDomain {
    object Resource {
        fun getBaseUrl(): String = EnvironmentHolder.CdnServer.url()
    }
}
