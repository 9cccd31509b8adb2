package unnamed

// The web sites the app opens pages of; each is served by one of the servers EnvironmentHolder holds.
enum class WebDomain(private val server: EnvironmentHolder.Server) {
    Agreement(EnvironmentHolder.CommonServer),
    Terms(EnvironmentHolder.CommonServer),
    Quasarix(EnvironmentHolder.CommonServer),
    QuasarixWeb(EnvironmentHolder.CommonServer),
    HomeWeb(EnvironmentHolder.CommonServer),
    Card(EnvironmentHolder.CardServer);

    fun getBaseUrl(): String = server.url()

    fun getUrl(): String = server.url()
}
