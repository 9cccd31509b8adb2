package unnamed

// The provider of the web server's name that the non-backable web view joins relative service paths to.
object NameProviderHolder {
    @JvmField val systemNameProvider: SystemNameProvider = SystemNameHolder.provider
}
