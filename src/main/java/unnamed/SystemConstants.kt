package unnamed

// Fixed server references of the app: card and card-company images are served from the CDN server.
object SystemConstants {
    @JvmField
    val provider: ImageServer = ImageServer(EnvironmentHolder.CdnServer)

    class ImageServer(private val server: EnvironmentHolder.Server) {
        fun getImageBaseUrl(): String = server.url()
    }
}
