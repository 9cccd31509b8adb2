package unnamed

// The systems out-links may name; MNM is the app's web server (as OutLinkManager's AppEnvironment.webServer).
object AvailableSystemNames {
    @JvmField
    val MNM: SystemNameProvider = SystemNameHolder.provider
}
