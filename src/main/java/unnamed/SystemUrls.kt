package unnamed

// The web hosts whose pages the app builds URLs of; each is served by the common server, as WebDomain's are.
enum class SystemUrls(private val server: EnvironmentHolder.Server) {
    SIMPLE_CERT(EnvironmentHolder.CommonServer),
    TERMS(EnvironmentHolder.CommonServer);

    fun value(): String = server.url()
}
